/*
 * Builds the profile screen from the login record stored as JSON in SharedPreferences under
 * Constant.USERDATA, which the injected GetObjectGson turns into a Data. It asks the
 * activity-scoped ProfileViewModel to load fresh profile data. The profileLiveData observer fills
 * in the counters and saves the returned data back under the same key, so later reads of the
 * record in click handlers, the profileCompleted observer and onResume see the refreshed values.
 * Buttons either replace the fragment in fragment_container_navigation or open
 * ContainerActivityForFragment, depending on the logged_in flag or the user type.
 */
package com.privibex.app.ui.profile

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.databinding.FragmentProfileBinding
import com.privibex.app.ui.auth.settings.SettingsFragment
import com.privibex.app.ui.subscription.SubscriptionFragment
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * activityViewModels ties the model to the host activity, so its data outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    val model: ProfileViewModel by activityViewModels()
    /**
     * Set in onCreateView. The Glide target, initUserInfo and the returned root use !! on it; the
     * other uses go through safe calls.
     */
    var binding: FragmentProfileBinding? = null

    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(layoutInflater, container, false)
        // The load starts before the observers are attached at the end of this method. LiveData
        // gives a new observer its latest value, so an early result still reaches the views.
        model.getProfileData()


        binding?.shareProfile?.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                // Any exception from building or launching the share intent is caught and dropped,
                // so a failed share leaves the screen unchanged.
                util.doActionIntent(intent, "app_url", context?.getString(R.string.share), requireContext())

            } catch (_: Exception) {

            }
        }
        // This snapshot is taken once. Email, name, edit visibility and avatar show the record as
        // it was when the view was created.
        val loginData = gsonObject.getLoginData(sharedPreferences.getString(Constant.USERDATA, "") ?: "")
        binding?.editProfile?.setOnClickListener {
            // The logged_in flag alone decides between opening the edit screen and starting
            // ContainerActivityForFragment.
            if (sharedPreferences.getBoolean("logged_in", false)) {
                util.changeFragmentBack(
                    requireActivity(),
                    EditProfileFragment(),
                    "edit_profile",
                    null,
                    R.id.fragment_container_navigation
                )
            } else {
                startActivity(
                    Intent(
                        requireContext(),
                        ContainerActivityForFragment::class.java
                    )
                )
            }
        }
        binding?.email?.text = loginData?.email ?: ""
        binding?.userName?.text = loginData?.user_name ?: ""

        // Edit is hidden for any type other than Data.USER, and also when no record can be parsed
        // and loginData is null.
        if (loginData?.type!=Data.USER){
            binding?.editProfile?.visibility = View.GONE
        }

        initUserInfo(loginData)
        binding?.subscriptionContainer?.setOnClickListener {
            // The record is read again at click time, so a type saved by the profileLiveData
            // observer after the view was built is used.
            if (gsonObject.getLoginData(sharedPreferences.getString(Constant.USERDATA,"")?:"")?.type==Data.USER) {
                util.changeFragmentBack(
                    requireActivity(),
                    SubscriptionFragment(),
                    "subscription",
                    null,
                    R.id.fragment_container_navigation
                )
            }else{
                startActivity(
                    Intent(
                        requireActivity(),
                        ContainerActivityForFragment::class.java
                    )
                )
            }
        }
        // A null imagePath is loaded as an empty string. The gray color fills the view while
        // loading and on error.
        Glide.with(requireActivity()).load(loginData?.imagePath ?: "")
            .error(R.color.gray)
            .placeholder(R.color.gray)
            .dontAnimate().into(binding!!.userImage)
        binding?.settingId?.setOnClickListener {
            util.changeFragmentBack(
                requireActivity(),
                SettingsFragment(),
                "settings",
                null,
                R.id.fragment_container_navigation
            )
        }
        // Marks the profile tab as the previous bottom-navigation selection in the shared model.
        model.setPreviousNavBottom(R.id.profile)
        observeProfileCompleted()
        return binding!!.root
    }

    /**
     * Tries the market: scheme first. If that startActivity throws, it opens the same details page
     * through the https Play Store URL instead.
     */
    private fun shareProfile(packageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun initUserInfo(userData: Data?) {
        // A null bio sets the text to null, which the TextView shows as empty.
        binding!!.description.text = userData?.bio

    }

    fun observeProfileCompleted() {
        model.profileCompleted.observe(viewLifecycleOwner) {
            if (it != null) {
                val loginData = gsonObject.getLoginData(sharedPreferences.getString(Constant.USERDATA, "") ?: "")
                // The card stays only when the record says is_profile_completed == 0 and the type
                // is USER. For example, with 1 and USER, or with no record at all, the card is
                // hidden and progress shows 100%.
                if (!(loginData?.is_profile_completed == 0 && loginData.type == Data.USER)) {
                    binding?.cardCompleteProfile?.visibility = View.GONE
                    binding?.progressLoader?.text = "100%"
                    binding?.progress?.setCurrentProgress(100.0)
                }
            }
        }
        model.profileLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.numberOfFollowers?.let { it1 ->
                    it1.text = (it.data?.followers ?: 0).toString()
                }
                binding?.numberOfLinks?.let { it1 -> it1.text = (it.data?.links ?: 0).toString() }
                binding?.numberOfLikes?.let { it1 ->
                    it1.text = (it.data?.likes ?: 0).toString()
                }
                // The returned data replaces the stored login record, and every later getLoginData
                // call reads it.
                sharedPreferences.edit().putString(Constant.USERDATA,Gson().toJson(it.data)).apply()

            }
        }
    }

    private fun getGetUserModel(): com.privibex.app.data.model.Data? {

        return gsonObject.getLoginData(sharedPreferences.getString(Constant.USERDATA, "") ?: "")
    }

    override fun onResume() {
        super.onResume()
        // This runs the same check as the profileCompleted observer on every resume, so returning
        // from the complete-profile sheet or another screen updates the card.
        if (!(getGetUserModel()?.is_profile_completed == 0 && getGetUserModel()?.type==Data.USER)) {
            binding?.cardCompleteProfile?.visibility = View.GONE
            binding?.progressLoader?.text = "100%"
            binding?.progress?.setCurrentProgress(100.0)
        }

        // The listener is set again on every resume and opens the bottom sheet with an empty tag.
        binding?.cardCompleteProfile?.setOnClickListener {
            CompleteProfileBottomSheet().show(requireActivity().supportFragmentManager,"")
        }
    }

}
