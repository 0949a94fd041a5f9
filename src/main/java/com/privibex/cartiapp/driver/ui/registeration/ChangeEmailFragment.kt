/*
 * Runs the screen where a signed-in user changes their email address. onCreateView fills in the
 * current email from the login record saved as JSON under Constant.USERDATA in SharedPreferences,
 * wires the submit and back buttons, and subscribes to the AuthViewModel. On submit, the form is
 * checked locally, then the new email is sent to the view model's sendVerfication. When codeSent
 * reports success, ValidationActivity is opened. If it returns RESULT_OK, the result callback
 * writes the new email into the same saved record and leaves the screen.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.databinding.ChangeEmailLayoutBinding
import com.privibex.app.ui.auth.AuthViewModel
import com.privibex.app.ui.auth.ChangeEmail
import com.privibex.app.ui.auth.changeemail.ChangeEmailLogic
import com.privibex.app.ui.base.BaseLogicClass
import com.privibex.app.util.isValidEmail
import com.privibex.cartiapp.globalui.validation.ValidationActivity
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

    companion object {
        val FIRST_REGISTER_INFO = "FIRST_REGISTER_INFO"
    }

    // View Binder
    lateinit var binding: ChangeEmailLayoutBinding

    // Stores the new email and goes back once the validation screen succeeds
    val validateEmailCallBack: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->


            if(result.resultCode== Activity.RESULT_OK){

                // Reads the same saved login record that onCreateView used to fill in the
                // current-email field.
                val loginData = getObjectGson.getLoginData(
                    prefsUtil.getString(
                        Constant.USERDATA,
                        ""
                    ) ?: ""
                )
                // The email is read from the field when the result arrives. It is the same text
                // that was sent as the EMAIL extra when ValidationActivity was launched.
                loginData?.email = binding.newEmailEditText.text.toString()


                // apply() writes to disk in the background, but later reads from this
                // SharedPreferences instance already see the new JSON.
                prefsUtil.edit().putString(
                    Constant.USERDATA,
                    Gson().toJson(loginData)
                ).apply()

                util.showSnackMessages(
                    requireActivity(),
                    getString(R.string.email_changed_successfully),
                    R.color.green_color
                )
                // Leaves this screen only after a successful validation. Any other result code
                // keeps the user on the form.
                requireActivity().supportFragmentManager.popBackStack()

            }


        }

    // Submitted Request
    var submittedRequest: RequestBody? = null

    @Inject
    lateinit var getObjectGson: GetObjectGson


    /**
     * This one dialog is shown in changeEmailCall and passed to each network loader the view model
     * publishes.
     */
    @Inject
    lateinit var progressDialog: Dialog



    /**View Model part*/
    val viewModel by viewModels<AuthViewModel>()


    @Inject
    lateinit var prefsUtil: SharedPreferences


    @Inject
    lateinit var util: CommonUtil


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding has to exist before changeEmail and setViewModelObservers run, because both
        // of them read views from it.
        binding = ChangeEmailLayoutBinding.inflate(layoutInflater, container, false)





        changeEmail()

        setViewModelObservers()

        val loginData = getObjectGson.getLoginData(
            prefsUtil.getString(
                Constant.USERDATA,
                ""
            ) ?: ""
        )
        // If there is no saved login record, or it has no email, the field is left empty. The
        // "current email matches" check on submit will then fail.
        binding.currentEmail.setText(loginData?.email?:"")




        binding.back.setOnClickListener {
            // Going back through the dispatcher lets any registered back callbacks run before the
            // fragment is popped.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }













        return binding.root

    }







    fun setViewModelObservers() {


        // A null value is ignored. A status of false shows the server's message and stays on the
        // form. Any other value opens ValidationActivity.
        viewModel.codeSent.observe(viewLifecycleOwner) {
            if (it != null) {

                if (it?.status == false) {

                    util.showSnackMessages(requireActivity(), it?.message)


                } else {


                    validateEmailCallBack.launch(
                        Intent(
                            activity, ValidationActivity::class.java
                        ).putExtra(
                            Constant.WHICH_PURPOSE, Constant.CHANGE_EMAIL_PURPOSE
                        ).putExtra(
                            Constant.EMAIL,
                            binding.newEmailEditText.text.toString()

                        )
                    )

                }
            }


        }


        viewModel.networkLoader.observe(viewLifecycleOwner) { networkLoader ->

            if (networkLoader != null) {

                // The value is cleared once it has been handled. LiveData replays its last value
                // to a new observer, for example after the view is recreated, so this stops the
                // same loader from being attached twice.
                networkLoader.setDialog(progressDialog)
                viewModel.setNetworkLoader(null)
            }
        }


        viewModel.errorViewModel.observe(viewLifecycleOwner) { it1 ->


            if (it1 != null) {

                util.showSnackMessages(requireActivity(), it1)

            }


        }


    }



    fun changeEmailCall() {

        // The progress dialog is shown before the request starts, so the user cannot press submit
        // again while it is pending.
        progressDialog.show()



        val map= HashMap<String,Any>()
        // Only the new email is sent, under the Constant.EMAIL key. The current and confirm fields
        // are used only for the checks on this screen.
        map[Constant.EMAIL]=binding.newEmailEditText?.text.toString()

        viewModel.sendVerfication(ChangeEmail(), map)


    }



    private fun changeEmail() {


        binding.resetPassword.setOnClickListener {

            // Builds the map from all three fields. It is only used later, by getBuilder, once the
            // local checks have passed.
            val logic = ChangeEmailLogic()

            val currentEmail=binding.currentEmail.text.toString()
            val newEmail=binding.newEmailEditText.text.toString()
            val confirmEmail =binding.confirmEmail.text.toString()

            val hashMap= logic.getCurrentHashMap(currentEmail,newEmail,confirmEmail,requireContext())


            // Hides the keyboard before any snackbar can appear, so the message is not covered.
            util.hideKeyboard(binding.confirmEmail)

            //check the email validity

            if(binding.currentEmail.text.toString().isValidEmail()&&binding.newEmailEditText.text.toString().isValidEmail()){

                //check the current email against the stored one

                val storedEmail = getObjectGson.getLoginData(
                    prefsUtil.getString(Constant.USERDATA, "") ?: ""
                )?.email ?: ""

                if(binding.currentEmail.text.toString()!=storedEmail){
                    util.showSnackMessages(activity, getString(R.string.currentemail_not_correct))
                    return@setOnClickListener}

                // The confirm field is never checked as an email on its own. It only has to match
                // the new email exactly.
                if(binding.newEmailEditText.text.toString()!=binding.confirmEmail.text.toString()){

                    util.showSnackMessages(activity, getString(R.string.confirm_email_not_match))
                }



                    else{


                                                val baseLogicClass = BaseLogicClass()
                                                val multipartBuilder=MultipartBody.Builder()
                                                // A non-empty errorMessage from getBuilder stops the
                                                // submit and is shown to the user. Only an empty one
                                                // reaches the network call.
                                                val result = baseLogicClass.getBuilder(hashMap,multipartBuilder,util,null)
                                                if(result.errorMessage.isNotEmpty()){

                                                    util.showSnackMessages(this.activity, result.errorMessage)
                                                }else{
                                                    changeEmailCall()

                                                }

                                            }




            } else {
                // Shown when the current or the new email fails isValidEmail. No other check runs
                // in that case.
                util.showSnackMessages(activity, getString(R.string.please_enter_valid_email))
            }

        }





        }






}
