/*
 * Shows one chat conversation between the logged-in user and another user, and sends text, image,
 * voice and file messages from it. The messages live in arrayList, which the adapter renders.
 * Outgoing messages are appended to the list first through postChat, then handed to the view model
 * with the PostChatRequest held in requestMessgae. When chatDetails reports back, each matching
 * message gets its server id and loses its offline flag. Incoming messages arrive through a
 * broadcast receiver registered for MY_TRIGGER, and a countdown built from the chat's expiry hides
 * the input once a chat with a non-friend runs out or is ended.
 */
package com.privibex.app.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.devlomi.record_view.OnRecordListener
import com.gauravk.audiovisualizer.visualizer.WaveVisualizer
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.Message
import com.privibex.app.data.model.User
import com.privibex.app.data.model.chat.ChatType
import com.privibex.app.data.model.chat.PostChatRequest
import com.privibex.app.databinding.FragmentChatConversationBinding
import com.privibex.app.pushnotification.FirebaseNotification.Companion.MY_TRIGGER
import com.privibex.app.ui.chat.adaptor.ChattingConversationsAdapter
import com.privibex.app.ui.chat.bottomsheet.ChatConversationBottomSheetActions
import com.privibex.app.ui.chat.bottomsheet.OptionAddSelection
import com.privibex.app.ui.profile.OtherProfileSheet
import com.privibex.app.ui.profile.OtherProfileSheet.Companion.ISFROM_RECIEVED_REQUEST
import com.privibex.app.ui.stories.StoriesFragment.Companion.IMAGE_VIDEO_URL
import com.privibex.app.ui.stories.StoriesFragment.Companion.IS_IMAGE
import com.privibex.app.ui.stories.editstory.EditStoryFragment
import com.privibex.app.ui.stories.editstory.EditStoryFragment.Companion.FOR_CHAT
import com.privibex.app.ui.stories.editstory.EditStoryFragment.Companion.IS_FOR_CHAT
import com.privibex.app.util.hideShow
import com.privibex.app.util.setImageView
import com.privibex.app.util.WrapLinearLayoutManger
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import com.synebex.digital_order.Fragments.imagezoom.ImagesActivity
import com.synebex.digital_order.Fragments.record.RecorderClass
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects getGsonObject, preferences and util before onCreate runs, and onCreate depends on
 * them through getUserDataInfo and util.
 */
@AndroidEntryPoint
class ChatConversationsFragment : Hilt_ChatConversationsFragment() {
    /**
     * Id of the other user, read from the OTHER_ID argument with 0 when it is missing. It is sent
     * as user_id, and incoming broadcasts are compared against it as a string.
     */
    private var otherUser: Int? = null
    val viewModel: ChatViewModel by viewModels()
    var receiver: CustomReceiver? = null
    /**
     * A value of 0 means no chat exists yet. The id from sendResultFlowSearch replaces it, and
     * every request sends it as a string.
     */
    var chatId = 0
    var otherUserObject: User? = null
    /**
     * The chat's isEnded value from the last page load. The value "1" makes
     * checkExpireAtChatAndFollower end the chat at once.
     */
    var chatEnded: String? = null
    var isFollower: Int? = 0
    var chattingConversationsAdapter: ChattingConversationsAdapter? = null
    /**
     * The same list instance is handed to the adapter, so every add or remove here must be
     * followed by a notify call with the matching position.
     */
    var arrayList = arrayListOf<Message>()

