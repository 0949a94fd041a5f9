/*
 * Shows a bottom sheet while a chat request waits for the other user's answer. The view model's
 * user list fills the card and sends the request, and the request's result subscribes a Pusher
 * channel named after the returned chat id. An update on that channel either shows the button that
 * opens the chat, or reopens the search sheet after a short delay. Pusher must be connected from
 * onCreateView before the result collector subscribes, and onDestroyView drops the activity-scoped
 * observer and disconnects Pusher.
 */
package com.privibex.app.ui.search

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.SendChatResponse
import com.privibex.app.data.model.User
import com.privibex.app.databinding.WaitingChatRequestBottomSheetBinding
import com.privibex.app.ui.chat.ChatConversationsFragment
import com.privibex.app.util.hideShow
import com.privibex.app.util.setImageView
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.di.BackendSetting
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.Channel
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt fills the fields marked with Inject before they are used in the view callbacks.
 */
@AndroidEntryPoint
class WaitingAndResponseRequestChat : Hilt_WaitingAndResponseRequestChat() {

    lateinit var  binding: WaitingChatRequestBottomSheetBinding
    /**
     * Holds the first user from the search result; goToChatDetails passes it on when the chat
     * button is tapped.
     */
    private var otherUser: User? = null

    val viewModel : SearchViewModel by activityViewModels()

    var channel : Channel? = null
    private var userId : Int = 0

    var pusher: Pusher? = null

    @Inject
    lateinit var getGsonObject: GetObjectGson

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    var noNeedToApiCall: Boolean = true

    /**
     * Stays 0 until a successful send result stores the id of the created request.
     */
    var chatId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    /**
     * Wires the buttons, starts observing, then connects Pusher; the send-result collector is
     * launched first but only runs after this method returns, by which time pusher exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = WaitingChatRequestBottomSheetBinding.inflate(layoutInflater)

        binding.exitButton.setOnClickListener {
            dismiss()
        }

        binding.requestChat.setOnClickListener {
            goToChatDetails(otherUser, chatId)
            dismiss()
        }
        observeResultSearch()
        initPusher()
        return binding.root
    }

    /**
     * Absent user fields fall back to id 0 and an empty name, and Gson serializes a null user as
     * the text "null".
     */
    private fun goToChatDetails(whichUserNeeded: User?,chatId: Int) {

        util.changeFragmentBack(requireActivity(), fragment = ChatConversationsFragment(),
            "CHAT_LIST",
            bundleOf(ChatConversationsFragment.OTHER_ID to (whichUserNeeded?.id ?: 0),
                ChatConversationsFragment.OTHER_NAME to (whichUserNeeded?.name ?: ""),
                "chat_id" to chatId,
                "OFFLINE" to (whichUserNeeded?.is_online == 1),
                "WHICH_TYPE" to "request",
            "OTHER_USER" to Gson().toJson(whichUserNeeded)), R.id.fragment_container_navigation)
    }

    /**
     * Reads the stored login JSON and passes an empty string when nothing is saved, leaving the
     * result to getLoginData.
     */
    fun getUserDataInfo(): Data? {
        val  userDataInfo = prefsUtil.getString(Constant.USERDATA, "")
        return getGsonObject.getLoginData(userDataInfo ?: "")
    }

    lateinit var dialog: BottomSheetDialog

    /**
     * Keeps the dialog in a field so onActivityCreated can find the sheet's container view later.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = WaitingChatRequestBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        return dialog
    }


    /**
     * Connection state changes and errors are only logged; nothing here retries or tells the user.
     */
    fun initPusher(){
        val options = PusherOptions()
        BackendSetting.configurePusher(options)
        pusher = Pusher("YOUR_PUSHER_APP_KEY" , options)
        pusher?.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                Log.i(
                    "Pusher", "State changed from " + change.previousState +
                            " to " + change.currentState
                )
            }

