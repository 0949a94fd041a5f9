/*
 * Runs the second sign-up step: it collects a user name, password and confirmation, birthday, a
 * checkbox state and one profile image, and takes the email and code from the fragment arguments.
 * Tapping the image view records the target InterfaceImages, then goes through the permission
 * check to the camera or gallery launchers. Their results are decoded to a Bitmap, written to a
 * jpg file, and the file path is stored in hashMapRequiredImages. The sign-up button merges the
 * fields and image paths into a multipart body and sends it through AuthViewModel. The
 * registration observer then saves the login data and opens the next screen.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.databinding.FragmentRegisterationSecondBinding
import com.privibex.app.ui.auth.AuthViewModel
import com.privibex.app.ui.base.BaseLogicClass
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.profile.CompleteProfileActivity
import com.privibex.app.util.showHide
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class FragmentRegisterationSecond : Hilt_FragmentRegisterationSecond() {
    lateinit var binding: FragmentRegisterationSecondBinding

    /**
     * Holds the last multipart body built by the sign-up button; it is only assigned when the
     * builder reports no error.
     */
    var submittedRequest: RequestBody? = null

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var prefsUtil: SharedPreferences

    val viewModel: AuthViewModel by viewModels()
    /**
     * Must be assigned by a click in setOnClickListenerImages before any picker result is handled,
     * because both result callbacks read it.
     */
    lateinit var interfaceImages: InterfaceImages

    /**
     * Activity result launchers are created as property initializers so they are registered while
     * the fragment is constructed, before it is created. all returns true on an empty map, so an
     * empty permission result also opens the picker.
     */
    val registerPicResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.entries.all { it.value == true }) {
                util.picPhoto(
                    requireActivity(),
                    registerIntentResultCamera,
                    registerGallery
                )
            } else {
                util.showSnackMessages(
                    activity, getString(R.string.cant_add_image)
                )
            }
        }

    companion object {
        val FIRST_REGISTER_INFO = "FIRST_REGISTER_INFO"
    }

    /**
     * Maps each image target's key to the absolute path of its saved file. Picking again for the
     * same key overwrites the old path, so only the latest image per key is sent.
     */
    val hashMapRequiredImages = HashMap<String, Any>()

    // result of picking an image from the camera or the gallery
    val registerIntentResultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == AppCompatActivity.RESULT_OK) {
                // If the result carries no selection extra, it is treated as a camera result.
                val whichSelection =
                    activityResult.data?.getStringExtra(Constant.WHICHSELECTION) ?: Constant.CAMERA
                if (whichSelection == Constant.CAMERA) {
                    // The camera branch reads a Bitmap from the "data" extra. The !! operators
                    // throw if the intent or its extras are absent.
                    val bitmap = activityResult.data!!.extras!!.get("data") as Bitmap?
                    addImageToList(bitmap, interfaceImages)
                } else {
                    // This branch repeats the gallery handling in registerGallery: the picked URI
                    // is opened and decoded into a Bitmap.
                    val selectedImage: Uri? = activityResult.data?.data
                    // use closes the stream after decoding; the catch covers only IOException
                    // raised while opening or reading.
                    try {
                        addImageToList(
                            requireActivity().contentResolver.openInputStream(
                                selectedImage!!
                            )?.use { BitmapFactory.decodeStream(it) },
                            interfaceImages
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentRegisterationSecondBinding.inflate(layoutInflater, container, false)

        // The date picker is built once and reused for every tap on the birthday field.
        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
        datePickerBuilder.setTitleText(getString(R.string.select_date))
        val max = Calendar.getInstance()
        // Sets the latest selectable date one month before today, for example 15 March gives 15
        // February. In January the month becomes -1, and the lenient Calendar rolls that to
        // December of the previous year.
        max.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH) - 1)
        val dateConstrains = CalendarConstraints.Builder()
            .setEnd(max.timeInMillis)
            .build()
        datePickerBuilder.setCalendarConstraints(dateConstrains)

        // Only one image target exists here, binding.userImage, and its key is Constant.IMAGE.
        setOnClickListenerImages(
            binding.selectImage, ImageEmplementer(
                binding.userImage, requireContext(), Constant.IMAGE
            )
        )

        signUpProcess()

        setViewModelObservers()

        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        val datePicker = datePickerBuilder.build()
        binding.birthdayEditText.setOnClickListener { view ->
            datePicker.show(requireActivity().supportFragmentManager, "MATERIAL_DATE_PICKER")

        }
        // The positive button returns the selection as epoch milliseconds. These are turned into a
        // string and formatted by util.getCalendarDate before being shown.
        datePicker.addOnPositiveButtonClickListener {
            binding.birthdayEditText.setText(util.getCalendarDate(it.toString()))
        }


        showHide(binding.showPassword, binding.editTextPass, requireContext())
        showHide(binding.showConfirmPass, binding.editConfirmPass, requireContext())


        return binding.root
    }

    private fun setOnClickListenerImages(
        clickingView: View, iface: InterfaceImages
    ) {
        // The target is captured at click time so the later asynchronous result knows which view
        // and map key to fill.
        clickingView.setOnClickListener {
            interfaceImages = iface
            setOnClickImage()
        }
    }

    private fun setOnClickImage() {
        // registerPicResult is handed to the permission check. When the check returns false the
        // picker is not opened here; the launcher's callback opens it once every permission comes
        // back granted.
        if (util.checkPermssionGrantedForImageAndFile(
                requireActivity(), registerPicResult
            )
        ) {
            util.picPhoto(
                requireActivity(),
                registerIntentResultCamera,
                registerGallery
            )
        }
    }

    private fun addImageToList(bitmapUpdatedImage: Bitmap?, interfaceImages: InterfaceImages) {
        // The bitmap must be non-null (!!). It is written as a jpg based on the name "image". The
        // placeholder is hidden, the target view receives the file name and path, and the path is
        // stored under the target's key.
        val file = util.getCreatedFileFromBitmap(
            "image", bitmapUpdatedImage!!, "jpg", requireContext()
        )
        binding.userImagePlaceHolder.visibility = View.INVISIBLE
        interfaceImages.setCurrentView(file.name, file.absolutePath)
        hashMapRequiredImages[interfaceImages.getCurrentKey()] = file.absolutePath
    }

    /**
     * Handles gallery picks the same way as the gallery branch of the camera launcher.
     */
    val registerGallery: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == AppCompatActivity.RESULT_OK) {
                val selectedImage: Uri? = activityResult.data?.data
                try {
                    addImageToList(
                        requireActivity().contentResolver.openInputStream(
                            selectedImage!!
                        )?.use { BitmapFactory.decodeStream(it) },
                        interfaceImages
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    fun setViewModelObservers() {
        viewModel.registerationLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                util.showSnackMessages(
                    requireActivity(), getString(R.string.registeration_completed), R.color.green_color
                )
                // apply is called after the user-data put and after the token put, so the boolean
                // and user JSON are written by the first apply and the token by the second. The
                // final apply has no pending edits.
                val editor = prefsUtil.edit()
                editor.putBoolean("logged_in", true)
                editor.putString(Constant.USERDATA, Gson().toJson(it.data)).apply()
                // A null token is stored as an empty string.
                editor.putString(
                    Constant.TOKENENDPOINT,
                    it.token ?: "",
                ).apply()
                editor.apply()

                // Only a profile flag equal to 0 leads to CompleteProfileActivity. Any other
                // value, or null data, compares as not equal and opens the home screen.
                if(it?.data?.is_profile_completed == 0){
                    startActivity(
                        Intent(
                            requireContext(), CompleteProfileActivity::class.java
                        )
                    )
                }else{
                    startActivity(
                        Intent(
                            requireContext(), HomeActivityBottomNavUser::class.java
                        )
                    )
                }
                // Finishes this activity and those below it with the same affinity, so Back does
                // not return to registration.
                requireActivity().finishAffinity()
            }
        }

        viewModel.networkLoader.observe(viewLifecycleOwner) { loader ->
            if (loader != null) {
                loader.setDialog(progressDialog)
                // The loader is cleared after use because LiveData replays its last value to new
                // observers. Without this, a recreated view would apply the dialog again.
                viewModel.setNetworkLoader(null)
            }
        }

        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), it)
            }
        }
    }

    fun doRegisterationProcess(requestBody: RequestBody) {
        // The progress dialog is shown before the request is handed to the view model.
        progressDialog.show()
        viewModel.setRegisterationAuth(requestBody)
    }

    private fun signUpProcess(): Unit {
        binding.signUpButton.setOnClickListener {
            // The field map is built before the password check. The email comes from the
            // arguments, and a missing code becomes an empty string.
            val map = BaseLogicClass().getCurrentHashMap(
                binding.userNameEditText.text.toString(),
                arguments?.getString(Constant.EMAIL), binding.editTextPass.text.toString(),
                binding.editConfirmPass.text.toString(),
                binding.checkbox.isChecked, binding.birthdayEditText.text.toString(),
                arguments?.getString(Constant.CODE) ?: "", requireContext()
            )

            util.hideKeyboard(binding.editTextPass)

            // Passwords must match exactly, case included; otherwise nothing is built or sent.
            if (binding.editTextPass.text.toString() == binding.editConfirmPass.text.toString()) {
                val multipartResponse =
                    BaseLogicClass().getBuilder(
                        map,
                        MultipartBody.Builder(),
                        util, hashMapRequiredImages
                    )
                // A non-empty errorMessage from getBuilder stops the request and is shown to the
                // user; an empty one means the builder can be built and submitted.
                if (multipartResponse.errorMessage.isNotEmpty()) {
                    util.showSnackMessages(
                        activity, multipartResponse.errorMessage
                    )
                } else {
                    submittedRequest = multipartResponse.builder.build()
                    submittedRequest?.let {
                        doRegisterationProcess(it)
                    }
                }
            } else {
                util.showSnackMessages(
                    activity, getString(R.string.confirm_pass_not_match)
                )
            }
        }
    }

}
