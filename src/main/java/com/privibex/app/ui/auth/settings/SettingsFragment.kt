/*
 * Builds the settings screen. It inflates the layout and fills the switch states, the blocked-user
 * count and the language label from the user record cached as JSON under Constant.USERDATA in
 * SharedPreferences. It then wires each row to a fragment change, a web page, a share intent or
 * sign-out. A profile request goes to ProfileViewModel, and each response overwrites that cached
 * record and re-runs the switch wiring and guest check so both follow the latest data. Switch
 * changes go to the view model unless the cached user is flagged unsubscribed, and some rows are
 * gated by the "logged_in" preference flag.
 */
package com.privibex.app.ui.auth.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.GeneralInfo
import com.privibex.app.databinding.FragmentSettingsBinding
import com.privibex.app.ui.AnnonymousEnableDisable
import com.privibex.app.ui.Avaliable
import com.privibex.app.ui.Online
import com.privibex.app.ui.WhichConfiguration
import com.privibex.app.ui.auth.settings.feedback.FeedBackFragment
import com.privibex.app.ui.auth.settings.language.LanguageFragment
import com.privibex.app.ui.auth.settings.removeacc.RemoveAccountFragment
import com.privibex.app.ui.auth.settings.webview.AboutUsFragment
import com.privibex.app.ui.auth.settings.webview.WebViewInfo
import com.privibex.app.ui.block.BlockFragment
import com.privibex.app.ui.profile.ProfileViewModel
import com.privibex.app.ui.subscription.SubscriptionFragment
import com.privibex.app.util.hideShow
import com.privibex.cartiapp.driver.ui.registeration.ChangeEmailFragment
import com.privibex.cartiapp.driver.ui.registeration.ChangePasswordFragment
import com.privibex.cartiapp.driver.ui.registeration.SupportFragment
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Holds the inflated view binding. It is set in onCreateView, and every handler below reaches
     * the views only through it.
     */
    var binding: FragmentSettingsBinding? = null

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var getGsonObject: GetObjectGson

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Scoped to this fragment, so the profile request and its LiveData last as long as the
     * fragment does.
     */
    val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        // The cached record is parsed again on each getUserInfo call. A switch is on only when its
        // flag equals 1, so a missing record or field leaves it off. These states are set before
        // any listener is attached, so restoring them sends no updates to the view model.
        binding?.switchOnline?.isChecked = getUserInfo()?.is_online == 1
        binding?.switchAnnoynmous?.isChecked = getUserInfo()?.is_link == 1
        binding?.switchAvaliable?.isChecked = getUserInfo()?.is_available == 1
        // Requesting before observing still works because LiveData hands its latest value to an
        // observer when it is attached.
        viewModel.getProfileData()
        observeData()
        binding?.back?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding?.blockedContainer?.setOnClickListener {
            util.changeFragmentBack(
                requireActivity(),
                BlockFragment(),
                "setting",
                null,
                R.id.fragment_container_navigation
            )
        }
        binding?.removeContainer?.setOnClickListener {
            util.changeFragmentBack(
                requireActivity(),
                RemoveAccountFragment(),
                "setting",
                null,
                R.id.fragment_container_navigation
            )
        }
        binding?.otherSettingContainer?.setOnClickListener {
            util.changeFragmentBack(
                requireActivity(),
                OtherSettingFragment(),
                "settings",
                null,
                R.id.fragment_container_navigation
            )
        }
        binding?.logOutContainer?.setOnClickListener {
            util.localSignOut(
                requireActivity(),
                Intent(requireContext(), ContainerActivityForFragment::class.java),
                sharedPreferences
            )
        }
        // Support, feedback, email and password rows open only when checkIfNotAuth returns true,
        // so a signed-out tap leads to the container activity instead.
        binding?.supportContainer?.setOnClickListener {
            if (checkIfNotAuth())
                util.changeFragmentBack(
                    requireActivity(),
                    SupportFragment(),
                    "settings",
                    null,
                    R.id.fragment_container_navigation
                )
        }

        binding?.feedBackContainer?.setOnClickListener {
            if (checkIfNotAuth())
                util.changeFragmentBack(
                    requireActivity(), FeedBackFragment(),
                    "settings",
                    null,
                    R.id.fragment_container_navigation
                )
        }
        // Passing 1 fixes the subscription value for this switch, and 1 is neither null nor 0.
        // Toggling it therefore always goes to the view model whatever the user's is_subscribed
        // flag is. observeData does not re-register it, so it keeps that value.
        setSwitchAction(
            binding?.switchAnnoynmous,
            AnnonymousEnableDisable(binding?.switchAnnoynmous!!, sharedPreferences),
            1
        )

        // Here the subscription flag comes from the default argument, which is read from the cache
        // when setSwitchAction is called, not when the switch is toggled.
        setSwitchAction(
            binding?.switchOnline,
            Online(binding?.switchOnline!!, sharedPreferences)
        )
        setSwitchAction(
            binding?.switchAvaliable,
            Avaliable(binding?.switchAvaliable!!, sharedPreferences)
        )
        // Runs on the cached record at creation, so member-only rows are hidden before the profile
        // response arrives.
        setIfGuestWhichItemAreAvailiable(
            getGsonObject.getLoginData(
                sharedPreferences.getString(
                    Constant.USERDATA,
                    ""
                ) ?: ""
            )
        )
        // Only "en" selects the English label, and a missing key defaults to "en". Any other
        // stored value shows the Arabic label.
        binding?.currentLanguage?.text =
            if ((sharedPreferences.getString(
                    "localLanguage",
                    "en"
                )
                    ?: "en") == "en"
            )
                getString(
                    R.string.english
                )
            else
                getString(
                    R.string.arabic
                )
        // Each web row gets its title and a URL whose locale query value is the stored language,
        // read once here. A later language change does not reach these URLs until the view is
        // rebuilt.
        util.setOnClickWebViews(binding?.containerAboutUs,
            GeneralInfo(
                getString(
                    R.string.about_us
                ),
                "http://app-site.example/about?locale=${sharedPreferences.getString(
                    "localLanguage",
                    "en"
                )}"
            ), AboutUsFragment(), requireActivity()
        ) { }
        util.setOnClickWebViews(
            (binding?.containerTerms), GeneralInfo(
                getString(
                    R.string.terms_condition
                ),
                "http://app-site.example/terms?locale=${sharedPreferences.getString(
                    "localLanguage",
                    "en"
                )}"
            ), WebViewInfo(), requireActivity()
        ) { }
        util.setOnClickWebViews((binding?.policyContainer), GeneralInfo(
            getString(
                R.string.privacy
            ),
            "http://app-site.example/privacy?locale=${sharedPreferences.getString(
                "localLanguage",
                "en"
            )}"
        ), WebViewInfo(), requireActivity()
        ) { }
        // Any exception from building or starting the share intent is caught and dropped, so a
        // failed share leaves the screen unchanged.
        binding?.shareContainer?.setOnClickListener {
            try {
                val sendIntent = Intent(Intent.ACTION_SEND)
                util.doActionIntent(
                    sendIntent, "app_url",
                    context?.getString(R.string.share), requireContext()
                )
            } catch (e: Exception) {

            }
        }
        binding?.languageContainer?.setOnClickListener {
            util.changeFragmentBack(
                requireActivity(),
                LanguageFragment(),
                "settings",
                null,
                R.id.fragment_container_navigation
            )
        }
        binding?.changeEmailContainer?.setOnClickListener {
            if (checkIfNotAuth()) {
                util.changeFragmentBack(
                    requireActivity(),
                    ChangeEmailFragment(),
                    "setting",
                    null,
                    R.id.fragment_container_navigation
                )
            }
        }
        binding?.changePasswordContainer?.setOnClickListener {
            if (checkIfNotAuth()) {
                util.changeFragmentBack(
                    requireActivity(),
                    ChangePasswordFragment(),
                    "setting",
                    null,
                    R.id.fragment_container_navigation
                )
            }
        }
        // binding was assigned at the top of this method, so the assertion holds here.
        return binding!!.root
    }

    // Users who are not subscribed are sent to the subscription screen and the switch is reverted.
    private fun setSwitchAction(
        compat: SwitchCompat?,
        whichConfiguration: WhichConfiguration,
        userIsSubscriped: Int? = getUserInfo()?.is_subscribed
    ) {
        // setOnCheckedChangeListener keeps one listener per switch. Each call therefore replaces
        // the previous listener along with its captured subscription value and configuration
        // object.
        compat?.setOnCheckedChangeListener { _, isChecked ->
            if (userIsSubscriped == null || userIsSubscriped != 0)
                // The freshly parsed record is passed with the new checked state and with the
                // configuration object that wraps this switch.
                viewModel.updateCurrentswitch(
                    whichConfiguration,
                    isChecked,
                    getUserInfo()
                )
            else {
                util.changeFragmentBack(
                    requireActivity(),
                    SubscriptionFragment(),
                    "",
                    null,
                    R.id.fragment_container_navigation
                )
                Toast.makeText(
                    requireContext(),
                    getString(R.string.subscriped_feature),
                    Toast.LENGTH_SHORT
                ).show()
                // Sets the switch back to the state it had before the tap.
                compat.isChecked = !isChecked
            }

        }
    }

    fun observeData() {
        // The observer is bound to the fragment view's lifecycle, not the activity's.
        viewModel.profileLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // The response data replaces the cached user record first, because the steps below
                // read from the cache and so pick up the new subscription flag and type.
                sharedPreferences.edit()
                    .putString(Constant.USERDATA, Gson().toJson(response.data)).apply()
                // Re-registering swaps in listeners bound to the new subscription flag. The
                // switches' checked states are not refreshed from the response.
                setSwitchAction(
                    binding?.switchOnline,
                    Online(binding?.switchOnline!!, sharedPreferences)
                )
                setSwitchAction(
                    binding?.switchAvaliable,
                    Avaliable(binding?.switchAvaliable!!, sharedPreferences)
                )
                setIfGuestWhichItemAreAvailiable(
                    getGsonObject.getLoginData(
                        sharedPreferences.getString(
                            Constant.USERDATA,
                            ""
                        ) ?: ""
                    )
                )
            }
        }
    }

    /**
     * Sets the blocked count, shown as "0" when the record or blocks_number is null. This method
     * passes only View.GONE, so it never re-shows a row.
     */
    private fun setIfGuestWhichItemAreAvailiable(loginData: Data?) {
        binding?.numberBlocked?.text = loginData?.blocks_number?.toString() ?: 0.toString()
        // A null record also fails this test, so an empty or unparsable cache is treated like a
        // non-USER account.
        if (loginData?.type != Data.USER) {
            binding?.blockedContainer?.hideShow(View.GONE)
            binding?.changePasswordContainer?.hideShow(View.GONE)
            binding?.changeEmailContainer?.hideShow(View.GONE)
            binding?.otherSettingContainer?.hideShow(View.GONE)
            binding?.onlineContainer?.hideShow(View.GONE)
            binding?.avaliableContainer?.hideShow(View.GONE)
            binding?.annonymousContainer?.hideShow(View.GONE)
            binding?.removeContainer?.hideShow(View.GONE)
        }
    }

    /**
     * Parses the cached user JSON on every call, and an absent key is passed to getLoginData as an
     * empty string.
     */
    fun getUserInfo(): Data? {
        return getGsonObject.getLoginData(
            sharedPreferences.getString(
                Constant.USERDATA,
                ""
            ) ?: ""
        )
    }

    /**
     * Returns true when the "logged_in" flag is set, and the flag defaults to false if it was
     * never written. Otherwise it starts ContainerActivityForFragment and returns false, so the
     * caller skips its navigation.
     */
    fun checkIfNotAuth(): Boolean {
        return if (sharedPreferences.getBoolean("logged_in", false)) {
            true
        } else {
            startActivity(
                Intent(
                    requireContext(),
                    ContainerActivityForFragment::class.java
                )
            )
            false
        }
    }
}
