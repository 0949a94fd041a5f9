/*
 * Collects the old, new and confirmation passwords, checks that the new value matches its
 * confirmation, and sends the fields as a multipart request through the profile view model. The
 * click handler set in resetPassword builds the field map with ChangePasswordLogic.
 * BaseLogicClass.getBuilder then returns either an error message or a builder, and only an empty
 * message leads to changePassword. Results come back through three observers: a verifyCode value
 * shows a success snackbar and pops the back stack, a loader value goes to setDialog and is then
 * cleared, and an error value is shown as a snackbar.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.privibex.app.databinding.ChangePasswordBinding
import com.privibex.app.ui.auth.changepass.ChangePasswordLogic
import com.privibex.app.ui.base.BaseLogicClass
import com.privibex.app.ui.profile.ProfileViewModel
import com.privibex.app.util.showHide
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var prefsUtil: SharedPreferences

    lateinit var binding: ChangePasswordBinding
    lateinit var interfaceImages: InterfaceImages
    /**
     * Holds the last built request body and is assigned just before changePassword receives it, so
     * the non-null assertion at that call always sees a value.
     */
    var submittedRequest: RequestBody? = null

    /**
     * The view model is scoped to this fragment through viewModels(), so it outlives configuration
     * changes but is not shared with the host activity.
     */
    val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ChangePasswordBinding.inflate(layoutInflater, container, false)
        resetPassword()
        // The observers use viewLifecycleOwner, so they stop when this view is destroyed and are
        // registered again each time onCreateView runs.
        setViewModelObservers()
        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        showHide(binding.showPasswordOld, binding.passwordEditText, requireContext())
        showHide(binding.showPasswordNew, binding.newPassWordEdit, requireContext())
        showHide(binding.showPasswordConfirm, binding.passwordConfirmEditText, requireContext())

        return binding.root
    }

    fun setViewModelObservers() = with(binding)
    {
        viewModel.verifyCode.observe(viewLifecycleOwner) {
            it?.let {
                util.showSnackMessages(
                    requireActivity(),
                    getString(com.privibex.app.R.string.reset_pass_completed),
                    com.privibex.app.R.color.green_color
                )
                // Leaves this screen by popping the top entry of the activity's fragment back
                // stack once the change is reported done.
                requireActivity().supportFragmentManager.popBackStack()

            }
        }

        viewModel.networkLoader.observe(viewLifecycleOwner) {
            it?.apply {
                setDialog(progressDialog)
                // LiveData hands its latest value to an observer when it reattaches, so the value
                // is reset to null to keep the same loader from being applied twice.
                viewModel.setNetworkLoader(null)
            }
        }
        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            it?.apply {
                util.showSnackMessages(
                    requireActivity(), it
                )
            }
        }
    }

    fun changePassword(requestBody: RequestBody) {
        progressDialog.show()
        viewModel.postChangePassword(
            requestBody
        )
    }

    private fun resetPassword() = with(binding) {

        resetPassword.setOnClickListener {
            val logic = ChangePasswordLogic()

            val map = logic.getCurrentHashMap(
                passwordEditText.text.toString(),
                newPassWordEdit.text.toString(),
                passwordConfirmEditText.text.toString(),
                requireContext()
            )

            util.hideKeyboard(passwordConfirmEditText)
            // A mismatch such as new "abc1" with confirmation "abc2" stops here with its own
            // message and never reaches getBuilder.
            if (binding.newPassWordEdit.text.toString() == passwordConfirmEditText.text.toString()){
                val result = BaseLogicClass().getBuilder(
                    hashMap = map,
                    builder = MultipartBody.Builder(),
                    util = util,
                    requiredDocsImages = null
                )
                // A non-empty errorMessage means a field failed its check, so no request is built
                // or sent.
                if (result.errorMessage.isNotEmpty()) {
                    util.showSnackMessages(this@ChangePasswordFragment.activity, result.errorMessage)
                } else {
                    submittedRequest = result.builder.build()
                    changePassword(submittedRequest!!)
                }
            } else {
                util.showSnackMessages(this@ChangePasswordFragment.activity, getString(com.privibex.app.R.string.confirm_pass_not_match))
            }

        }

    }

    companion object {

        val FIRST_REGISTER_INFO = "FIRST_REGISTER_INFO"
    }
}