    @Inject
    lateinit var getGsonObject: GetObjectGson

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    lateinit var binding: FragmentChatConversationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the adapter is built, because the adapter gets this id (0 when there is no
        // login data) to tell the user's own messages apart.
        currentUserId = getUserDataInfo()?.id
        // The first callback handles a tap according to the message's mediaType. The second
        // handles a long press.
        chattingConversationsAdapter = ChattingConversationsAdapter(requireContext(),
            arrayList,
            currentUserId ?: 0,
            { message: Message, visualizeView: WaveVisualizer? ->
                if (message.mediaType == ChatType.RECORDType.mediaType) {
                    // The payload keeps each row's own view, so the tapped row keeps its play state.
                    chattingConversationsAdapter?.notifyItemRangeChanged(0, arrayList.size, message)
                    // A tap on a playing voice note pauses the shared player. Any other tap
                    // releases the previous player before starting a new one, so only one
                    // recording plays at a time.
                    if (message.pauseRecord == true) {
                        mediaplayer?.pause()
                    } else {
                        releaseMediaRecorder()
                        setMediaRecorder(message.filePath ?: "", visualizeView)
                    }
                } else if (message.mediaType == ChatType.NormalTtype.mediaType) {

                } else if (message.mediaType == ChatType.ImageTYPE.mediaType) {
                    // Marks the tapped image as read, but only when someone else sent it. This
                    // happens before the viewer opens, so the row shows as read on return.
                    arrayList.forEach {
                        if (it.id == message.id) {
                            if (it.senderId != getUserDataInfo()?.id) it.read = 1
                        }
                    }
                    chattingConversationsAdapter?.notifyDataSetChanged()
                    // The viewer gets a one-item list and starts at position 0.
                    val storiesArrayList = arrayListOf(message.filePath ?: "")
                    startActivity(
                        Intent(
                            activity, ImagesActivity::class.java
                        ).putExtra("p", 0).putStringArrayListExtra("list", storiesArrayList)
                    )
                } else if (message.mediaType == ChatType.VideoType.mediaType) {
                    // Videos open in OpenDetailsVideo on the navigation container, under the
                    // back-stack tag "conversation".
                    util.changeFragmentBack(
                        requireActivity(),
                        OpenDetailsVideo(),
                        "conversation",
                        bundleOf("IS_VIDEO" to true, "IMAGE_VIDEO" to (message.filePath ?: "")),
                        R.id.fragment_container_navigation
                    )
                } else {
                    //other files
                    val intent = Intent(Intent.ACTION_VIEW)
                    try {
                        // Parse the file path to a Uri
                        intent.data = Uri.parse(message.filePath ?: "")
                    } catch (e: Exception) {
                        // If Uri.parse fails, it's likely the file path is an absolute file path
                        intent.data = Uri.fromFile(File(message.filePath ?: ""))
                    }
                    // A chooser is shown so the user picks which app opens the file, instead of
                    // the system picking a default.
                    val chooser = Intent.createChooser(intent, "Choose an application to open with:")
                    startActivity(chooser)
                }
            },
            {
                // Remembers the pressed message so a later "ACTION" result of message_deleted can
                // remove exactly this item. The sheet receives only the message id, with 0 when
                // the id is null.
                specificMessage = it
                setActionConversation(
                    bundleOf(
                        "came_from_long_click" to true,
                        "message_id" to (it.id ?: 0),
                    )
                )
            })
        // When arguments are missing, both values fall back to 0.
        otherUser = arguments?.getInt(OTHER_ID) ?: 0
        chatId = arguments?.getInt("chat_id") ?: 0

        // With no chat id, the screen asks the server for a chat with otherUser. The type comes
        // from WHICH_TYPE and defaults to "home". The resulting id arrives through
        // sendResultFlowSearch in setObserverListener, which then loads the messages.
        if (chatId == 0) {
            if (util.isInternetAvailable(requireContext())) {
                val map = HashMap<String, Any>()
                map["user_id"] = otherUser.toString()
                map["is_special"] = "0"
                val type = arguments?.getString(WHICH_TYPE) ?: "home"
                map["type"] = type
                viewModel.sendRequestChat(map)
            } else {
                util.showSnackMessages(requireActivity(),
                    getString(R.string.check_internet_connection))
            }
        }
    }

