/*
 * Runs the first step of a password reset: the user types an email, and the submit button checks
 * it locally before asking the activity-scoped AuthViewModel to send a verification. When codeSent
 * reports success, ValidationActivity is launched for a result, and a RESULT_OK result moves to
 * ForgetPasswordSecondPage with the email and the returned code. All observers are attached in
 * setOnClickNextRegister, which onCreateView calls after binding is assigned, and they are tied to
 * viewLifecycleOwner.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.privibex.app.R
import com.privibex.app.databinding.FragmentFirstRegisterationBinding
import com.privibex.app.ui.auth.AuthViewModel
import com.privibex.app.ui.auth.ForgetPass
import com.privibex.app.util.isValidEmail
import com.privibex.cartiapp.globalui.validation.ValidationActivity
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgetPassFirstPage : Hilt_ForgetPassFirstPage() {
    @Inject
    lateinit var util : CommonUtil
    @Inject
    lateinit var progressDialog : Dialog
    val viewModel: AuthViewModel by activityViewModels()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires. The email is read from the field again when the
     * result arrives, so it is whatever the field holds then.
     */
    val validateEmailCallBack: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK){
            // The code is null if the returned Intent lacks that extra or is missing.
            util.changeFragmentBack(requireActivity(), ForgetPasswordSecondPage(), "reset_pass", bundleOf(
                Constant.EMAIL to binding.emailEditText.text.toString(),
                Constant.CODE to result.data?.getStringExtra(
                    Constant.CODE
                )
            ), R.id.fragment_container_navigation)
        }
    }

    /**
     * Assigned only in onCreateView; any access before that throws.
     */
    lateinit var binding : FragmentFirstRegisterationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFirstRegisterationBinding.inflate(layoutInflater,container,false)

        // The registration layout is reused, and only its header text is changed here.
        binding.header.text = getString(R.string.reset_pass)
        setOnClickNextRegister()
        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return binding.root
    }

    /**
     * Sets up the observers and the submit button for the password reset request
     *
     */

    fun setOnClickNextRegister(){

        // Null values are skipped. Only status == false shows the message, so a null status falls
        // through to launching validation.
        viewModel.codeSent.observe(viewLifecycleOwner) {
            if (it!=null){
                if (it.status == false) {
                    util.showSnackMessages(requireActivity(), it.message)
                } else {
                    validateEmailCallBack.launch(
                        Intent(
                            activity,
                            ValidationActivity::class.java
                        ).putExtra(Constant.WHICH_PURPOSE, Constant.FORGETPassPURPOSE)
                            .putExtra(Constant.EMAIL,binding.emailEditText.text.toString())
                    )

                }
            }
        }
        // The loader is applied to the injected progressDialog and then reset to null, so the same
        // loader is not applied again; the null this posts is skipped by the guard.
        viewModel.networkLoader.observe(viewLifecycleOwner){
            if (it != null) {
                it.setDialog(progressDialog)
                viewModel.setNetworkLoader(null)
            }
        }
        viewModel.errorViewModel.observe(viewLifecycleOwner){
            if (it!=null){
                util.showSnackMessages(requireActivity(),it)
            }
        }

        binding.submitButton.setOnClickListener{
            // Both checks must pass; comparing with == true makes a null result from
            // checkAvalibalityOptions count as a failure.
            if (util.checkAvalibalityOptions(binding.emailEditText.text.toString()) == true && binding.emailEditText.text.toString().isValidEmail())
                viewModel.sendVerfication(ForgetPass(), hashMapOf(Constant.EMAIL to binding.emailEditText.text.toString()))
            else
                util.showSnackMessages(
                    requireActivity(),
                    getString(R.string.enter_valid_email))
        }
    }

    override fun onDestroyView() {
        // The listener is cleared before super.onDestroyView, while the fragment still has its
        // view.
        viewModel.clearListener(this)
        super.onDestroyView()
    }
}
