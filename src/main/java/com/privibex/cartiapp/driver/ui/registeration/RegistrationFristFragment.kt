/*
 * Registers a new user by email: the typed address is checked locally, then handed to
 * AuthViewModel to request a verification code. When codeSent emits, ValidationActivity is
 * launched for a result, and a RESULT_OK result moves on to EmailVerfiedFragment with the email
 * and the returned code. The view-model observers and the submit listener are wired in
 * onCreateView through setOnClickNextRegister, so they follow the view lifecycle. The email is
 * read from the edit text again at each step, not stored.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.annotation.SuppressLint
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.privibex.app.R
import com.privibex.app.databinding.FragmentFirstRegisterationBinding
import com.privibex.app.ui.auth.AuthViewModel
import com.privibex.app.ui.auth.RegisterUser
import com.privibex.app.util.isValidEmail
import com.privibex.cartiapp.globalui.validation.ValidationActivity
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationFristFragment : Hilt_RegistrationFristFragment() {
    lateinit var binding: FragmentFirstRegisterationBinding

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var util: CommonUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFirstRegisterationBinding.inflate(layoutInflater, container, false)
        setOnClickNextRegister()
        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.goLogin.setOnClickListener {
            // The login link reuses the back button's click, so both leave this screen the same
            // way.
            binding.back.performClick()
        }
        return binding.root
    }

    /**
     * The view model is scoped to this fragment, so its LiveData outlives a recreated view and
     * replays its last value to new observers.
     */
    val viewModel by viewModels<AuthViewModel>()

    // After the code is validated, continue to the email-verified step with the email and code
    val validateEmailCallBack: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK)
            util.changeFragmentBack(
                requireActivity(),
                EmailVerfiedFragment(),
                "registeration_fragment",
                bundleOf(
                    Constant.EMAIL to binding.emailEditText.text.toString(),
                    Constant.CODE to result.data?.getStringExtra(Constant.CODE)
                ),
                R.id.fragment_container_navigation
            )
    }

    @SuppressLint("SuspiciousIndentation")
    fun setOnClickNextRegister() {
        viewModel.codeSent.observe(viewLifecycleOwner) {
            // Null values are skipped, which lets the view model clear an event without triggering
            // a relaunch.
            it ?: return@observe
            validateEmailCallBack.launch(
                Intent(activity, ValidationActivity::class.java)
                    .putExtra(Constant.WHICH_PURPOSE, Constant.REGISTER_PURPOSE)
                    .putExtra(Constant.EMAIL, binding.emailEditText.text.toString())
            )
        }
        viewModel.networkLoader.observe(viewLifecycleOwner) {
            it ?: return@observe
            it.setDialog(progressDialog)
            viewModel.setNetworkLoader(null)
        }
        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            it ?: return@observe
            util.showSnackMessages(requireActivity(), it)
        }
        binding.submitButton.setOnClickListener {
            // The `== true` comparison treats a null result from `checkAvalibalityOptions` as a
            // failure, so both checks must be true to send.
            if (util.checkAvalibalityOptions(binding.emailEditText.text.toString()) == true
                && binding.emailEditText.text.toString().isValidEmail()
            )
                viewModel.sendVerfication(
                    RegisterUser(),
                    HashMap<String, Any>().apply {
                        put(Constant.EMAIL, binding.emailEditText.text.toString())
                    }
                )
            else util.showSnackMessages(
                requireActivity(),
                getString(R.string.enter_valid_email)
            )
        }
    }

    override fun onDestroyView() {
        // This runs before `super.onDestroyView`, while the fragment still holds its view.
        viewModel.clearListener(this)
        super.onDestroyView()
    }
}
