/*
 * Lets the user set a new password and its confirmation for the email and code passed in as
 * fragment arguments, then sends them as a multipart reset request. The reset button's click
 * handler checks that the two fields match and builds the body through BaseLogicClass. It then
 * shows the progress dialog and calls the view model. Observers registered in onCreateView react
 * to the view model's LiveData. A non-null verifyCode value shows a success message and pops the
 * back stack. The networkLoader and errorViewModel values drive the injected dialog and snack
 * messages.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.privibex.app.R
import com.privibex.app.databinding.ResetPasswordFragmentBinding
import com.privibex.app.ui.auth.AuthViewModel
import com.privibex.app.ui.base.BaseLogicClass
import com.privibex.app.util.showHide
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

@AndroidEntryPoint
class ForgetPasswordSecondPage : Hilt_ForgetPasswordSecondPage() {
    lateinit var interfaceImages: InterfaceImages
    val viewModel: AuthViewModel by viewModels()
    lateinit var binding: ResetPasswordFragmentBinding

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var util: CommonUtil
    var submittedRequest: RequestBody? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be inflated before resetPassword runs, because that method attaches a
        // listener to binding.resetPassword.
        binding = ResetPasswordFragmentBinding.inflate(layoutInflater, container, false)
        resetPassword()
        // The observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again each time onCreateView runs.
        setViewModelObservers()
        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        showHide(binding.showPassword, binding.editTextPass, requireContext())
        showHide(binding.showConfirmPass, binding.editConfirmPass, requireContext())
        return binding.root
    }

    fun setViewModelObservers() {
        viewModel.verifyCode.observe(viewLifecycleOwner) { response ->
            if (response!=null) {
                util.showSnackMessages(
                    requireActivity(),
                    getString(R.string.reset_pass_completed),
                    R.color.green_color
                )

                // This pops every entry down to and including the one added under the name
                // "reset_pass".
                requireActivity().supportFragmentManager.popBackStack(
                    "reset_pass",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

                // A second pop is queued after the named one, so one more entry is removed after
                // that.
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        viewModel.networkLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                // The loader receives the same dialog instance that doResetPassword shows.
                it.setDialog(progressDialog);
                // Resetting the value to null stops a re-registered observer from applying the
                // same loader a second time.
                viewModel.setNetworkLoader(null)
            }
        }

        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), it);
            }
        }
    }

    fun doResetPassword(requestBody: RequestBody) {
        // The dialog is shown before the request starts, and the networkLoader observer passes it
        // on to the view model's loader.
        progressDialog.show()
        viewModel.postResetPassword(requestBody)
    }

    private fun resetPassword() {

        binding.resetPassword.setOnClickListener {
            // The map is built before the match check. A missing email argument is passed as null,
            // while a missing code becomes an empty string.
            val eventCurrentRegisterHashMap = BaseLogicClass().getCurrentHashMap(
                null, arguments?.getString(Constant.EMAIL), binding.editTextPass.text.toString(),
                binding.editConfirmPass.text.toString(), null, null,
                arguments?.getString(Constant.CODE) ?: "", requireContext()
            )
            util.hideKeyboard(binding.editTextPass)
            // This is an exact text comparison, so two empty fields pass it and go on to
            // getBuilder.
            if (binding.editTextPass.text.toString() == binding.editConfirmPass.text.toString()) {
                val loginCompletedRequestBody = BaseLogicClass().getBuilder(
                    eventCurrentRegisterHashMap, MultipartBody.Builder(),
                    util, null
                )
                // A non-empty errorMessage blocks the request and is shown to the user instead.
                if (loginCompletedRequestBody.errorMessage.length > 0) {
                    util.showSnackMessages(activity, loginCompletedRequestBody.errorMessage)
                } else {
                    // The built body is kept in submittedRequest before it is handed to
                    // doResetPassword.
                    submittedRequest = loginCompletedRequestBody.builder.build()
                    doResetPassword(submittedRequest!!)
                }
            } else
                util.showSnackMessages(
                    activity,
                    getString(R.string.confirm_pass_not_match)
                )
        }
    }


    companion object {
        val FIRST_REGISTER_INFO = "FIRST_REGISTER_INFO"
    }
}
