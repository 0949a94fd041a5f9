/*
 * Bottom-sheet dialog that collects an email, subject and message, validates them, and posts a
 * support request through the activity-scoped SupportViewModel. The email field is prefilled from
 * the login JSON stored in shared preferences. Once the activity is created, observers on the
 * model show success, error and loading feedback. A one-shot layout listener then stretches the
 * sheet to the window height. When the view is destroyed, the host activity is passed to the
 * model's clearListener.
 */
package com.privibex.app.ui.auth.settings.support

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privibex.app.R
import com.privibex.app.data.model.DataCountry
import com.privibex.app.databinding.SupportBottomSheetBinding
import com.privibex.app.util.isValidEmail
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SupportBottomSheetRequest() : Hilt_SupportBottomSheetRequest() {

    lateinit var binding: SupportBottomSheetBinding
    lateinit var bottomSheetDialog: BottomSheetDialog

    var arrayListDataCountry = ArrayList<DataCountry>()

    /**
     * Scoped to the host activity, so its LiveData and state are shared with the activity and
     * outlive this sheet.
     */
    val model: SupportViewModel by activityViewModels()

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var progressDialog: Dialog

    var selectGender: String? = null

    var hashmapData: HashMap<String, Any>? = null

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // onCreateView runs after onCreateDialog, so this replaces the binding made there; the
        // send listener below is attached to this inflation.
        binding = SupportBottomSheetBinding.inflate(layoutInflater)

        // Leaves the field empty when no user data is stored or the stored data has no email.
        binding.emailEditText.setText(gsonObject.getLoginData(prefsUtil.getString(Constant.USERDATA, "") ?: "")?.email ?: "")

        binding.send.setOnClickListener {
            // Errors are concatenated into one message, each but the last ending in a newline;
            // e.g. an empty email, a filled subject and an empty bio give email_required + "\n" +
            // bio_is_required.
            val error =  if (binding.emailEditText.text.isEmpty()) {
                getString(R.string.email_required) + "\n"
            } else {
                if (!binding.emailEditText.text.toString().isValidEmail()) {
                    getString(R.string.enter_valid_email) + "\n"
                } else {
                    ""
                }
            }
            var error1 = error
            if (binding.subjectEditText.text.isEmpty()) {
                error1 += getString(R.string.subject_is_required) + "\n"
            }
            if (binding.bioEditText.text.isEmpty()) {
                error1 += getString(R.string.bio_is_required)
            }
            // An empty message means every check passed; the request is always sent with type
            // "suggestion".
            if (error1.isEmpty()) {
                val suppportHashmap = HashMap<String, Any>()
                suppportHashmap["type"] = "suggestion"
                suppportHashmap["description"] = binding.bioEditText.text.toString()
                suppportHashmap["title"] = binding.subjectEditText.text.toString()
                suppportHashmap["email"] = binding.emailEditText.text.toString()
                model.postSupport(suppportHashmap)
            } else {
                util.showSnackMessages(requireActivity(), error1)
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = SupportBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)

        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These observers use the activity as lifecycle owner, so they stay active until the
        // activity is destroyed, not just this sheet.
        setViewModelObservers()
        binding.root.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first call, so the resize runs only once.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The !! throws if the dialog has no bottom sheet container.
                    val parentLayout =
                        bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!


                    // The height comes from the activity's decor view; with no activity it is
                    // null, and the sheet gets height 0.
                    val heightInWindow =
                        parentLayout.let {
                            BottomSheetBehavior.from(it)
                            activity?.window?.decorView?.measuredHeight
                        }
                    parentLayout.let {
                        val layoutParams = it.layoutParams
                        layoutParams.height = heightInWindow ?: 0
                        it.layoutParams = layoutParams
                    }
                    parentLayout.let {
                        val behaviour = BottomSheetBehavior.from(it)

                        // A fixed peek height in pixels, whatever the screen density.
                        behaviour.peekHeight = 1400
                        }

                    }


            })
    }

    private fun setViewModelObservers() {
        // A non-null result means the post succeeded: show a green confirmation and close the
        // sheet.
        model.supportLiveData.observe(requireActivity()) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), getString(R.string.feed_back_sent), R.color.green_color)
                bottomSheetDialog.dismiss()

            }
        }

        model.networkLoader.observe(requireActivity()) {
            it?.let { networkLoader ->
                networkLoader.setDialog(progressDialog)
                // Reset to null after applying, so the same loader is not applied again when the
                // value is observed later.
                model.setNetworkLoader(null)
            }
        }

        model.errorViewModel.observe(requireActivity()) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), it)
            }
        }

    }

    override fun onDestroyView() {
        // Passes the host activity to the model's clearListener before the view is destroyed.
        model.clearListener(requireActivity())
        super.onDestroyView()
    }

}