            override fun onError(
                message: String,
                code: String,
                e: java.lang.Exception
            ) {
                Log.i(
                    "Pusher", "There was a problem connecting! " +
                            "code (" + code + "), message (" + message + "), exception(" + e + ")"
                )
            }
        }, ConnectionState.ALL)
    }

    fun observeResultSearch(){

        // The activity is the lifecycle owner here, so onDestroyView must remove this observer by
        // hand or it would outlive the sheet.
        viewModel.usersLiveData.observe(requireActivity()) {
            if (it != null) {
                // Only the first user in the list is used.
                binding.userName.text = it[0].name ?: ""
                binding.yearCountry.text = it[0].country
                binding.profileId.setImageView(it[0].imagePath ?: "")
                binding.requestChatStatus.text = getString(R.string.user_turn_accept, it[0].name ?: "")
                otherUser = it[0]

                // check it is advanced search ?
                userId = it[0].id ?: 0
                val map = HashMap<String, Any>()
                map["user_id"] = userId.toString()
                // For example, a true IS_ADVANCED_SEARCH argument sends is_special "1"; a missing
                // argument or false sends "0".
                map["is_special"] = if (
                    arguments?.getBoolean(SearchTypeBottomSheet.IS_ADVANCED_SEARCH) == true
                ) "1" else "0"
                map["type"] = "request"
                viewModel.sendRequestChat(map)
                // Clearing the shared LiveData stops a later observer from sending the same
                // request again.
                viewModel.setUsers(null)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A failed send shows the server message and closes the sheet.
            viewModel.sendResultFlowSearch.collect {response ->
                if (response != null) {
                    if (!response.status) {
                        Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                        dismiss()
                    } else {
                        chatId = response.data.id
                        // A returned id of 42 subscribes to the channel "request-42".
                        channel = pusher?.subscribe("request-"+response.data.id)
                        setPusherListner(response,channel)
                    }
                    // Resetting the shared flow stops this response from being handled a second
                    // time.
                    viewModel.setSendResultSearch(null)
                }
            }
        }

        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), it)
            }
        }
    }

    internal fun setPusherListner(response: SendChatResponse, channel: Channel?){
        // Pusher calls back off the main thread, so the views are updated inside a main-dispatcher
        // coroutine.
        channel?.bind("request-updated") {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.waitingForApproval.hideShow(View.GONE)
                // Only a status of "1" counts as accepted; any other value, or a missing field,
                // takes the rejected branch.
                if (JsonParser.parseString(it.data)?.asJsonObject?.get("status")?.asString == "1") {
                    binding.requestChatStatus.text = getString(R.string.accepted_by_user_chat_request, response.data.second_user.name ?: "")
                    binding.requestStatus.setImageView(getUserDataInfo()?.imagePath ?: "")
                    binding.requestChat.visibility = View.VISIBLE
                } else {
                    binding.requestChatStatus.text = getString(R.string.rejected_by_user, response.data.second_user.name ?: "")
                    binding.requestChatStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_color))
                    binding.requestStatus.setImageResource(R.drawable.ic_reject_request)
                    val handler = Handler(Looper.getMainLooper())
                    // After 300 ms a new search sheet replaces this one; the isAdded check skips
                    // this when the fragment has already been removed.
                    handler.postDelayed({
                        if (!isAdded) return@postDelayed
                        val searchBottomSheet = SearchProgressBottomSheet()
                        // The search sheet gets an empty map, which Gson writes as "{}".
                        val data = bundleOf("SEARCH_OBJECT" to
                                Gson().toJson(hashMapOf<Any,Any>()))
                        searchBottomSheet.arguments = data
                        searchBottomSheet.show(requireActivity().supportFragmentManager, "search_sheet")
                        dismiss()
                    }, 300)
                }
            }
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener removes itself on the first layout, so the sheet is resized only once.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener{

            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomSheet = dialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                // Sizes the sheet to the full window height, or 0 when there is no activity,
                // before it is set half expanded.
                layoutParams.height = activity?.window?.decorView?.measuredHeight ?: 0
                bottomSheet.layoutParams = layoutParams
                behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED )
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers registered with the activity as owner would otherwise keep updating this view
        // after it is destroyed.
        viewModel.usersLiveData.removeObservers(requireActivity())
        pusher?.disconnect()
    }

    companion object

}