    /**
     * Shows the waveform and binds it to the player's audio session, using 1000 when there is no
     * player. Exceptions from the visualizer are swallowed, so playback goes on without it.
     */
    private fun setVisualization(visualizeView: WaveVisualizer?, mediaplayer: MediaPlayer?) {
        visualizeView?.visibility = View.VISIBLE
        visualizeView?.setDensity(80F)
        try {
            visualizeView?.setAudioSessionId(mediaplayer?.audioSessionId ?: 1000)
        } catch (e: Exception) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChatConversationBinding.inflate(inflater, container, false)
        // The other user is parsed from the OTHER_USER JSON argument. The ACTION results later
        // change its is_follower and is_blocked flags in place.
        otherUserObject = getGsonObject.getUserData(arguments?.getString(OTHER_USER, "") ?: "")
        binding.userImage.setOnClickListener {
            val sheet = OtherProfileSheet()
            sheet.arguments = bundleOf("sender_id" to otherUser,
                ISFROM_RECIEVED_REQUEST to false)
            sheet.show(requireActivity().supportFragmentManager, "chat_conversation")
        }
        binding.iconOption.setOnClickListener {
            val actions = ChatConversationBottomSheetActions()
            // The current otherUserObject is serialized again, so flags changed by earlier ACTION
            // results reach the sheet. The raw argument string is used only when parsing produced
            // no user.
            actions.arguments = bundleOf(
                OTHER_USER to (otherUserObject?.let {
                    Gson().toJson(it)
                } ?: arguments?.getString(OTHER_USER, "")), "friend_id" to (otherUserObject?.id).toString()
            )
            actions.show(requireActivity().supportFragmentManager, "")

        }
        binding.userImage.setImageView(otherUserObject?.imagePath ?: "")
        // Only a true ISONLINE value shows online. A false or missing value shows offline and
        // tints the text's compound drawable gray.
        if (arguments?.getBoolean(ISONLINE) == true) {
            binding.isActiveTv.text = getString(R.string.online)
        } else {
            binding.isActiveTv.text = getString(R.string.offline)
            val grayTint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                R.color.gray_border))
            TextViewCompat.setCompoundDrawableTintList(binding.isActiveTv, grayTint);
        }
        binding.arrowBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        return binding.root
    }
    /**
     * Paging state. currentPage is the last page requested, and lastIndex is the server's last
     * page. Both are overwritten from each chatDetailsResponse.
     */
    var lastIndex = 1
    var currentPage = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener(Constant.WHICHSELECTION) { _, bundle ->
            val resultData = bundle.getInt(Constant.WHICHSELECTION)
            util.performImgPicAction(resultData,
                registerIntentResultCamera,
                registerGallery,
                registerOtherFiles, "*/*")
        }
        // Results from the action sheet update the local copy of the other user. is_follower is
        // read by checkExpireAtChatAndFollower in the launcher callbacks, and both flags go back
        // to the sheet when it is next opened.
        setFragmentResultListener("ACTION") { _, bundle ->
            val resultData = bundle.getInt(Constant.WHICHSELECTION)
            if (resultData == R.string.unfriend_message) {
                otherUserObject?.is_follower = 0
            } else if (resultData == R.string.blocked_message) {
                otherUserObject?.is_blocked = 1
            } else if (resultData == R.string.unblock_message) {
                otherUserObject?.is_blocked = 0
            } else if (resultData == R.string.message_deleted) {
                // The index is taken before removing, because notifyItemRemoved needs the old
                // position.
                specificMessage?.let {
                    val pos = arrayList.indexOf(it)
                    arrayList.remove(it)
                    chattingConversationsAdapter?.notifyItemRemoved(pos)
                }
            }
        }

        // EditStoryFragment returns the edited file here. ONE_TIME_IMAGE is carried into the
        // request's forView and the local message's oneTime.
        setFragmentResultListener(FOR_CHAT) { _, bundle ->
            val imageVideo = bundle.getString(IMAGE_VIDEO_URL) ?: ""
            // getInt gives 0 when the editor sent no ONE_TIME_IMAGE value.
            val oneTime = bundle.getInt("ONE_TIME_IMAGE")
            requestMessgae =
                PostChatRequest(chatId.toString(), imageVideo,
                    ChatType.ImageTYPE.type,
                    ChatType.ImageTYPE.mediaType,forView = oneTime )
            // The edited file's path becomes both the request's message and the local message's
            // filePath.
            postImageChat(File(imageVideo), chatId, currentUserId, requestMessgae,oneTime)
        }
        binding.tvPersonName.text = arguments?.getString(OTHER_NAME) ?: ""


        // The receiver is registered on the activity as not exported, so only broadcasts sent
        // inside the app reach it. onDestroyView unregisters it, and each new view creates a fresh
        // one.
        receiver = CustomReceiver()
        ContextCompat.registerReceiver(requireActivity(),
            receiver,
            IntentFilter(MY_TRIGGER),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        initUserChatting(view)
        binding.buttonChatboxSend.setOnClickListener {
            // Empty text is ignored. requestMessgae is set before postChat, because postChat reads
            // it to build the server request.
            if (binding.edittextChatbox.text?.isNotEmpty() == true) {
                requestMessgae =
                    PostChatRequest(chatId.toString(),
                        binding.edittextChatbox.text.toString(),
                        ChatType.NormalTtype.type,
                        ChatType.NormalTtype.mediaType)
                // The message is shown from the text box before the server answers. postChat
                // clears the box afterwards, so the text must be read here first.
                postChat(
                    Message(
                        chatId,
                        Date(),
                        System.currentTimeMillis().toInt(),
                        0,
                        ChatType.NormalTtype.type,
                        ChatType.NormalTtype.type,
                        binding.edittextChatbox.text.toString(),
                        1,
                        currentUserId,
                        Date(),
                        true
                    )
                )
                binding.edittextChatbox.requestFocus()
            }
        }


        // Each time the view is created with a known chat, the list is cleared and paging restarts
        // at page 1. Without the clear, the reloaded first page would be added after the messages
        // that are already held.
        if (chatId != 0) {
            arrayList.clear()
            currentPage = 1
            getChatMessages(chatId)
        }

        // These listeners and collectors are tied to viewLifecycleOwner, so they must be set up
        // here and not in onCreate.
        setRecordinngViewAndButtonsListener()
        setObserverListener()
        setObserverListenerAddFriend()
        setAttachFile()
        swipeRefreshCall()

        // setListenerChatEnd makes cancel pop the back stack. The listener set on the next line
        // replaces that, so cancel sends postEndChat instead.
        setListenerChatEnd()
        binding.cancel.setOnClickListener {
            viewModel.postEndChat(chatId)
        }

    }

    /**
     * The friend-request button stays visible only when both the current user and the other user
     * have type Data.USER. In every other case it is hidden.
     */
    fun setListenerChatEnd() {
        if (getUserDataInfo()?.type == Data.USER) {
            if (otherUserObject?.type != Data.USER) binding.requestFriend.visibility = View.GONE
        } else {
            binding.requestFriend.visibility = View.GONE
        }

        binding.requestFriend.setOnClickListener {
            // Stops when util reports that the user is not logged in.
            if (util.checkIfUserNotLoggedIn(getUserDataInfo()?.type, requireContext())) return@setOnClickListener
            // The AddFriend instance lets setObserverListenerAddFriend recognise this action's
            // response and hide the button.
            val action = AddFriend()
            val map = HashMap<String, Any>()
            map["user_id"] = otherUser.toString()
            map["is_special"] = "0"
            map["type"] = "friend_request"
            viewModel.doActionWithChatConversation(action, map)
        }
        binding.cancel.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Opens the conversation action sheet with the given arguments, for example the long-pressed
     * message's id.
     */
    fun setActionConversation(bundle: Bundle) {
        val actions = ChatConversationBottomSheetActions()
        actions.arguments = bundle
        actions.show(requireActivity().supportFragmentManager, "")
    }

    var specificMessage: Message? = null
    /**
     * Appends at the end and notifies one insertion at the old size. For example, with 5 items the
     * new one is reported at position 5. The scroll is posted so it runs after the insertion is
     * laid out.
     */
    private fun setMessageItem(message: Message) {
        val oldPos = arrayList.size
        arrayList.add(message)
        chattingConversationsAdapter?.notifyItemRangeInserted(oldPos, 1)
        binding.smartNestedScrolView.post {
            scrollToLastItem()
        }
    }

    /**
     * Each pull loads the next page until lastIndex is reached. With lastIndex 3 and currentPage
     * 1, two pulls load pages 2 and 3, and a third only stops the spinner. The chatDetailsResponse
     * handler stops the spinner after a load.
     */
    private fun swipeRefreshCall() {
        binding.swiperefresh.setOnRefreshListener {
            if (currentPage < lastIndex) {
                currentPage++
                getChatMessages(chatId)
            } else
                binding.swiperefresh.isRefreshing = false
        }
    }

    /**
     * Reads and parses the stored login JSON on every call. A missing entry passes "" to
     * getLoginData.
     */
    fun getUserDataInfo(): Data? {
        val userData = preferences.getString(Constant.USERDATA, "") ?: ""
        return getGsonObject.getLoginData(userData)
    }

    /**
     * The path in requestMessgae serves as both the displayed text and filePath. oneeTime carries
     * the single-view setting into the message's oneTime.
     */
    fun postImageChat(
        imageFile: File,
        chatId: Int,
        currentUserId: Int?,
        requestMessgae: PostChatRequest?,
        oneeTime: Int? = 0
    ) {
        postChat(
            Message(
                chatId,
                Date(),
                System.currentTimeMillis().toInt(),
                0,
                ChatType.ImageTYPE.type,
                ChatType.ImageTYPE.mediaType,
                requestMessgae?.message ?: "",
                0,
                currentUserId,
                Date(),
                true,
                filePath = requestMessgae?.message ?: "",
                oneTime = oneeTime,
            )
        )
    }

    /****************************
     * Attach Files
     ****************************/
    var cTimer: CountDownTimer? = null

    fun showSelectionBottomSheet() {
        OptionAddSelection().show(requireActivity().supportFragmentManager, "")
    }

    private fun setAttachFile() {
        binding.plusImage.setOnClickListener {
            // The sheet opens at once only when util reports the permissions as granted.
            // Otherwise, registerPicResult's callback opens it when every requested permission
            // comes back granted.
            if (util.checkPermssionGrantedForImageAndFile(requireActivity(),
                    registerPicResult)) {
                showSelectionBottomSheet()
            }
        }
    }

    fun initUserChatting(view: View) {
        // The recycler sits inside smartNestedScrolView, so scrolling to new messages is done on
        // that outer view and not on the recycler.
        binding.chatListRecyclerView?.layoutManager = WrapLinearLayoutManger(context,
            LinearLayoutManager.VERTICAL,
            false)
        binding.chatListRecyclerView?.adapter = chattingConversationsAdapter
    }

    /**
     * Scrolls the outer view down by the recycler's measured height, 50 ms later and over 500 ms,
     * so rows that were just added have been measured first.
     */
    private fun scrollToLastItem() {
        binding.smartNestedScrolView.postDelayed({
            binding.smartNestedScrolView.smoothScrollTo(0,
                binding.chatListRecyclerView.measuredHeight,
                500)
        }, 50)
    }

    /**
     * Incoming messages go through the adapter's updateData with false, while a paged load passes
     * true.
     */
    private fun updateCurrentList(messageRecieved: Message) {
        chattingConversationsAdapter?.updateData(arrayListOf(messageRecieved), false)
    }

    /**
     * When offline, only a toast is shown and the message is neither added nor sent. Otherwise the
     * ChatType is matched on requestMessgae's mediaType, and getItemMessage builds the request.
     * When no type matches, null is passed together with the local message.
     */
    private fun postChat(messageRecieved: Message?) {
        if (util.isInternetAvailable(requireContext())) {
            setMessageItem(messageRecieved!!)
            binding.edittextChatbox.setText("")
            val type = ChatType.values().firstOrNull {
                requestMessgae?.mediaType == it.mediaType
            }
            // requestMessgae must already be set by the caller. A matched type dereferences it
            // with !!.
            viewModel.postChatRequest(type?.let {
                it.getItemMessage(requestMessgae!!, requireContext())
            }, messageRecieved!!)
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_connect), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Releases the player, unregisters the receiver and cancels the countdown, so neither the
     * receiver nor the timer touches the binding of a destroyed view.
     */
    override fun onDestroyView() {
        releaseMediaRecorder()
        super.onDestroyView()
        activity?.unregisterReceiver(receiver)
        cTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Requests currentPage of this chat with the WHICH_TYPE argument. The page arrives through
     * chatDetailsResponse. When offline, a toast is shown instead.
     */
    private fun getChatMessages(chatId: Int) {
        if (util.isInternetAvailable(requireContext())) {
            viewModel.getChatConversationMessages(chatId.toString(),
                currentPage,
                arguments?.getString(WHICH_TYPE))
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_connect), Toast.LENGTH_SHORT)
                .show()
        }

    }

    /**************************************************************************************
     * Call Api observer
     **************************************************************************************/
    fun setObserverListenerAddFriend() {
        // Collects for the lifetime of the view. Only AddFriend responses hide the request button.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.userActionResponse.collect {
                if (it is AddFriend) {
                    binding.requestFriend.visibility = View.GONE
                }
            }
        }

        // Any non-null error from the view model is shown as a snackbar.
        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            it?.let {
                util.showSnackMessages(requireActivity(), it)
            }
        }
    }

    fun setObserverListener() {
        /****************************
         * Api observer here
         *****************************/
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A created chat supplies the id for all later requests and triggers the first load.
            // The result is then reset to null so that a later collection does not load again.
            viewModel.sendResultFlowSearch.collect {
                it?.data?.id?.let { id ->
                    chatId = id
                    getChatMessages(chatId)
                    viewModel.setSendResultSearch(null)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A successful end-chat marks the chat ended in Firebase and closes the screen.
            viewModel.stateFlowEndChat.collect(ChatEndedCollector(this@ChatConversationsFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.endChatStateFirebase.collect(ChatEndedFlagCollector(this@ChatConversationsFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The first element of the pair is the local message and the second is the server's
            // answer. The matching local message takes the server id and stops being offline, and
            // then all rows are refreshed.
            viewModel.chatDetails.observe(viewLifecycleOwner) {
                it?.let {
                    arrayList.forEach { message ->
                        if (it.first == message) {
                            message.isOffline = false
                            message.id = it.second?.id
                        }
                    }
                    chattingConversationsAdapter?.notifyItemRangeChanged(0, arrayList.size)
                    viewModel.setCurrentChat(null)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Stores expireAt and isEnded for the launcher callbacks, which rerun the expiry check
            // later. It then applies the paging values and shows the page.
            viewModel.chatDetailsResponse.observe(viewLifecycleOwner) {
                it?.let {
                    val response = it.data
                    chatExpireAt = it.chat.expireAt
                    chatEnded = it.chat.isEnded
                    isFollower = otherUserObject?.is_follower
                    checkExpireAtChatAndFollower(it.chat?.expireAt,
                        otherUserObject?.is_follower,
                        expirationDiff = System.currentTimeMillis(),
                        ended = it.chat.isEnded)
                    binding.swiperefresh.isRefreshing = false
                    response?.let {
                        currentPage = it.currentPage
                        lastIndex = it.lastPage
                        // Items without text are dropped and the rest are sorted by ascending id,
                        // with null ids first. For example, ids 12, 10, 11 become 10, 11, 12.
                        val updatedList = ArrayList(it.data.filter { it.message != null })
                        updatedList.sortWith(compareBy<Message> { it.id })
                        chattingConversationsAdapter?.updateData(updatedList, true)
                        // Only the first page scrolls to the bottom. Older pages loaded by a pull
                        // leave the scroll position alone.
                        if (currentPage == 1) {
                            scrollToLastItem()
                        }
                        viewModel.changeChatStatus(chatId.toString(),
                            FirebaseDatabase.getInstance())
                        viewModel.setChatDetails(null)
                    }
                }
            }
        }
    }

    /*******
     * Setup Timer on Details Layout
     */
    fun endChat() {
        // Hides the input box, the friend-request button, the countdown text and the cancel
        // button, then shows the chat-ended notice and a 0:0 time.
        binding.layoutChatbox.hideShow(View.GONE)
        binding.requestFriend.hideShow(View.GONE)
        binding.timerTextView.hideShow(View.GONE)
        binding.cancel.hideShow(View.GONE)
        binding.chatWillEnd.text = getString(R.string.chat_ends_please_add_the_user)
        binding.timerTextView.text = getString(R.string.chat_time, 0, 0)
    }

    /**
     * expirationDiff is the current time in milliseconds. Whether the chat counts as ended is
     * decided by the chatEnded field.
     */
    fun checkExpireAtChatAndFollower(
        expireAt: String?,
        isFollower: Int?,
        expirationDiff: Long,
        ended: String?,
    ) {
        // With no expiry and the users known not to be friends, the timer container shows, but
        // both its countdown and its end notice stay hidden.
        if (expireAt == null && isFollower != null && isFollower == 0) {
            binding.containerTimer.hideShow(View.VISIBLE)
            binding.timerTextView.hideShow(View.GONE)
            binding.chatWillEnd.hideShow(View.GONE)
        } else if (expireAt != null && (isFollower == null || isFollower != 1)) {
            if (chatEnded == "1") {
                binding.containerTimer.hideShow(View.VISIBLE)
                endChat()
            } else {
                binding.containerTimer.hideShow(View.VISIBLE)
                // expireAt is parsed as epoch milliseconds, and a non-numeric value throws here.
                // For example, an expiry 90000 ms after now leaves 90000, and the timer shows 1
                // minute 30 seconds.
                val timeNeedToEnd = expireAt.toLong() - expirationDiff
                if (timeNeedToEnd <= 0) {
                    endChat()
                } else countDownTimer(timeNeedToEnd)
            }

        } else {
            // When is_follower is 1, the timer is hidden.
            binding.containerTimer.hideShow(View.GONE)
        }

    }

    /**
     * Any previous countdown is cancelled first, so only one timer updates the text. It ticks once
     * a second and ends the chat when it finishes.
     */
    fun countDownTimer(expirationDiffMiilli: Long) {
        cancelTimer()
        cTimer = object : CountDownTimer(expirationDiffMiilli, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val (minutes, seconds) = convertTimestampToMinutesAndSeconds(millisUntilFinished)
                binding.timerTextView.text = getString(R.string.chat_time, minutes, seconds)
            }

            override fun onFinish() {
                endChat()
            }
        }
        cTimer?.start()
    }

    fun cancelTimer() {
        cTimer?.cancel()
    }


    /**
     * Both parts are taken modulo 60, so hours are dropped. For example, 3725000 ms is 62 minutes
     * and 3725 seconds, which gives (2, 5).
     */
    fun convertTimestampToMinutesAndSeconds(timestamp: Long): Pair<Long, Long> {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timestamp) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timestamp) % 60
        return Pair(minutes, seconds)
    }

    /**
     * Each launcher callback reruns the expiry check with the current time, restarting the
     * countdown from the stored expiry after the user returns from the other screen.
     */
    val registerIntentResultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkExpireAtChatAndFollower(chatExpireAt,
                otherUserObject?.is_follower,
                System.currentTimeMillis(),
                chatEnded)
            if (it.resultCode == Activity.RESULT_OK) {
                val whichSelection: String? = it.data?.getStringExtra(Constant.WHICHSELECTION)
                // Only results without a WHICHSELECTION extra are handled. The "data" extra is
                // taken as a bitmap and saved as a jpg file. The camera path passes IS_IMAGE false
                // to the editor, and the gallery passes true.
                if (whichSelection == null) {
                    bitmapUpdatedImage = it.data?.extras!!.get("data") as Bitmap?
                    imageFile = util.getCreatedFileFromBitmap("image",
                        bitmapUpdatedImage!!, "jpg", requireContext())
                    // This request is prepared before editing. The editor's FOR_CHAT result then
                    // builds its own request and overwrites it.
                    requestMessgae =
                        PostChatRequest(chatId.toString(),
                            imageFile?.absolutePath?:"",
                            ChatType.ImageTYPE.type,
                            ChatType.ImageTYPE.mediaType)
                    util.changeFragmentBack(requireActivity(),
                        EditStoryFragment(),
                        "chat",
                        bundleOf(IMAGE_VIDEO_URL to imageFile!!.absolutePath, IS_IMAGE to false,
                            IS_FOR_CHAT to true),
                        R.id.fragment_container_navigation)
                }
            }
        }
    /**
     * Shared between every message builder and postChat. Whichever path sets it last is what
     * postChat sends.
     */
    var requestMessgae: PostChatRequest? = null
    val registerGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkExpireAtChatAndFollower(chatExpireAt,
            otherUserObject?.is_follower,
            System.currentTimeMillis(),
            chatEnded)
        if (it.resultCode == Activity.RESULT_OK) {
            val uri: Uri? = it.data?.data
            try {
                // The picked image is decoded from the content URI and written to a jpg file,
                // which the editor then opens. An IOException is only logged.
                bitmapUpdatedImage = requireActivity().contentResolver.openInputStream(uri!!)?.use { BitmapFactory.decodeStream(it) }
                imageFile = util.getCreatedFileFromBitmap("image",
                    bitmapUpdatedImage!!, "jpg", requireContext())
                util.changeFragmentBack(requireActivity(),
                    EditStoryFragment(),
                    "chat",
                    bundleOf(IMAGE_VIDEO_URL to imageFile!!.absolutePath, IS_IMAGE to true,
                        IS_FOR_CHAT to true),
                    R.id.fragment_container_navigation)

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    val registerPicResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            checkExpireAtChatAndFollower(chatExpireAt,
                otherUserObject?.is_follower,
                System.currentTimeMillis(),
                chatEnded)
            // The sheet opens only if every requested permission was granted. Otherwise a snackbar
            // explains that images cannot be added.
            val allAreGranted = result.values.all { it }
            if (allAreGranted) {
                showSelectionBottomSheet()
            } else {
                util.showSnackMessages(activity, getString(R.string.cant_add_image))

            }
        }
    /**
     * The single player used for voice notes. setMediaRecorder replaces it, and
     * releaseMediaRecorder sets it back to null.
     */
    var mediaplayer: MediaPlayer? = null
 val registerOtherFiles = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
     checkExpireAtChatAndFollower(chatExpireAt,
         otherUserObject?.is_follower,
         System.currentTimeMillis(),
         chatEnded)
     if (it.resultCode == Activity.RESULT_OK) {
         // The MIME type comes from the content resolver, and util turns the URI into a file path.
         // The path falls back to "" when util returns null.
         val selectedFileUri: Uri = it.data!!.data!!
         var mimeType: String? =
             context!!.contentResolver.getType(selectedFileUri)
         val filePath = util.getFilePathFromURI(requireContext(), selectedFileUri,
             mimeType) ?: ""
         // The media type is the first file ChatType whose mediaType appears inside the MIME string
         // (a text file is still a file). The type needs an exact mimeType match. Otherwise they
         // fall back to "file" and "other".
         val mediaType = ChatType.values().firstOrNull { it != ChatType.NormalTtype && mimeType?.contains(it.mediaType ?: "") == true }

        // The request's type needs an exact MIME match and defaults to "file". The mediaType comes
        // from the substring match above and defaults to "other".
        requestMessgae = PostChatRequest(chatId.toString(), filePath,
             ChatType.values().firstOrNull { it.mimeType == mimeType }?.type ?: "file",
             mediaType?.mediaType ?: "other")

         // The list shows the other_file string as text, while filePath carries the actual path.
         postChat(Message(chatId,
             Date(),
             System.currentTimeMillis().toInt(),
             0,
             requestMessgae?.type,
             requestMessgae?.mediaType,
             getString(R.string.other_file),
             1,
             currentUserId,
             Date(),
             true,
             filePath = (requestMessgae?.message ?: "")

         ))
     }
 }

    /**
     * The file being recorded. onStart sets it, and onFinish reads it to build the message.
     */
    var audioFile: File? = null
    var recordClass: RecorderClass? = null
    val registerAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            checkExpireAtChatAndFollower(chatExpireAt,
                otherUserObject?.is_follower,
                System.currentTimeMillis(),
                chatEnded)
            // A denied permission only shows a snackbar. The recording that asked for it was
            // already cancelled in onStart.
            val allAreGranted = result.values.all { it }
            if (!allAreGranted) {
                util.showSnackMessages(activity, getString(R.string.cant_record_audio))
            }
        }

    fun setRecordinngViewAndButtonsListener() {
        /****************************************************************************************
         * *************************************************************************************
         * Slide Audio record setup At register
         * *************************************************************************************
         * *************************************************************************************
         */
        binding.recordButton.setRecordView(binding.recordView)
        binding.recordButton.setOnRecordClickListener {
        }
        binding.recordView.setSmallMicColor(Color.parseColor("#c2185b"))
        binding.recordView.setSlideToCancelText("Slide to Cancel")
        binding.recordView.setSoundEnabled(false)
        binding.recordView.setCancelBounds(8f)
        // Since recordings under a second are not allowed, they end in onLessThanSecond instead of
        // onFinish.
        binding.recordView.setLessThanSecondAllowed(false)
        binding.recordView.setCustomSounds(com.devlomi.record_view.R.raw.record_start,
            com.devlomi.record_view.R.raw.record_finished,
            0)
        binding.recordView.setSlideToCancelTextColor(Color.parseColor("#ff0000"))
        binding.recordView.setSlideToCancelArrowColor(Color.parseColor("#ff0000"))
        binding.recordView.setCounterTimeColor(Color.parseColor("#ff0000"))
        binding.recordView.setOnRecordListener(object : OnRecordListener {
            override fun onStart() {
                // Without permission, the recording is cancelled and the launcher asks for it.
                if (!util.checkPermssionGrantedForImageAndFile(requireActivity(),
                        registerAudioPermission)) {
                    onCancel()
                    return
                }
                // The file is named from the current date and time followed by _Record.mp3, inside
                // a sound folder under the app's music files directory. mkdir creates only that
                // last folder.
                val time = Calendar.getInstance().time
                val timestamp = SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale("en"))
                    .format(time)
                val folder = File(context?.getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString() + "/sound")
                if (!folder.exists()) {
                    //if directory doesn't exist, create it
                    folder.mkdir()
                }

                var file = File(folder.absolutePath + "/" + timestamp + "_Record.mp3 ")
                if (!file.exists()) {
                    file.createNewFile()
                }
                audioFile = file
                recordClass = RecorderClass(file)
                recordClass?.startRecord()
            }

            override fun onCancel() {
                recordClass?.releaseRecord()
            }

            override fun onFinish(recordTime: Long) {
                // The recorder is released first, so the file is complete before its path is
                // posted as a voice message.
                recordClass?.releaseRecord()
                requestMessgae =
                    PostChatRequest(chatId.toString(),
                        audioFile?.absolutePath?:"",
                        ChatType.RECORDType.type,
                        ChatType.RECORDType.mediaType)
                postChat(Message(chatId,
                    Date(),
                    System.currentTimeMillis().toInt(),
                    0,
                    requestMessgae?.type,
                    requestMessgae?.mediaType,
                    requestMessgae?.message?:"",
                    1,
                    currentUserId,
                    Date(),
                    true,
                    filePath = requestMessgae?.message?:""

                ))
            }

            // A recording under a second is not sent, but the recorder is still released.
            override fun onLessThanSecond() {
                Log.d("RecordView", "onLessThanSecond")
                recordClass?.releaseRecord()
            }
        })

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * MediaPlayer.create opens the link and playback starts at once. Any exception from creating
     * the player is shown as a long toast.
     */
    fun setMediaRecorder(link: String, visualizeView: WaveVisualizer?) {
        try {
            mediaplayer =
                MediaPlayer.create(requireContext(), Uri.parse(link))

            mediaplayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)

            // create() hands back an already prepared player, so playback starts at once.
            try {
                mediaplayer?.start()
                setVisualization(visualizeView, mediaplayer)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_LONG).show()
        }
        // When playback ends, the adapter's playing index is reset to -1, and rows from the old
        // index on are refreshed. For example, if index 4 was playing, rows from 4 on are
        // refreshed.
        mediaplayer?.setOnCompletionListener {
            val oldIndexIfAny = chattingConversationsAdapter?.indexOfWhichOnes
            chattingConversationsAdapter?.indexOfWhichOnes = -1
            chattingConversationsAdapter?.notifyItemRangeChanged(oldIndexIfAny ?: 0,
                arrayList.size)
        }
    }

    /**
     * Stops and frees the current player and clears the field. Errors are swallowed, and the
     * method does nothing when no player exists.
     */
    fun releaseMediaRecorder() {
        if (mediaplayer != null) {
            try {
                mediaplayer?.stop()
                mediaplayer?.release()
                mediaplayer = null
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The last bitmap taken from the camera or gallery, which is then written to imageFile.
     */
    var bitmapUpdatedImage: Bitmap? = null


    /**
     * An inner class, so it reads and updates the fragment's binding, otherUser and adapter
     * directly.
     */
    @AndroidEntryPoint
    inner class CustomReceiver : Hilt_ChatConversationsFragment_CustomReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            super.onReceive(context, intent)

            // Missing extras default to "0". A non-numeric chat_id, sender_id or one_time becomes
            // null.
            val chatId = intent.getStringExtra("chat_id") ?: "0"
            val senderId = intent.getStringExtra("sender_id") ?: "0"
            val messageString = intent.getStringExtra("message") ?: "0"
            val mediaType = intent.getStringExtra("media_type") ?: ChatType.NormalTtype.mediaType
            val oneeTimeSent = intent.getStringExtra("one_time") ?: "0"
            val messageType = intent.getStringExtra("message_type") ?: ChatType.NormalTtype.type
            val filePath = intent.getStringExtra("file") ?: "0"
            // Request status broadcasts only update the banner and timer, and they are never added
            // as messages. Rejected and accepted broadcasts act only when they come from
            // otherUser.
            if (intent.getStringExtra("type") == "request"
                || intent.getStringExtra("type") == "chat_rejected" ||
                intent.getStringExtra("type") == "chat_accepted"
            ) {
                if (intent.getStringExtra("type") == "chat_rejected" && senderId == otherUser.toString()) {
                    binding.rejectFriendText.visibility = View.VISIBLE
                    binding.requestFriend.visibility = View.GONE
                    binding.rejectFriendText.text =
                        (otherUserObject?.name ?: "").let { "$it ${getString(R.string.rejected_request)}" }
                } else if (intent.getStringExtra("type") == "chat_accepted" && senderId == otherUser.toString()) {
                    // An accepted request hides the timer container, since the chat is no longer
                    // timed.
                    binding.containerTimer.visibility = View.GONE
                    util.showSnackMessages(requireActivity(),
                        getString(R.string.accepted_friend_request,
                            otherUserObject?.name ?: ""), R.color.green_color)

                }
                return
            }

            // Other broadcasts are shown only when their sender is otherUser. They are matched by
            // sender id alone.
            if (senderId == otherUser.toString()) {

                updateCurrentList(Message(chatId.toIntOrNull(),
                    Date(),
                    System.currentTimeMillis().toInt(),
                    null,
                    messageType,
                    mediaType,
                    messageString,
                    0,
                    senderId.toIntOrNull(),
                    Date(),
                    false,
                    filePath = filePath,
                    oneTime = oneeTimeSent.toIntOrNull()
                ))
                binding.smartNestedScrolView.post {
                    scrollToLastItem()
                }
            }

        }
    }

    /**
     * Argument and result keys shared with the screens that open this fragment.
     */
    companion object {
        const val SEARCH_CHAT = "request"
        val OTHER_ID = "OTHER_ID"
        val chatObject = "chat_object"
        val forContainer = "from_container"
        const val OTHER_USER = "OTHER_USER"
        val PROFILEIMAGE = "PROFILE"
        const val CHAT_ID = "chat_id"
        const val ISFRIEND = "FRIEND_STATUS"
        val OTHER_NAME = "OTHER_NAME"
        const val ISONLINE = "OFFLINE"
        val latestMessageReciever = "LATESTRECIEVE"
        val MESSAGEOBJECT = "Current_Message"
        const val WHICH_TYPE = "WHICH_TYPE"
        const val IS_FOR_BLOCK = "BLOCK"
        const val IS_BLOCKED_LIST = "IS_BLOCKED_SCREEN"
    }

    /**
     * The jpg file most recently created from a camera or gallery bitmap.
     */
    var imageFile: File? = null

    private var currentUserId: Int? = null
    /**
     * The last expireAt string from the server, in epoch milliseconds. It is kept so the launcher
     * callbacks can rerun the expiry check.
     */
    var chatExpireAt: String? = null
}
