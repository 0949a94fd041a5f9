/*
 * A bottom sheet of chat actions about another user (unfriend, add friend, block, unblock, report,
 * delete story), or, when opened by a long click on a message, only the two message-deletion
 * actions. onCreateView parses the other user and the stored login data, then sets row visibility
 * in a fixed sequence where each later step overrides earlier ones. It also wires click listeners
 * that send an action and a parameter map to ChatViewModel, or a story delete to the
 * activity-scoped StoriesViewModel. setViewModelObservers turns results into snackbars, an
 * "ACTION" fragment result and dismissal, and both view models' loader and error streams drive the
 * shared loader view.
 */
package com.privibex.app.ui.chat.bottomsheet

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.User
import com.privibex.app.databinding.ActionBottomSheetChatBinding
import com.privibex.app.ui.chat.AddFriend
import com.privibex.app.ui.chat.BlockUser
import com.privibex.app.ui.chat.ChatViewModel
import com.privibex.app.ui.chat.DeleteForMeMessage
import com.privibex.app.ui.chat.DeleteSubMessage
import com.privibex.app.ui.chat.UnblockUser
import com.privibex.app.ui.chat.Unfriend
import com.privibex.app.ui.report.ReportBottomSheetActions
import com.privibex.app.ui.stories.OptionsBottomSheet
import com.privibex.app.ui.stories.StoriesViewModel
import com.privibex.app.util.setViewVisiblity
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatConversationBottomSheetActions : Hilt_ChatConversationBottomSheetActions() {
    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var gsonObject: GetObjectGson

    /**
     * Assigned in onCreateView, so the listeners and observers that read it must be set up after
     * inflation.
     */
    lateinit var binding: ActionBottomSheetChatBinding

    /**
     * Stays null when getUserData returns null; the follower and blocked visibility block is then
     * skipped, and report falls back to the raw "OTHER_USER" argument.
     */
    private var otherUserObject: User? = null

    /**
     * Set only by the delete row click, so the delete observer ignores a result from the shared
     * activity model that this sheet never asked for.
     */
    private var deleteRequested = false

    /**
     * Fragment-scoped, so its results belong to this sheet alone.
     */
    val viewModel: ChatViewModel by viewModels()

    /**
     * Activity-scoped and shared with other screens, so its LiveData can already hold a value when
     * observed.
     */
    val model: StoriesViewModel by activityViewModels()

    companion object {
        const val USER_ID = "user_id"
        const val TYPE_FRIEND = "friend_request"
        const val STORY_ID = "story_id"
        const val FRIEND_ID = "friend_id"
        const val MESSAGE_ID = "message_id"
        const val CAME_FROM_LONG_CLICK = "came_from_long_click"
        const val REASON = "reason"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the custom bottom sheet theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionBottomSheetChatBinding.inflate(layoutInflater)

        otherUserObject =
            gsonObject.getUserData(arguments?.getString("OTHER_USER", "") ?: "")

        // The login type gates every user action through checkIfUserNotLoggedIn, and the login id
        // decides owner mode below.
        val loginData = gsonObject.getLoginData(
            prefsUtil.getString(
                Constant.USERDATA,
                ""
            ) ?: ""
        )
        // FRIEND_ID defaults to "0" when the argument is missing, and the request is still sent.
        binding.unfriendContainer.setOnClickListener {
            if (util.checkIfUserNotLoggedIn(loginData?.type, requireContext())) return@setOnClickListener
            viewModel.doActionWithChatConversation(
                whichAction = Unfriend(),
                hashMapOf(FRIEND_ID to (arguments?.getString(FRIEND_ID) ?: "0"))
            )
        }

        // Follower 1 shows unfriend and 0 shows add friend, so any other value hides both. A null
        // is_blocked counts as 0 for the block row, but unblock needs exactly 1. Example:
        // is_follower=1 and is_blocked=null shows unfriend and block and hides add friend and
        // unblock.
        otherUserObject?.let { otherUser ->
            binding.unfriendContainer.setViewVisiblity(otherUser.is_follower == 1)
            binding.unfriendDivider.setViewVisiblity(otherUser.is_follower == 1)
            binding.addFriendContainer.setViewVisiblity(otherUser.is_follower == 0)
            binding.friendDivider.setViewVisiblity(otherUser.is_follower == 0)
            binding.blockDivider.setViewVisiblity((otherUser.is_blocked ?: 0) == 0)
            binding.blockContainer.setViewVisiblity((otherUser.is_blocked ?: 0) == 0)
            binding.unblockContainer.setViewVisiblity(otherUser.is_blocked == 1)
        }
        // Compares the login id as a string with "friend_id". With id 42 and friend_id "42", owner
        // mode hides all user rows and shows delete. With no login data, null never equals the
        // string, so owner mode stays off.
        setViewsVisiblity(loginData?.id?.toString() == (arguments?.getString("friend_id") ?: "0"))

        // On the blocked-users screen, add friend stays hidden whatever the follower flag says.
        if (arguments?.getBoolean("IS_BLOCKED_SCREEN") == true) {
            binding.addFriendContainer.setViewVisiblity(false)
            binding.friendDivider.setViewVisiblity(false)
        }

        // Message mode hides every user and report row and shows the two message-delete rows. It
        // leaves the delete-story row as owner mode set it.
        if (arguments?.getBoolean(CAME_FROM_LONG_CLICK, false) == true
        )
            setOnlyDeleteSubMessage(false)
        // Adding friends is only offered between two regular users
        if (!(loginData?.type == Data.USER && otherUserObject?.type == Data.USER)) {
            binding.addFriendContainer.setViewVisiblity(false)
            binding.friendDivider.setViewVisiblity(false)

        }
        // Report story passes the story id as "friend_id"; otherwise it passes the parsed user's
        // id, falling back to the FRIEND_ID argument. The user is re-serialized with Gson when
        // parsed.
        binding.reportContainer.setOnClickListener {
            if (util.checkIfUserNotLoggedIn(loginData?.type, requireContext())) return@setOnClickListener
            val reportBottomSheet = ReportBottomSheetActions()
            reportBottomSheet.arguments = bundleOf(
                "REPORT_STORY" to (arguments?.getBoolean("REPORT_STORY") ?: false),
                "OTHER_USER" to (otherUserObject?.let { Gson().toJson(it) }
                    ?: arguments?.getString("OTHER_USER", "")),

            "friend_id" to (if (arguments?.getBoolean("REPORT_STORY") == true) arguments?.getString(STORY_ID)
                else (otherUserObject?.id?.toString() ?: arguments?.getString(FRIEND_ID)))
            )
            reportBottomSheet.show(requireActivity().supportFragmentManager, "")
            // This sheet closes as soon as the report sheet is shown, so only the report sheet
            // stays open.
            dismiss()
        }
        // The value comes from the FRIEND_ID argument but is sent under the USER_ID key.
        binding.blockContainer.setOnClickListener {
            if (util.checkIfUserNotLoggedIn(loginData?.type, requireContext())) return@setOnClickListener
            viewModel.doActionWithChatConversation(
                whichAction = BlockUser(),
                hashMapOf(USER_ID to (arguments?.getString(FRIEND_ID) ?: "0"))
            )

        }
        // Always sent as a plain friend request, with is_special "0" and type TYPE_FRIEND.
        binding.addFriendContainer.setOnClickListener {
            if (util.checkIfUserNotLoggedIn(loginData?.type, requireContext())) return@setOnClickListener
            viewModel.doActionWithChatConversation(
                whichAction = AddFriend(),
                hashMapOf(
                    USER_ID to (arguments?.getString(FRIEND_ID) ?: "0"),
                    "is_special" to "0", "type" to TYPE_FRIEND
                )
            )
        }
        binding.unblockContainer.setOnClickListener {
            if (util.checkIfUserNotLoggedIn(loginData?.type, requireContext())) return@setOnClickListener
            viewModel.doActionWithChatConversation(
                whichAction = UnblockUser(),
                hashMapOf(USER_ID to (arguments?.getString(FRIEND_ID) ?: "0"))
            )
        }
        binding.deleteContainer.setOnClickListener {
            if (util.checkIfUserNotLoggedIn(loginData?.type, requireContext())) return@setOnClickListener
            // Set before the request so the delete observer accepts the result that follows.
            deleteRequested = true
            model.deleteStory(
                hashMapOf(
                    OptionsBottomSheet.STORY_ID to (arguments?.getString(OptionsBottomSheet.STORY_ID) ?: "")
                )
            )

        }

        setViewModelObservers()
        return binding.root
    }

    /**
     * false means message mode. The two delete-message listeners are wired only here, so those
     * rows work only when this runs.
     */
    private fun setOnlyDeleteSubMessage(showUserActions: Boolean) {
        binding.unfriendContainer.setViewVisiblity(showUserActions)
        binding.unfriendDivider.setViewVisiblity(showUserActions)
        binding.addFriendContainer.setViewVisiblity(showUserActions)
        binding.friendDivider.setViewVisiblity(showUserActions)
        binding.blockDivider.setViewVisiblity(showUserActions)
        binding.blockContainer.setViewVisiblity(showUserActions)
        binding.unblockContainer.setViewVisiblity(showUserActions)
        binding.reportContainer.setViewVisiblity(showUserActions)
        binding.reportDivider.setViewVisiblity(showUserActions)
        binding.deleteSubMessageContainer.setViewVisiblity(!showUserActions)
        binding.dividerDeleteForMe.setViewVisiblity(!showUserActions)
        binding.deleteForMeContainer.setViewVisiblity(!showUserActions)


        binding.deleteSubMessageContainer.setOnClickListener {
            // Sends the message id as an Int defaulting to 0, while delete-for-me below sends the
            // same id as a String.
            viewModel.doActionWithChatConversation(
                whichAction = DeleteSubMessage(),
                hashMapOf(
                    MESSAGE_ID to (arguments?.getInt(
                        MESSAGE_ID
                    ) ?: 0)
                )
            )
        }
        binding.deleteForMeContainer.setOnClickListener {
            viewModel.doActionWithChatConversation(
                whichAction = DeleteForMeMessage(),
                hashMapOf(
                    MESSAGE_ID to (arguments?.getInt(
                        MESSAGE_ID
                    ) ?: 0).toString()
                )
            )
        }
    }
    /**
     * Story-model observers and the action collector follow the view lifecycle, chat-model
     * observers follow this fragment.
     */
    fun setViewModelObservers() {
        // The activity's last delete result is replayed on observe, so only a delete asked for
        // from this sheet is handled.
        model.deleteStoryLiveData.observe(viewLifecycleOwner) {
            // Launched on the fragment's lifecycleScope, not the view's.
            lifecycleScope.launch {
                if (it != null && deleteRequested) {
                    util.showSnackMessages(
                        requireActivity(),
                        getString(R.string.story_deleted_successfully)
                    )
                    // Needs a numeric STORY_ID argument; a missing or non-numeric value throws
                    // here. The id is passed back so the shared model can update the story list.
                    model.setDeletedStoryReflection(arguments?.getString(OptionsBottomSheet.STORY_ID)!!.toInt())
                    dismiss()

                }

            }

        }
        model.networkLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.loader.loaderContainer.visibility = it.setVisibility()
                // Reset to null after applying, so a replay on a later observe does not reapply a
                // stale loader state.
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(viewLifecycleOwner) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), it)
            }
        }
        // The collector runs on the main dispatcher and stops with the view lifecycle, so it
        // cannot touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.userActionResponse.collect {
                if (it != null) {
                    util.showSnackMessages(
                        requireActivity(),
                        getString(it.successMessage),
                        R.color.green_color
                    )

                    // Publishes the success string resource id under Constant.WHICHSELECTION to
                    // the parent fragment manager, so the opener can tell which action finished
                    // before the sheet dismisses.
                    parentFragmentManager.setFragmentResult(
                        "ACTION", bundleOf(
                            Constant.WHICHSELECTION to it.successMessage
                        )
                    )
                    dismiss()
                }
            }
        }

        // Loader state is cleared after each use, as for the story model above.
        viewModel.networkLoader.observe(this) {
            if (it != null) {
                binding.loader.loaderContainer.visibility = it.setVisibility()
                viewModel.setNetworkLoader(null)
            }

        }

        viewModel.errorViewModel.observe(this) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), it)
            }
        }
    }

    /**
     * Acts only for the owner; otherwise the visibility set earlier is left unchanged. This is the
     * only place the delete-story row is made visible.
     */
    private fun setViewsVisiblity(isOwner: Boolean) {
        if (isOwner) {
            binding.blockContainer.visibility = View.GONE
            binding.unblockContainer.visibility = View.GONE
            binding.blockDivider.visibility = View.GONE
            binding.reportDivider.visibility = View.GONE

            binding.unfriendDivider.visibility = View.GONE
            binding.unfriendContainer.visibility = View.GONE
            binding.friendDivider.visibility = View.GONE
            binding.addFriendContainer.visibility = View.GONE
            binding.reportContainer.visibility = View.GONE
            binding.deleteContainer.visibility = View.VISIBLE

        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
