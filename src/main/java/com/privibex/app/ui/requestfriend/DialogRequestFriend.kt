/*
 * Shows an incoming chat request as a dialog pinned to the top of the screen, where the user can
 * accept or reject it. onCreateView starts loading the sender's profile from the "sender_id"
 * argument. onViewCreated sets up the window and registers the observers. Each profile emission
 * stores the sender, fills in the name and picture, and rebinds both buttons. When the view model
 * reports an accept or reject result, the dialog broadcasts it under the FirebaseNotification
 * trigger action, dismisses itself and shows a toast.
 */
package com.privibex.app.ui.requestfriend

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.databinding.RequestFriendPopupBinding
import com.privibex.app.pushnotification.FirebaseNotification
import com.privibex.app.ui.profile.OtherProfileSheet
import com.privibex.app.ui.profile.ProfileViewModel
import com.privibex.app.ui.requestchat.AcceptRequestChat
import com.privibex.app.ui.requestchat.RejectRequestChat
import com.privibex.app.ui.search.SearchViewModel
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialogRequestFriend : Hilt_DialogRequestFriend() {

    lateinit var binding: RequestFriendPopupBinding

    @Inject
    lateinit var util : CommonUtil

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var gson: GetObjectGson

    val viewModel: ProfileViewModel by viewModels()
    val searchViewModel: SearchViewModel by viewModels()
    /**
     * Holds the sender once the profile has loaded. The result broadcast reads its id, so a result
     * that arrives before the profile is sent with a "null" sender id.
     */
    var otherUserProfile: Data? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  RequestFriendPopupBinding.inflate(layoutInflater)
        // Starts the profile fetch before the view exists. A missing "sender_id" argument falls
        // back to "0".
        viewModel.getUserInfo(arguments?.getString("sender_id") ?: "0")

        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog != null && dialog!!.window != null) {

            // Clearing the dim flag leaves the screen behind the dialog at full brightness.
            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val params = WindowManager.LayoutParams()
        // Copying the current attributes first keeps every window setting except the four
        // overridden below.
        params.copyFrom(dialog!!.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP
        params.windowAnimations = R.style.DialogAnimation
        dialog!!.window!!.attributes = params
        // Called here rather than in onCreateView because the observers bind to
        // viewLifecycleOwner, so they stop when the dialog's view is destroyed.
        setViewModelObservers()

    }

    fun setViewModelObservers() {
        viewModel.editProfileLiveData.observe(viewLifecycleOwner) { model: LoginResponse? ->
            model?.let {
                otherUserProfile = it.data
                initUserInfo(it.data)
            }
        }

        viewModel.errorViewModel.observe(viewLifecycleOwner) { errorMessage: String? ->
            errorMessage?.let {
                util.showSnackMessages(requireActivity(), errorMessage)
            }
        }

        // The flow is collected on the main thread for as long as the view lives, and null
        // emissions are skipped. For example, true broadcasts "chat_accepted" and shows the
        // accepted toast, while false broadcasts "chat_rejected".
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.sendResultFlow.collect { result ->
                result?.let {
                    val state = if (it) "chat_accepted" else "chat_rejected"
                    sendCustomIntent(state, otherUserProfile?.id)
                    dismiss()
                    Toast.makeText(
                        requireContext(),
                        getString(if (it) R.string.you_accepted_chat else R.string.you_rejected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    fun sendCustomIntent(type: String, otherUserId: Int?) {
        val intent = Intent(FirebaseNotification.MY_TRIGGER)
        intent.putExtra("type", type)
        // toString turns a null id into the text "null".
        intent.putExtra("sender_id", otherUserId.toString())
        requireActivity().sendBroadcast(intent)
    }

    /**
     * Runs again on every profile emission, replacing the listeners each time. A missing name or
     * image path becomes an empty string, and Glide then shows the gray fallback.
     */
    private fun initUserInfo(data: Data?) {
        binding.apply {
            headerRequest.text = getString(R.string.user_sending_request, data?.name ?: "")
            Glide.with(requireContext())
                .load(data?.imagePath ?: "")
                .error(R.color.gray)
                .placeholder(R.color.gray)
                .dontAnimate()
                .into(userImage)

            // This listener is overwritten a few lines below, so tapping ignore sends a rejection
            // rather than only dismissing.
            ignore.setOnClickListener {
                dismiss() }
            requestFriend.setOnClickListener {
                // Both accept and reject pass the REQUEST_ID argument, or an empty string when it
                // is missing, together with the view model's own repository and util.
                viewModel.acceptRejectRequest(
                    AcceptRequestChat(),
                    arguments?.getString(OtherProfileSheet.REQUEST_ID) ?: "",
                    viewModel.homeRepository,
                    viewModel.util!!
                )
            }


                binding.ignore.setOnClickListener {
                    viewModel.acceptRejectRequest(
                        RejectRequestChat(),
                    arguments?.getString(OtherProfileSheet.REQUEST_ID) ?: "",
                    viewModel.homeRepository,
                    viewModel.util!!
                )
            }

        }
    }

}
