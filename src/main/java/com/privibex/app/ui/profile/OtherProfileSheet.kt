/*
 * Shows another user's profile in a bottom sheet and lets the viewer accept or reject a chat
 * request or send a link request. onCreateView reads the sender id argument, asks ProfileViewModel
 * for that user and registers observers. When the profile arrives, initUserInfo fills the views
 * and wires the buttons. Accept and reject go through ProfileViewModel, and its result flow
 * dismisses the sheet with a toast. Send link goes through SearchViewModel.
 */
package com.privibex.app.ui.profile

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.databinding.OtherProfileSheetBinding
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
class OtherProfileSheet : Hilt_OtherProfileSheet() {

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var gson: GetObjectGson

    /**
     * Both view models are scoped to this fragment, so they are created fresh for each sheet
     * instance.
     */
    val viewModel by viewModels<ProfileViewModel>()
    val searchViewModel by viewModels<SearchViewModel>()
    lateinit var binding: OtherProfileSheetBinding
    lateinit var bottomSheetDialog: BottomSheetDialog

    @Inject
    lateinit var util: CommonUtil

    /**
     * Argument keys the caller must put in the fragment's arguments bundle to reach the request
     * flow.
     */
    companion object {
        val ISFROM_RECIEVED_REQUEST = "IS_FROM_RECIEVED"
        val REQUEST_ID = "chat_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the dialog is built, so the custom bottom-sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Replaces the binding inflated in onCreateDialog. The view returned here is the one the
        // observers and initUserInfo update.
        binding = OtherProfileSheetBinding.inflate(layoutInflater)
        // A missing sender_id falls back to 0, so the request is made for user "0".
        val userId = arguments?.getInt("sender_id") ?: 0
        viewModel.getUserInfo(userId.toString())
        setViewModelObservers()
        return binding.root
    }


    fun setViewModelObservers() {
        // initUserInfo runs on every non-null profile emission, and each run re-registers the
        // click listeners.
        viewModel.editProfileLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                initUserInfo(it.data)
            }
        }

        viewModel.networkLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.loader.loaderContainer.visibility = it.setVisibility()
                // The value is cleared after it is applied, so LiveData does not hand the same
                // loader state again to a later observer.
                viewModel.setNetworkLoader(null)
            }
        }

        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), it)
            }
        }

        // Collection runs on the main thread and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {

            viewModel.sendResultFlow.collect {

                // Null means no result yet. True means accepted and false means rejected, which
                // picks the toast text below.
                if (it == null)
                    return@collect
                dismiss()
                Toast.makeText(
                    requireContext(),
                    if (it) getString(R.string.you_accepted_chat) else getString(R.string.you_rejected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initUserInfo(data: Data?) {
        binding.name.text = data?.name ?: ""
        binding.userName.text = data?.user_name ?: ""
        binding.numberOfFollowers.text = (data?.followers ?: 0).toString()
        binding.numberOfLinks.text = (data?.links ?: 0).toString()
        binding.numberOfLikes.text = (data?.likes ?: 0).toString()
        // A missing image path loads an empty string, so Glide shows the gray error drawable.
        Glide.with(requireContext()).load(data?.imagePath ?: "")
            .error(R.color.gray).placeholder(R.color.gray)
            .dontAnimate()
            .into(binding.userImage)
        binding.description.text = data?.bio

        // getBoolean returns false when the key is absent, so the accept and reject buttons stay
        // hidden unless the caller sets the flag.
        val isFromRequest = arguments?.getBoolean(ISFROM_RECIEVED_REQUEST) == true
        if (isFromRequest) {
            // The buttons appear only when is_follower is exactly 0. A null profile or any other
            // value leaves them hidden.
            if (data?.is_follower == 0) {
                binding.requestFriend.visibility = View.VISIBLE
                binding.unlink.visibility = View.VISIBLE
            }
        }
        binding.requestFriend.setOnClickListener {
            if (data?.is_follower == 0) {
                // The request id comes from the "chat_id" argument, or an empty string if it is
                // absent. The !! throws if the view model's util is null.
                viewModel.acceptRejectRequest(
                    AcceptRequestChat(),
                    arguments?.getString(REQUEST_ID) ?: "",
                    viewModel.homeRepository,
                    viewModel.util!!
                )
            }
        }
        binding.unlink.setOnClickListener {
            viewModel.acceptRejectRequest(
                RejectRequestChat(),
                arguments?.getString(REQUEST_ID) ?: "",
                viewModel.homeRepository,
                viewModel.util!!
            )
        }
        // A null profile id is sent as "0". is_special is always "0" here.
        binding.sendLink.setOnClickListener {
            searchViewModel.sendRequestChat(
                hashMapOf("user_id" to (data?.id ?: 0).toString(), "is_special" to "0")
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the inherited dialog is not a BottomSheetDialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = OtherProfileSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        return bottomSheetDialog
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
