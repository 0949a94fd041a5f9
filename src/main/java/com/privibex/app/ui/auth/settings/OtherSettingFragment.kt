/*
 * Shows a settings screen with four image switches (chats, followers, likes, links) whose on/off
 * look comes from visibility flags in the stored login data, and lets subscribed users ask
 * ProfileViewModel to flip them. onCreateView inflates the binding, registers the loader and error
 * observers, then wires each switch through setSwitchEnabledDisabled, which paints the starting
 * icon and installs a click handler. Each handler passes the view model an OtherSettings bundle
 * holding a per-switch callback lambda that repaints the icon from a boolean. getUserInfo parses
 * the saved login JSON from SharedPreferences anew on each call. Users whose is_subscribed is 0
 * are sent to the subscription screen.
 */
package com.privibex.app.ui.auth.settings

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.databinding.OtherSettingBinding
import com.privibex.app.ui.OtherSettings
import com.privibex.app.ui.profile.ProfileViewModel
import com.privibex.app.ui.subscription.SubscriptionFragment
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherSettingFragment : Hilt_OtherSettingFragment() {

    var binding: OtherSettingBinding? = null
    val model by viewModels<ProfileViewModel>()

    @Inject
    lateinit var utils: CommonUtil

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var getGsonObject: GetObjectGson

    /**
     * Callback stored in the likes switch's OtherSettings; it ignores data and sets the icon from
     * isChecked on the main dispatcher, in the view lifecycle scope, so the work is cancelled once
     * the view is destroyed.
     */
    val updateLikes: (Data?, Boolean, ImageView) -> Unit = { data: Data?, isChecked: Boolean, switchIcon: ImageView ->
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
             switchIcon.setImageResource(if(isChecked) R.drawable.ic_switch_on
             else R.drawable.ic_switch_off)
        }
    }

    /**
     * Same repaint logic as updateLikes, handed to the links switch.
     */
    val updateLinkes: (Data?, Boolean, ImageView) -> Unit = { data: Data?, isChecked: Boolean, switchIcon: ImageView ->
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
            switchIcon.setImageResource(if(isChecked) R.drawable.ic_switch_on
            else R.drawable.ic_switch_off)
        }
    }

    /**
     * Same repaint logic, handed to the followers switch.
     */
    val updateFollowers: (Data?, Boolean, ImageView) -> Unit = { data: Data?, isChecked: Boolean, switchIcon: ImageView ->
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
            switchIcon.setImageResource(if(isChecked) R.drawable.ic_switch_on
            else R.drawable.ic_switch_off)
        }
    }

    /**
     * Same repaint logic, handed to the chats switch.
     */
    val updatechats: (Data?, Boolean, ImageView) -> Unit = { data: Data?, isChecked: Boolean, switchIcon: ImageView ->

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            switchIcon.setImageResource(
                if (isChecked) R.drawable.ic_switch_on
                else R.drawable.ic_switch_off
            )
        }

    }

    companion object {
        const val COMPLAIN = "complain"
        const val SUGGESSTION = "suggestion"
    }

    var filter = SUGGESSTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OtherSettingBinding.inflate(layoutInflater, container, false)
        // Observers are registered before any switch is wired, so loader and error events caused
        // by switch clicks already have a handler.
        setViewModelObservers()
        // canSee is a lambda, so each click re-reads the stored flag, while the Data handed to
        // OtherSettings and as Userinfo is read once here.
        setSwitchEnabledDisabled(
            binding?.switchChat,
            { getUserInfo()?.can_see_chats },
            OtherSettings(binding?.switchChat, sharedPreferences, getUserInfo(), updatechats),getUserInfo(),payLoadBody =  hashMapOf("type" to "chats")
        )

        setSwitchEnabledDisabled(
            binding?.switchFollower,
            { getUserInfo()?.can_see_followers },
            OtherSettings(binding?.switchFollower, sharedPreferences, getUserInfo(), updateFollowers),getUserInfo(),payLoadBody =  hashMapOf("type" to "followers")
        )

        setSwitchEnabledDisabled(
            binding?.switchLike,
            { getUserInfo()?.can_see_likes },
            OtherSettings(binding?.switchLike, sharedPreferences, getUserInfo(), updateLikes),getUserInfo(),payLoadBody =  hashMapOf("type" to "likes")
        )

        setSwitchEnabledDisabled(
            binding?.switchLinks,
            { getUserInfo()?.can_see_links },
            OtherSettings(binding?.switchLinks, sharedPreferences, getUserInfo(), updateLinkes),getUserInfo(),payLoadBody =  hashMapOf("type" to "links")
        )

        binding?.back?.setOnClickListener {

            requireActivity().onBackPressed()
        }
        return binding!!.root
    }

    private fun  setSwitchEnabledDisabled(
        switchView: ImageView?,
        canSee: () -> Int?,
        otherSettings: OtherSettings,Userinfo : Data?,payLoadBody: HashMap<String, Any>
    ) {
        // Only the value 1 means on; 0, any other number, or null (no stored user) shows the off
        // icon.
        switchView?.setImageResource(if(canSee() != 1)  R.drawable.ic_switch_off
        else R.drawable.ic_switch_on)

        switchView?.setOnClickListener {
            // Unsubscribed users are sent to the subscription screen instead of toggling
            if (getUserInfo()?.is_subscribed == 0) {
                utils.changeFragmentBack(
                    requireActivity(),
                    SubscriptionFragment(),
                    "",
                    null,
                    R.id.fragment_container_navigation
                )
                Toast.makeText(requireContext(), getString(R.string.subscriped_feature), Toast.LENGTH_SHORT).show()
            } else
                model.updateCurrentswitch(
                    otherSettings,
                    canSee() != 1 ,Userinfo,payLoadBody
                )

        }

    }

    /**
     * There is no caching, so each call sees whatever was last written under Constant.USERDATA.
     */
    fun getUserInfo(): Data? {
        return getGsonObject.getLoginData(
            sharedPreferences.getString(
                Constant.USERDATA,
                ""
            ) ?: ""
        )
    }

    private fun setViewModelObservers() {
        // These observers are bound to the fragment view.
        model.networkLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                // The loader gets the injected dialog, then the LiveData is cleared so the same
                // loader is not applied again if the observer fires once more, for example when a
                // new view re-subscribes.
                it.setDialog(progressDialog)
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(viewLifecycleOwner) {
            // Null errors are skipped; any other value is shown as a snackbar.
            it?.let {
                utils.showSnackMessages(requireActivity(), it)
            }
        }
    }
}
