/*
 * Verifies an email address with a code as one screen of the host activity. When the view is
 * created it requests a code for the purpose in the arguments, shows the masked address and starts
 * a 60-second countdown. Submitting sends the typed code to the shared view model. LiveData
 * observers react to the results: a verified code is handed back to the host activity, and an
 * error brings up the message and the resend link. The single `cTimer` is shared by the start,
 * resend and teardown paths.
 */
package com.privibex.cartiapp.globalui.validation

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.privibex.app.R
import com.privibex.app.databinding.ValidationLayoutBinding
import com.privibex.app.ui.auth.AuthViewModel
import com.privibex.app.ui.auth.ChangeEmail
import com.privibex.app.ui.auth.ForgetPass
import com.privibex.app.ui.auth.RegisterUser
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ValidatePhoneFragment : Hilt_ValidatePhoneFragment() {
    lateinit var binding: ValidationLayoutBinding
    @Inject
    lateinit var prefsUtil: SharedPreferences
    @Inject
    lateinit var util: CommonUtil
    var isDestroyedBeforeSend = false
    /**
     * Holds the one active countdown. `countDownTimer` cancels it before replacing it, so two
     * timers never write to `timerTextView` at once.
     */
    var cTimer : CountDownTimer? = null
    val viewModel : AuthViewModel by viewModels()
    @Inject
    lateinit var progressDialog: Dialog

    companion object {
        val phoneNumberKey = "phone_number"
        val PHONEKEY = "PHONE_KEY" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ValidationLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are only attached further down. LiveData gives a newly active observer its
        // latest value, so a result that arrives early is still shown.
        sendCodeRequestVerfiy()
        val email = arguments?.getString(Constant.EMAIL) ?: ""
        val emailParts = email.split("@")
        // Mask the e-mail: first two characters, then the domain part
        val maskedEmail = "${email.take(2)}*****${emailParts.getOrElse(1) { "" }}"
        binding.details.setText(getString(R.string.email_validation , maskedEmail))
        try{
            binding.submitButton?.setOnClickListener{
                // The elvis binds tighter than the comparison, so null text counts as length 0.
                // Empty input sends nothing.
                if(binding.emailCodeEditText.text?.length ?: 0 > 0){
                    // Only the change-email purpose confirms an update. Register, forgot-password
                    // and a missing purpose all use `postVerfiyCode`.
                    if(arguments?.getString(Constant.WHICH_PURPOSE) == Constant.CHANGE_EMAIL_PURPOSE) {
                        viewModel.postConfirmUpdateEmail(
                            hashMapOf(
                                Constant.CODE to binding.emailCodeEditText.text.toString(),
                                Constant.EMAIL to (arguments?.getString(Constant.EMAIL) ?: "")
                            )
                        )
                    }else{
                        viewModel.postVerfiyCode(
                            hashMapOf(
                                Constant.CODE to binding.emailCodeEditText.text.toString(),
                                Constant.EMAIL to (arguments?.getString(Constant.EMAIL) ?: "")
                            )
                        )
                    }
                }
            }
        }catch (ex: Exception){

        }

        // Resending re-requests the code, swaps the resend link and error for the "new code" label
        // and timer, and restarts the 60-second count.
        binding.noCodeResend.setOnClickListener {
            sendCodeRequestVerfiy()
            binding.noCodeResend.visibility = View.GONE
            binding.errorCodeShow.visibility = View.GONE
            binding.sendNewCode.visibility = View.VISIBLE
            binding.timerTextView.visibility = View.VISIBLE
            countDownTimer()
        }
        countDownTimer()
        setViewModelObservers()
        binding.back.setOnClickListener {
            // Finishes the host without calling `setResult`, so the caller gets the activity's
            // default result.
            requireActivity().finish()
        }
    }
    /**
     * REGISTER_PURPOSE maps to `RegisterUser` and CHANGE_EMAIL_PURPOSE maps to `ChangeEmail`. Any
     * other value, including a missing argument, falls through to `ForgetPass`. A missing email is
     * sent as "".
     */
    private fun sendCodeRequestVerfiy() {
        if(arguments?.getString(Constant.WHICH_PURPOSE) == Constant.REGISTER_PURPOSE){
            viewModel.sendVerfication(
                RegisterUser(),
                hashMapOf(Constant.EMAIL to (arguments?.getString(Constant.EMAIL) ?: ""))
            )
        }
        else if(arguments?.getString(Constant.WHICH_PURPOSE) == Constant.CHANGE_EMAIL_PURPOSE){
            viewModel.sendVerfication(
                ChangeEmail(),
                hashMapOf(Constant.EMAIL to (arguments?.getString(Constant.EMAIL) ?: ""))
            )
        }
        else{
            viewModel.sendVerfication(
                ForgetPass(),
                hashMapOf(Constant.EMAIL to (arguments?.getString(Constant.EMAIL) ?: ""))
            )
        }
    }
    fun setViewModelObservers(){
        // Null emissions are skipped, so only a non-null value shows the snackbar.
        viewModel.codeSent.observe(viewLifecycleOwner, Observer {
            it?.let {
                util.showSnackMessages(
                    requireActivity(),
                    getString(R.string.code_sent_successfully),
                    R.color.green_color
                )
            }
        })
        viewModel.verifyCode.observe(viewLifecycleOwner, Observer {
            it?.let {
                setResultData()
            }
        })
        // The loader value is applied to the injected dialog and then reset to null. The reset
        // keeps a re-attached observer from reapplying the same state, and the null itself is
        // ignored.
        viewModel.networkLoader.observe(viewLifecycleOwner, Observer { it?.let { it.setDialog(progressDialog); viewModel.setNetworkLoader(null)} })
        // On error the message is shown and the countdown view is replaced by the resend link, so
        // the user can ask for a new code right away.
        viewModel.errorViewModel.observe(viewLifecycleOwner, Observer { it.let {
            it?.let {
                binding.errorCodeShow.visibility = View.VISIBLE
                binding.errorCodeShow.setText(it)
                binding.noCodeResend.visibility = View.VISIBLE
                binding.sendNewCode.visibility = View.INVISIBLE
                binding.timerTextView.visibility = View.GONE
            }
        } })
    }
    /**
     * The timer callbacks write to `binding` views, so the timer is cancelled before the view goes
     * away.
     */
    override fun onDestroyView() {
        isDestroyedBeforeSend = true
        cTimer?.cancel()
        super.onDestroyView()
    }
    private fun hideSoftKey() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            if (imm.isAcceptingText) {
                imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
            }
        } catch (ex: Exception) {
        }
    }
    /**
     * The timer is cancelled first so it cannot tick after `finish`. The entered code is returned
     * under `Constant.CODE` with RESULT_OK.
     */
    private fun setResultData(){
        val data = Intent()
        cancelTimer()
        data.putExtra(Constant.CODE, binding.emailCodeEditText.text.toString())
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    //-------Timer Implement--------//
    fun countDownTimer(){
        cancelTimer()
         // The timer runs 60000 ms in 1000 ms ticks. Each tick shows the whole seconds left as
         // mm:ss, for example 59999 ms shows 59 seconds as "00:59". When it finishes, the timer
         // hides and the resend link appears.
         cTimer = object : CountDownTimer(60000, 1000){
             override fun onTick(millisUntilFinished: Long) {
                 binding.timerTextView.setText(convertSecondsToHMmSs(millisUntilFinished / 1000))
             }
             override fun onFinish() {
                 binding.timerTextView.visibility = View.GONE
                 binding.noCodeResend.visibility = View.VISIBLE
             }
         }
        cTimer?.start()
    }
    fun cancelTimer(){
        cTimer?.cancel()
    }

    /**
     * For 125 seconds, s = 5 and m = 2, giving "02:05". Hours are dropped by the `% 60`, so 3725
     * seconds also gives "02:05".
     */
    fun convertSecondsToHMmSs(seconds: Long): String? {
        val s: Long = seconds % 60
        val m: Long = seconds / 60 % 60
        return String.format("%02d:%02d", m, s) ?: "0:0"
    }
}
