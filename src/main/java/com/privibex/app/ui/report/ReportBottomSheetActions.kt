/*
 * Shows a bottom sheet where the user types a reason for reporting either a story or another user,
 * chosen by the "REPORT_STORY" argument. Tapping send turns the arguments and the typed reason
 * into a request to ChatViewModel, whose response, loader and error streams are watched by
 * setViewModelObservers. A successful response shows a snackbar, hands its success message to the
 * parent fragment manager under the "ACTION" result key, and closes the sheet. Cancel closes it
 * without sending.
 */
package com.privibex.app.ui.report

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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privibex.app.R
import com.privibex.app.data.model.User
import com.privibex.app.databinding.ReportBottomSheetBinding
import com.privibex.app.ui.chat.ChatViewModel
import com.privibex.app.ui.chat.ReportStory
import com.privibex.app.ui.chat.ReportUser
import com.privibex.app.ui.chat.WhichAction
import com.privibex.app.ui.stories.StoriesViewModel
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ReportBottomSheetActions : Hilt_ReportBottomSheetActions() {

    lateinit var binding: ReportBottomSheetBinding
    lateinit var dialog: BottomSheetDialog
    private var otherUserObject: User? = null
    /**
     * Scoped to this sheet, while the StoriesViewModel below is shared with the hosting activity.
     */
    val viewModel by viewModels<ChatViewModel>()
    val model: StoriesViewModel by activityViewModels()

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var prefsUtil: SharedPreferences


    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var util: CommonUtil

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportBottomSheetBinding.inflate(layoutInflater)
        // A missing "OTHER_USER" argument is passed on as an empty string rather than null.
        otherUserObject = gsonObject.getUserData(arguments?.getString("OTHER_USER", "") ?: "")
        binding.send.setOnClickListener {
            val action: WhichAction =
                if (arguments?.getBoolean("REPORT_STORY") == true) ReportStory()
                else ReportUser()
            // The reported id goes under "story_id" for stories and "friend_id" for users
            val key = if (arguments?.getBoolean("REPORT_STORY") == true) "story_id" else "friend_id"
            // The id is read from the "friend_id" argument in both cases, and only the key it is
            // sent under changes. With no such argument it becomes "0", so a story report then
            // sends story_id=0.
            val params = hashMapOf<String, Any>(
                key to (arguments?.getString("friend_id") ?: "0"),
                "reason" to binding.reasonEditText.text.toString(),
            )
            viewModel.doActionWithChatConversation(action, params)
        }
        binding.cancel.setOnClickListener { dismiss() }
        setViewModelObservers()
        return binding.root
    }

    fun setViewModelObservers() {
        // Tied to the view lifecycle, so the collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.userActionResponse.collect {
                // Null values are skipped, so only a non-null response triggers the snackbar, the
                // result and the dismissal.
                it?.let {
                    util.showSnackMessages(
                        requireActivity(),
                        getString(it.successMessage),
                        R.color.green_color
                    )
                    // The parent gets the success message's string resource id under
                    // Constant.WHICHSELECTION, which tells it which action finished.
                    parentFragmentManager.setFragmentResult(
                        "ACTION", bundleOf(
                            Constant.WHICHSELECTION to it.successMessage
                        )
                    )
                    dismiss()
                }
            }
        }
        viewModel.networkLoader.observe(this) {
            it?.let {
                binding.loader.loaderContainer.visibility = it.setVisibility()
                // Resetting to null after applying the visibility stops the same loader value from
                // being applied again when it is delivered a second time.
                viewModel.setNetworkLoader(null)
            }
        }
        viewModel.errorViewModel.observe(this) {
            it?.let {
                util.showSnackMessages(requireActivity(), it)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
