/*
 * Shows a bottom sheet where the user sets gender, bio and country, prefilled from the login data
 * stored as JSON in SharedPreferences, and sends them through the activity-scoped
 * ProfileViewModel. onCreateView wires the gender cards, the spinner and the save button, asks the
 * model for countries and registers observers; the countries, save result, loader and errors all
 * come back through LiveData. The dialog built in onCreateDialog is resized and expanded after its
 * first layout. On a successful save the returned user is written back under the same preference
 * key, so the next opening prefills from it.
 */
package com.privibex.app.ui.profile

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.DataCountry
import com.privibex.app.databinding.CompleteProfileBottomSheetBinding
import com.privibex.app.ui.profile.adaptor.SpinnerCustomAdpter
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class CompleteProfileBottomSheet : Hilt_CompleteProfileBottomSheet() {
    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var util: CommonUtil
    /**
     * Assigned in onCreateDialog; onActivityCreated and the save observer read it, so both depend
     * on the dialog having been created first.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    val model: ProfileViewModel by activityViewModels()
    /**
     * Filled by the country observer and given to the spinner adapter, so index i here is spinner
     * item i; the save click and onItemSelected both rely on that match.
     */
    var arrayListDataCountry: ArrayList<DataCountry> = ArrayList()
    var hashmapData: HashMap<String, Any>? = null
    /**
     * Stays null until a stored gender is loaded or a card is tapped; while it is null the save
     * click only shows the gender error.
     */
    var selectGender: String? = null

    lateinit var binding: CompleteProfileBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the theme has to be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        // This re-inflates the binding assigned in onCreateDialog, and the views wired below
        // belong to this inflation.
        binding = CompleteProfileBottomSheetBinding.inflate(layoutInflater)

        val userData =
            gsonObject.getLoginData(prefsUtil.getString(Constant.USERDATA, "") ?: "")


        initViews(userData)

        binding.savebutton.setOnClickListener {
            // Both checks are concatenated, so with no gender and an empty bio the snackbar shows
            // the gender message, a newline, then the bio message.
            var errorMessage = ""
            errorMessage += if (selectGender == null)
                getString(R.string.gender_required) + "\n"
            else ""

            errorMessage +=
                if (binding.bioEditText.text.isEmpty())
                    getString(R.string.bio_is_required)
                else ""

            if (errorMessage.isEmpty()) {

                val hashmapData = hashMapOf<String, Any>()

                // Before the countries arrive the list is empty and the country id is left out of
                // the map instead of indexing an empty list.
                if (arrayListDataCountry.isNotEmpty())
                    hashmapData[Constant.COUNTRY_ID] =
                        arrayListDataCountry[binding.spinnerFrom.selectedItemPosition]?.id ?: 0
                hashmapData[Constant.BIO] = binding.bioEditText.text.toString()
                // Validation above makes this reachable only with a stored gender or after a card
                // tap, so selectGender is non-null here.
                hashmapData[Constant.GANDER] = selectGender.toString()

                // The result comes back through completeProfileLiveData, observed in
                // setViewModelObservers.
                model.setPostCompeleteProfile(hashmapData)

            } else {
                util.showSnackMessages(requireActivity(), errorMessage)
            }
        }

        val selectedCard = binding.manCard
        val unselectedCard = binding.femaleCard
        val valueSelected = binding.valueMale
        val valueUnselected = binding.valueFemale

        // The male and female cards share one pair of variables; the second call swaps their
        // roles, so each tap tints the tapped card and its label and resets the other pair.
        setOnclickGender(
            binding,
            selectedCard,
            R.color.selection_card,
            unselectedCard,
            R.color.card_color,
            "male",
            valueSelected,
            R.color.blue_color,
            valueUnselected,
            R.color.gray
        )

        setOnclickGender(
            binding,
            unselectedCard,
            R.color.selection_card,
            selectedCard,
            R.color.card_color,
            "female",
            valueUnselected,
            R.color.blue_color,
            valueSelected,
            R.color.gray
        )


        // Countries arrive later through countryLiveData.
        model.getCountiesList()

        observeChangeSpinner()
        setViewModelObservers(userData)
        return binding.root
    }

    /**
     * A null or empty stored bio leaves the field blank. Only card tints are set here, not the
     * label colors that a card tap changes.
     */
    private fun initViews(userData: Data?) {
        binding.bioEditText.setText(
            userData?.bio.takeIf { !it.isNullOrEmpty() } ?: ""
        )

        // Anything other than "male", including no user data, highlights the female card.
        // A stored gender also becomes selectGender, so saving needs a card tap only when none is
        // stored.
        if (userData?.gander == "male") {
            selectGender = "male"
            binding.manCard.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.selection_card)
        } else {
            selectGender = userData?.gander.takeIf { it == "female" }
            binding.femaleCard.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.selection_card)
        }
    }

    /**
     * Each tap sets selectGender and gives the tapped card and label the selected colors and the
     * other pair the unselected ones, so exactly one card looks chosen after any tap.
     */
    private fun setOnclickGender(
        binding: CompleteProfileBottomSheetBinding,
        selectedCard: MaterialCardView,
        newTint: Int,
        unselectedCard: MaterialCardView,
        unselectedColor: Int,
        selectedGender: String,
        valueSelected: TextView,
        blueColor: Int,
        valueUnselected: TextView,
        gray: Int
    ) {
        selectedCard.setOnClickListener { view ->

            view.backgroundTintList = ContextCompat.getColorStateList(requireContext(), newTint)
            unselectedCard.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), unselectedColor)

            selectGender = selectedGender
            valueSelected.setTextColor(ContextCompat.getColor(requireContext(), blueColor))
            valueUnselected.setTextColor(ContextCompat.getColor(requireContext(), gray))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        binding = CompleteProfileBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        // Clearing the dim flag leaves the screen behind the sheet undarkened.
        bottomSheetDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return bottomSheetDialog
    }

    private fun observeChangeSpinner() {


        // The whole container opens the spinner dropdown, not just the spinner itself.
        binding.containerClickFrom.setOnClickListener {
            binding.spinnerFrom.performClick()

        }


        binding.spinnerFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long,
            ) {
                // Shows the chosen country's name in the "localLanguage" preference, "en" by
                // default, in the visible label.
                binding.valueSelectedFrom.text =
                    arrayListDataCountry[binding.spinnerFrom.selectedItemPosition]?.getName(
                        prefsUtil.getString("localLanguage", "en") ?: "en"
                    )


            }


            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }


    }


    /**
     * Like the overload above, but it changes only the card tints and selectGender, leaving the
     * label colors as they are.
     */
    private fun setOnclickGender(
        binding: CompleteProfileBottomSheetBinding,
        selectedCard: MaterialCardView,
        newTint: Int,
        unselectedCard: MaterialCardView,
        unselectedColor: Int,
        genderValue: String
    ) {
        selectedCard.setOnClickListener { view ->

            selectGender = genderValue

            view.backgroundTintList = ContextCompat.getColorStateList(requireContext(), newTint)

            unselectedCard.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), unselectedColor)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // Removed first so the resize runs once, on the first layout pass.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val screenHeight: Int?
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                screenHeight = activity?.window?.decorView?.measuredHeight

                val layoutParams = bottomSheet.layoutParams
                // The sheet is made as tall as the activity's decor view, or 0 when no activity is
                // attached.
                layoutParams.height = screenHeight ?: 0
                bottomSheet.layoutParams = layoutParams
                // The peek height is in pixels; the sheet is then put straight into the expanded
                // state.
                behavior.peekHeight = 1400



                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

    }

    private fun setViewModelObservers(userData: Data?) {

        // The activity is the lifecycle owner, so these observers outlive this view; onDestroyView
        // passes the same activity to model.clearListener.
        model.countryLiveData.observe(requireActivity()) {
            lifecycleScope.launch {
                if (it != null) {
                    // Contents are replaced rather than the list being reassigned, so the indexes
                    // stay in step with the new adapter.
                    arrayListDataCountry.clear()
                    arrayListDataCountry.addAll(it)

                    val adpter = SpinnerCustomAdpter(
                        activity,
                        R.layout.spinner_country,
                        arrayListDataCountry,
                        prefsUtil.getString("localLanguage", "en") ?: "en"
                    )

                    binding.spinnerFrom.adapter = adpter



                    for (i in 0 until arrayListDataCountry.size) {
                        // Elvis binds tighter than ==, so each id is compared to country_id or 0;
                        // with ids [3, 5, 9] and country_id 5, item 1 is selected. With no match
                        // the spinner keeps its default item.
                        if (arrayListDataCountry[i]?.id == userData?.country_id ?: 0) {
                            binding.spinnerFrom.setSelection(i)
                            break
                        }
                    }

                }
            }

        }

        model.completeProfileLiveData.observe(requireActivity()) {

            if (it != null) {
                val editor = prefsUtil.edit()
                // Overwrites the stored login data with the returned user, which initViews reads
                // the next time the sheet opens.
                editor.putString(Constant.USERDATA, Gson().toJson(it.data))
                editor.apply()

                model.setProfileCompleted(true)
                util.showSnackMessages(
                    requireActivity(),
                    getString(R.string.profile_updated_successfully),
                    R.color.green_color
                )
                bottomSheetDialog.dismiss()
            }
        }

        model.networkLoader.observe(requireActivity()) {
            if (it != null) {
                it.setDialog(progressDialog)
                // Reset to null after use, so the null check ignores the value when it is
                // delivered again.
                model.setNetworkLoader(null)
            }
        }

        //error viewmodel
        model.errorViewModel.observe(requireActivity()) {
            if (it != null) {
                util.showSnackMessages(requireActivity(), it)
            }
        }


    }

    override fun onDestroyView() {
        // Called before super, while the activity is still reachable through requireActivity.
        model.clearListener(requireActivity())
        super.onDestroyView()
    }

    companion object {
        val CURRENTPASS = "CURRENT_PASS"
        val FROM_PROFILE = "FROM_PROFILE"
        val AFTERLOGIN = "AFTER_LOGIN"

    }
}
