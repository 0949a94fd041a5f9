/*
 * Lets the user build an advanced search from gender and time period choice cards plus a country
 * spinner, then hands the choices to a bottom sheet. Card taps write into the shared hashMap under
 * the companion keys. The country list arrives through the view model's LiveData, which fills
 * arrayListDataCountry and the spinner adapter and preselects the stored profile's country. On
 * search, the spinner position indexes arrayListDataCountry to add the country id, and the map is
 * serialized to JSON for SearchProgressBottomSheet. The profile is read again from
 * SharedPreferences on each getProfile access, so the diamond count reflects whatever is stored at
 * that moment.
 */
package com.privibex.app.ui.search

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.DataCountry
import com.privibex.app.databinding.AdvancedSearchLayoutBinding
import com.privibex.app.ui.profile.ProfileViewModel
import com.privibex.app.ui.profile.adaptor.SpinnerCustomAdpter
import com.privibex.app.ui.subscription.SubscriptionFragment
import com.privibex.app.util.ProgressDialog
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdvancedSearchFragment : Hilt_AdvancedSearchFragment() {
    /**
     * Nullable so onDestroyView can drop the view; the !! uses in onCreateView rely on it having
     * just been assigned.
     */
    var binding: AdvancedSearchLayoutBinding? = null
    val model: ProfileViewModel by viewModels()

    @Inject
    lateinit var util: CommonUtil
/**
 * Backs the spinner adapter, so its indexes must match spinner positions, because validateData and
 * the item listener both read it by selectedItemPosition.
 */
var arrayListDataCountry : ArrayList<DataCountry> = arrayListOf()
    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds only the criteria the user has tapped, so an untouched group is absent from the JSON;
     * a later tap in the same group overwrites the earlier value.
     */
    val hashMap : HashMap<String,String> = hashMapOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdvancedSearchLayoutBinding.inflate(layoutInflater, container, false)
        val userProfile = getProfile
        // Diamonds are a Double truncated toward zero for display, so 2.9 shows as "2", and a
        // missing profile shows "0".
        binding?.diamond?.text = (getProfile?.diamonds ?: 0.0).toInt().toString()
        binding?.buyButtonCard?.setOnClickListener {
            util.changeFragmentBack(requireActivity(),
                SubscriptionFragment(), "advanced_search",null,R.id.fragment_container_navigation)
        }
        binding?.searchButton?.setOnClickListener {
            validateData(getProfile)
        }
        binding?.exitContainer?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // The lambda receives a value from util and stores it under GENDER, so whichever card
        // callback runs last decides the gender entry.
        util.setOnclickCard(binding!!.manCard, R.color.selection_card, arrayListOf(binding!!.femaleCard),
            R.color.card_color,"male",binding!!.valueMale,R.color.blue_color, arrayListOf<TextView>(),R.color.gray){
            hashMap.put(GENDER, it)
        }
        util.setOnclickCard(binding!!.femaleCard, R.color.selection_card, arrayListOf(binding!!.manCard),
            R.color.card_color,"female",binding!!.valueFemale,R.color.blue_color, arrayListOf<TextView>(),R.color.gray){
            hashMap.put(GENDER, it)
        }

        // Same pattern for the three time period cards, which pass "1", "2" or "3" and share the
        // TIME_PERIOD key.
        util.setOnclickCard(binding!!.cardageOne, R.color.selection_card, arrayListOf(binding!!.cardAgetwo,binding!!.cardAgeThree),
            R.color.card_color,"1",binding!!.valueFirstAge,R.color.blue_color, arrayListOf<TextView>(),R.color.gray){
            hashMap.put(TIME_PERIOD, it)
        }
        util.setOnclickCard(binding!!.cardAgetwo, R.color.selection_card, arrayListOf(binding!!.cardageOne,binding!!.cardAgeThree),
            R.color.card_color,"2",binding!!.valueAgeTwo,R.color.blue_color, arrayListOf<TextView>(),R.color.gray){
            hashMap.put(TIME_PERIOD, it)
        }
        util.setOnclickCard(binding!!.cardAgeThree, R.color.selection_card, arrayListOf(binding!!.cardageOne,binding!!.cardAgetwo),
            R.color.card_color,"3",binding!!.valueAgeThree,R.color.blue_color, arrayListOf<TextView>(),R.color.gray){
            hashMap.put(TIME_PERIOD, it)
        }

        // Requesting before the observers attach still works, because LiveData delivers its latest
        // value to an observer once it becomes active.
        model.getCountiesList()
        observeChangeSpinner()
        setViewModelObservers(userProfile)
        return binding!!.root
    }

    private fun validateData(profile: Data?) {
        // An advanced search needs more than two diamonds
        val availableDiamond =profile?.diamonds?:0.0
        // For example, 2.0 diamonds fails and 2.5 passes; a null profile counts as 0.0 and fails.
        if (availableDiamond > 2.0){
            val position = binding?.spinnerFrom?.selectedItemPosition ?: 0
            // If the country list has not loaded yet, getOrNull yields null and the tap does
            // nothing, with no message.
            val selectedCountry = arrayListDataCountry.getOrNull(position) ?: return
            hashMap[COUNTRY_ID] = selectedCountry?.id.toString()
            val bottomSheet = SearchProgressBottomSheet()
            // The criteria travel as one JSON string, for example
            // {"gander":"male","country_id":"5"}, next to the advanced search flag.
            bottomSheet.arguments = bundleOf(
                "SEARCH_OBJECT" to Gson().toJson(hashMap),
                SearchTypeBottomSheet.IS_ADVANCED_SEARCH to true
            )
            bottomSheet.show(
                requireActivity().supportFragmentManager,
                "advanced_search"
            )


        }
        else{
            util.showSnackMessages(requireActivity(),getString(R.string.no_enough_diamond))
        }
    }

    private fun observeChangeSpinner() {
        binding?.let { binding ->
            binding.containerClickFrom.setOnClickListener {
                binding.spinnerFrom.performClick()
            }

            binding.spinnerFrom?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // Shows the chosen country's name in the language stored under
                    // "localLanguage", defaulting to "en"; it indexes by selectedItemPosition
                    // rather than the position argument.
                    binding.valueSelectedFrom?.let {
                        it.text =
                            arrayListDataCountry[binding.spinnerFrom?.selectedItemPosition?:0]?.getName(sharedPreferences.getString("localLanguage", "en") ?: "en")
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}

            }
        }
    }

    private fun setViewModelObservers(userData: Data?) {

        // The observer follows the view's lifecycle, and binding is still accessed with ?. in case
        // the view has already been destroyed.
        model.countryLiveData.observe(viewLifecycleOwner
        ) { countryResponse ->

            lifecycleScope.launch {

                countryResponse?.let {
                    // Clearing first means a redelivered list replaces the old one instead of
                    // appending duplicates.
                    arrayListDataCountry.clear()
                    arrayListDataCountry.addAll(it)

                    val adpter = SpinnerCustomAdpter(activity,
                        R.layout.spinner_country, arrayListDataCountry,sharedPreferences.getString(
                            "localLanguage",
                            "en"
                        )?:"en")
                    binding?.spinnerFrom?.adapter = adpter

                    // Preselect the user's own country
                    for (j in 0 until arrayListDataCountry.size){
                        val country = arrayListDataCountry[j]
                        // With no stored profile the comparison is against 0, so the spinner keeps
                        // its first item unless a country has id 0.
                        if (country != null && country.id == (userData?.country_id ?: 0)){
                            binding?.spinnerFrom?.setSelection(j)
                            break
                        }
                    }
                }
            }
        }
        model.networkLoader.observe(viewLifecycleOwner
        ) { loader: ProgressDialog? ->
            loader?.let {
                binding?.progressLoader?.visibility = it.setVisibility()
                // Resetting the event to null keeps a stale loader state from being applied again
                // when the observer reattaches, for example after returning to this view.
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(
            viewLifecycleOwner
        ) { error: String? ->
            error?.let {
                util.showSnackMessages(requireActivity(), it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone, so later binding?. calls from pending
        // observers or coroutines do nothing.
        binding = null
    }

    val getProfile: Data?
        get() {
            // A missing entry falls back to an empty string before it reaches gsonObject.
            val userDate = sharedPreferences.getString(Constant.USERDATA, "")
            return gsonObject.getLoginData(userDate ?: "")
        }

    companion object {
        /**
         * Keys under which the criteria appear in the search JSON sent to the bottom sheet.
         */
        const val GENDER = "gander"
        const val TIME_PERIOD = "time_period"
        const val COUNTRY_ID =  "country_id"
    }
}
