/*
 * Runs the login screen: it checks the email and password fields and asks AuthViewModel to sign
 * in, or it sends a guest login keyed by the device's Android ID. Results come back through the
 * view model's LiveData. A non-null login result is saved to SharedPreferences, then the app opens
 * either the profile-completion screen or the home screen and clears the task. The injected
 * progress dialog is shown before a request and also handed to the view model's loader state.
 * Observers are registered in onViewCreated and bound to the view lifecycle, and the view model
 * listener is cleared in onDestroyView.
 */
package com.privibex.negotation.auth

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.databinding.FragmentLoginBinding
import com.privibex.app.ui.auth.AuthViewModel
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.profile.CompleteProfileActivity
import com.privibex.app.util.MyPasswordTransformation
import com.privibex.app.util.isValidEmail
import com.privibex.cartiapp.driver.ui.registeration.ForgetPassFirstPage
import com.privibex.cartiapp.driver.ui.registeration.RegistrationFristFragment
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

   /**
    * Assigned in onCreateView, so the click listeners and observers set up in onViewCreated can
    * rely on it being initialised.
    */
   lateinit var binding: FragmentLoginBinding
    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var util: CommonUtil

    companion object {
        /**
         * Map key under which the guest login sends the device ID.
         */
        const val UIID = "mob_code"
    }
    val authViewModel: AuthViewModel by viewModels()
    /**
     * True while the password is masked, so the first tap on showPassword reveals it.
     */
    var hidePass=true;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentLoginBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sign-up and forgot-password both open their fragment in fragment_container_navigation
        // through util.changeFragmentBack, tagged with Constant.LOGINCASE.
        binding.signUpButton ?.setOnClickListener{
            util.changeFragmentBack(requireActivity(), RegistrationFristFragment(),
                Constant.LOGINCASE,null,R.id.fragment_container_navigation)
        }
        binding.forgetPassword?.setOnClickListener{
            util.changeFragmentBack(requireActivity(), ForgetPassFirstPage(),
                Constant.LOGINCASE,null,R.id.fragment_container_navigation)
        }
        // Guest login identified by the device's Android ID
        binding.back.setOnClickListener {
            val map = HashMap<String, Any?>()
            // getGetDeviceId returns String?, so the map is built with Any? values and cast before
            // the call.
            map[UIID] = getGetDeviceId()
            authViewModel.loginGuestUser(map as HashMap<String, Any>)
        }
        binding.loginButton ?.setOnClickListener {
            // Both fields must pass checkAvalibalityOptions before the email format is checked, so
            // an empty field shows the "complete info" message even when the email is also
            // malformed.
            if(util.checkAvalibalityOptions(binding.emailEditText?.text.toString()) == true && util.checkAvalibalityOptions(binding.editTextPass?.text.toString()) == true ){
                if(binding.emailEditText?.text.toString().isValidEmail()) {
                    makeLoginLogic()
                }else{

                    util.showSnackMessages(requireActivity(),getString(R.string.enter_valid_email))
                }
            }else{
                util.showSnackMessages(requireActivity(),getString(R.string.compelete_info))
            }
        }
        binding.showPassword.setOnClickListener {
            if (hidePass) {
                // Reveals the password by switching to the visible-password input type and
                // removing the masking transformation.
                binding.editTextPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.editTextPass.transformationMethod = null
                binding.showPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_show))
                hidePass=false
            } else {
                hidePass=true
                // Masks the password again by restoring MyPasswordTransformation, while inputType
                // keeps the visible-password variant set above.
                binding.editTextPass.transformationMethod = MyPasswordTransformation()
                binding.showPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_eye_off))
            }
            // After either branch changes the field, the cursor is moved back to the end of the
            // text.
            binding.editTextPass.setSelection(binding.editTextPass.text.length)

        }
        setObserverViewModel()
    }

    @SuppressLint("HardwareIds")
    fun getGetDeviceId(): String? {
        return Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
    }
    private fun makeLoginLogic(){
        // The progress dialog is shown and the request sent only when a connection is available.
        if(util.isInternetAvailable(requireContext())){
            progressDialog.show()
            val map= HashMap<String,Any>()
            // Values are trimmed here, although the checks in onViewCreated ran on the untrimmed
            // text.
            map[Constant.EMAIL]=binding.emailEditText.text.trim().toString()
            map[Constant.PASSWORD]=binding.editTextPass.text.trim().toString()
            authViewModel.setUserLogin(map,util)
        }
        else{
            // When offline, any dialog still showing is dismissed and a no-connection message is
            // shown instead.
            progressDialog.dismiss()
            util.showSnackMessages(requireActivity(), getString(R.string.no_connect))
        }

    }
    private fun setObserverViewModel(){
        authViewModel.loginLiveData.observe(viewLifecycleOwner){
            if (it != null) {


                    // Saves the logged-in flag, the user data as JSON and the token, with a
                    // missing token stored as an empty string.
                    prefsUtil.edit().apply {
                        putBoolean("logged_in", true)
                        putString(Constant.USERDATA, Gson().toJson(it.data)).apply()
                        putString(Constant.TOKENENDPOINT, it.token ?: "").apply()
                    }.apply()
                var isProfileIncomplete=false;
                // Only an is_profile_completed value of exactly 0 counts as incomplete, and null
                // counts as complete. For example, a Data.USER with 0 goes to
                // CompleteProfileActivity, while any other type with 0 goes to the home screen.
                if(it.data?.is_profile_completed !=null&&it.data.is_profile_completed==0){
                    isProfileIncomplete=true;

                }
                if(isProfileIncomplete&&it.data?.type==Data.USER) {
                    startActivity(
                        Intent(
                            requireContext(),
                            CompleteProfileActivity::class.java
                        )
                    )
                }
              else{
                    startActivity(
                        Intent(
                            requireContext(),
                            HomeActivityBottomNavUser::class.java
                        )
                    )
                }
                // Finishes this activity and the ones below it in the task, so Back does not
                // return to the login screen.
                requireActivity().finishAffinity()
            }
        }
        authViewModel.networkLoader.observe(viewLifecycleOwner) {
            // The loader state applies itself to the same injected progress dialog that
            // makeLoginLogic shows.
            it?.setDialog(progressDialog)
        }
        authViewModel.errorViewModel.observe(viewLifecycleOwner) { errString ->
            errString?.let { it1 -> util.showSnackMessages(requireActivity(), it1) }
        }
    }

    override fun onDestroyView() {
        // The view model drops this fragment as a listener before the view is torn down.
        authViewModel.clearListener(this)
        super.onDestroyView()
    }
}
