/*
 * Shows an edit-profile screen that is pre-filled from the user JSON stored in SharedPreferences,
 * lets the user change text fields, gender, birthday, country and photo, and submits the result as
 * a multipart request through ProfileViewModel. Country options arrive through a LiveData and fill
 * a spinner, and the stored country is preselected once they arrive. A photo is chosen after a
 * permission check, taken from the camera or the gallery, written to a file, and its path is kept
 * under the clicked implementer's key for the upload builder. A successful save stores the
 * returned user data back as JSON and pops the screen.
 */
package com.privibex.app.ui.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.DataCountry
import com.privibex.app.databinding.EditProfileFragmentBinding
import com.privibex.app.ui.profile.adaptor.SpinnerCustomAdpter
import com.privibex.cartiapp.driver.ui.registeration.ImageEmplementer
import com.privibex.cartiapp.driver.ui.registeration.InterfaceImages
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Hilt-injected fragment; its result launchers are created as property initializers because
 * registerForActivityResult must be called before the fragment is created.
 */
@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {
    val model by viewModels<ProfileViewModel>()
    /**
     * Set in onCreateView; most methods use it with !! and so must run after inflation.
     */
    var binding: EditProfileFragmentBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    /**
     * Assigned on each image-button click before the picker opens, so every result callback adds
     * its image to the implementer that was clicked last.
     */
    lateinit var interfaceImages: InterfaceImages

    /**
     * Starts as the stored gander value from setUserData and is replaced by "male" or "female"
     * when a gender card is clicked; it is sent as-is, so it may stay null.
     */
    var selectedGender: String? = null

    val registerPicResult =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            // all on an empty map returns true, so a request with no permissions counts as
            // granted.
            val all =
                it.all { success ->
                    success.value
                }
            if (all) {
                util.picPhoto(requireActivity(), registerIntentResultCamera, registerGallery)
            } else {
                util.showSnackMessages(
                    activity,
                    getString(R.string.cant_add_image),
                )
                // With any permission denied, the user gets a message and is sent to the app's
                // system settings to grant it by hand.
                openSettingPermissions()
            }
        }

    /**
     * Maps each implementer's key to the absolute path of its written image file; a second pick
     * for the same key replaces the earlier path.
     */
    val hashMapRequiredImages = HashMap<String, Any>()

    val registerIntentResultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                // The camera returns a thumbnail in the extras; otherwise the image is read from the returned URI.
                if (((data?.getStringExtra(Constant.WHICHSELECTION)) ?: Constant.CAMERA) == Constant.CAMERA) {
                    addImageToList(data!!.extras!!.get("data") as Bitmap?, interfaceImages)
                } else {
                    // In the other case the image is decoded from the returned content URI, the
                    // same way the gallery launcher does it.
                    val selectedImage = data?.data
                    try {
                        val imageBitmap =
                            requireActivity().contentResolver.openInputStream(selectedImage!!)?.use { stream ->
                                BitmapFactory.decodeStream(stream)
                            }
                        addImageToList(imageBitmap, interfaceImages)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    /**
     * Gallery result: the picked URI is opened through the content resolver and decoded to a
     * Bitmap; an IOException is only printed and no image is recorded.
     */
    val registerGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val imageUri = it.data?.data
            try {
                val imageBitmap =
                    requireActivity().contentResolver.openInputStream(imageUri!!)?.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                addImageToList(imageBitmap, interfaceImages)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * This same list instance is handed to the spinner adapter, so it is refilled in place with
     * clear and addAll rather than replaced.
     */
    var arrayListDataCountry: ArrayList<DataCountry> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EditProfileFragmentBinding.inflate(layoutInflater, container, false)
        // An absent user entry becomes an empty string before parsing; setUserData handles a null
        // result by showing empty fields and the default picture.
        val loginData = sharedPreferences.getString(Constant.USERDATA, "")
        val loginObjetc = gsonObject.getLoginData(loginData ?: "")
        setUserData(loginObjetc)

        binding?.back?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText(getString(R.string.select_date))
        var calendarValue = Calendar.getInstance()
        // Picks an end date one month before today on the same day of the month; for example, on
        // 15 May the last selectable date is 15 April. In January the lenient Calendar rolls back
        // to December of the previous year.
        calendarValue.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH) - 1)
        val calendarConstraints = CalendarConstraints.Builder()
                .setEnd(calendarValue.getTimeInMillis())
                .build()
        builder.setCalendarConstraints(calendarConstraints)

        val picker: MaterialDatePicker<Long> = builder.build()
        binding?.birthdayEditText?.setOnClickListener {
            picker.show(requireActivity().supportFragmentManager, "MATERIAL_DATE_PICKER")
        }

        // The country observer is attached before getCountiesList below requests the list, and it
        // needs loginObjetc to preselect the stored country.
        observerListener(loginObjetc)
        setOnClickListenerImages(binding!!.selectImage, ImageEmplementer(binding!!.userImage, requireContext(), Constant.IMAGE)!!)
        binding?.editProfile?.setOnClickListener {
            // The country id comes from the spinner position; an empty list or an invalid position
            // makes getOrNull return null, so 0 is sent.
            val logicClass = LogicClass()
            val currentHashMap =
                logicClass.getCurrentHashMap(
                    binding!!.userNameEditText.text.toString(),
                    binding!!.nameEditText.text.toString(),
                    arrayListDataCountry.getOrNull(binding!!.spinnerFrom.selectedItemPosition)?.id ?: 0,
                    selectedGender,
                    binding!!.birthdayEditText.text.toString(),
                    requireContext(),
                    binding!!.bioEditText.text.toString(),
                )

            util.hideKeyboard(binding!!.bioEditText)
            val builder =
                LogicClass().getBuilder(
                    currentHashMap,
                    MultipartBody.Builder(),
                    util,
                    hashMapRequiredImages,
                )
            // A non-empty errorMessage from the builder means the input was rejected, and nothing
            // is sent.
            if (builder.errorMessage.isNotEmpty()) {
                util.showSnackMessages(
                    activity,
                    builder.errorMessage,
                )
            } else {
                // Only a request with no builder error reaches the view model; the reply comes
                // back through editProfileLiveData.
                model.setPostEditProfile(builder.builder.build())
            }
        }

        picker.addOnPositiveButtonClickListener {
            // The picker's selection is a Long of epoch milliseconds, passed as text to
            // util.getCalendarDate for display.
            binding?.birthdayEditText?.setText(util.getCalendarDate(it.toString()))
        }

        model.getCountiesList()
        observeChangeSpinner()
        return binding!!.root
    }

    /**
     * The surrounding container forwards clicks to the spinner, and each selection writes the
     * country's name, in the language saved under "localLanguage" (default "en"), into
     * valueSelectedFrom.
     */
    private fun observeChangeSpinner() {
        binding?.containerClickFrom?.setOnClickListener {
            binding?.spinnerFrom?.performClick()
        }
        binding?.spinnerFrom?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long,
                ) {
                    // Reads the spinner's current position instead of the callback's p2 argument;
                    // both refer to the same selection here.
                    binding?.valueSelectedFrom?.text =
                        arrayListDataCountry[binding?.spinnerFrom?.selectedItemPosition ?: 0]
                            ?.getName(sharedPreferences.getString("localLanguage", "en") ?: "en")
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }

    /**
     * The implementer is only stored on click, so a later image result is tied to the view that
     * was tapped last.
     */
    private fun setOnClickListenerImages(
        view: View,
        implementer: InterfaceImages,
    ) {
        view.setOnClickListener {
            interfaceImages = implementer
            setOnClickImage()
        }
    }

    private fun setOnClickImage() {
        // The util check either reports the permissions as already granted, so the picker opens at
        // once, or goes through registerPicResult, whose callback opens the picker.
        if (util.checkPermssionGrantedForImageAndFile(requireActivity(), registerPicResult)) {
            util.picPhoto(requireActivity(), registerIntentResultCamera, registerGallery)
        }
    }

    /**
     * Opens this app's system details screen in a new task, kept out of history and recents, so
     * the user can grant image permissions manually.
     */
    fun openSettingPermissions() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
        startActivity(intent)
    }

    /**
     * The bitmap is written to a "jpg" file through util; the implementer then shows that file,
     * and its path is recorded under the implementer's key for upload.
     */
    private fun addImageToList(
        bitmapUpdatedImage: Bitmap?,
        interfaceImages: InterfaceImages,
    ) {
        val imageCreated =
            util.getCreatedFileFromBitmap("image", bitmapUpdatedImage!!, "jpg", requireContext())
        interfaceImages.setCurrentView(imageCreated.name, imageCreated.absolutePath)
        hashMapRequiredImages.put(interfaceImages.getCurrentKey(), imageCreated.absolutePath)
    }

    private fun setUserData(loginObjetc: Data?) {
        Glide.with(requireContext()).load(loginObjetc?.imagePath ?: "")
            .error(R.drawable.default_profile)
            .placeholder(R.drawable.default_profile)
            .dontAnimate().into(binding!!.userImage)
        binding?.userNameEditText?.setText(loginObjetc?.name ?: "")
        binding?.birthdayEditText?.setText(loginObjetc?.birth_date ?: "")
        binding?.bioEditText?.setText(loginObjetc?.bio ?: "")
        binding?.nameEditText?.setText(loginObjetc?.user_name ?: "")

        // Each call wires only the first card's click: it highlights that card, dims the other,
        // sets the gender string and recolors both labels, so two mirrored calls cover both cards.
        setOnclickGender(binding!!, binding!!.manCard, R.color.selection_card, binding!!.femaleCard, R.color.card_color, "male", binding!!.valueMale, R.color.blue_color, binding!!.valueFemale, R.color.gray)
        setOnclickGender(binding!!, binding!!.femaleCard, R.color.selection_card, binding!!.manCard, R.color.card_color, "female", binding!!.valueFemale, R.color.blue_color, binding!!.valueMale, R.color.gray)

        // Only the card background is highlighted here, and the label colors keep their layout
        // defaults until a card is clicked. Any stored value other than "male", including null,
        // highlights the female card.
        if (loginObjetc?.gander == "male") {
            binding!!.manCard.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.selection_card,
                )
        } else {
            binding!!.femaleCard.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.selection_card,
                )
        }
        selectedGender = loginObjetc?.gander
    }

    /**
     * The parameter names reflect the first call; in the second call manCard is the female card
     * and male is "female".
     */
    private fun setOnclickGender(
        _binding: EditProfileFragmentBinding,
        manCard: MaterialCardView,
        selectionCard: Int,
        femaleCard: MaterialCardView,
        cardColor: Int,
        male: String,
        valueMale: TextView,
        blueColor: Int,
        valueFemale: TextView,
        gray: Int,
    ) {
        manCard.setOnClickListener {
            it.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    selectionCard,
                )
            femaleCard.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    cardColor,
                )
            selectedGender = male
            valueMale.setTextColor(ContextCompat.getColor(requireContext(), blueColor))
            valueFemale.setTextColor(ContextCompat.getColor(requireContext(), gray))
        }
    }

    fun observerListener(loginObjetc: Data?) {
        // Each non-null country list replaces the spinner adapter, and the first entry whose id
        // equals the stored country_id (0 when absent) is selected. With an empty list the range
        // 0..-1 is empty and nothing is selected.
        model.countryLiveData.observe(
            viewLifecycleOwner,
            {
                it?.let {
                    arrayListDataCountry.clear()
                    arrayListDataCountry.addAll(it)
                    val adpter =
                        SpinnerCustomAdpter(
                            activity,
                            R.layout.spinner_country,
                            arrayListDataCountry,
                            sharedPreferences.getString("localLanguage", "en") ?: "en",
                        )
                    binding?.spinnerFrom?.adapter = adpter
                    val maxValue = arrayListDataCountry.size - 1

                    for (i in 0..maxValue) {
                        if (arrayListDataCountry[i]?.id == loginObjetc?.country_id ?: 0) {
                            binding?.spinnerFrom?.setSelection(i)
                            break
                        }
                    }
                }
            },
        )

        // On success the returned user data is saved as JSON under USERDATA through prefsUtil, so
        // the profile reads it back the next time it opens, and then this screen is popped.
        model.editProfileLiveData.observe(
            viewLifecycleOwner,
            {
                it?.let {
                    val editor = prefsUtil.edit()
                    editor.putString(Constant.USERDATA, Gson().toJson(it.data))
                    editor.apply()
                    util.showSnackMessages(
                        requireActivity(),
                        getString(R.string.profile_updated_successfully),
                        R.color.green_color,
                    )
                    requireActivity().supportFragmentManager.popBackStack()
                }
            },
        )
        // Each non-null loader value is applied to the shared progress dialog and then reset to
        // null. The reset keeps a stale value from being replayed to a later observer, and the
        // null that follows is skipped by let.
        model.networkLoader.observe(
            viewLifecycleOwner,
            {
                it?.let {
                    it.setDialog(progressDialog)
                    model.setNetworkLoader(null)
                }
            },
        )
        model.errorViewModel.observe(
            viewLifecycleOwner,
            {
                it?.let {
                    // Any non-null error text from the view model is shown as a snackbar.
                    util.showSnackMessages(requireActivity(), it)
                }
            },
        )
    }
}
