/*
 * Shows a bottom sheet whose one button reads the stored user JSON from the injected preferences
 * to decide where to go next, then dismisses itself.
 */
package com.privibex.app.ui.subscription

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.databinding.PremiumBottomSheetBinding
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Premium offer: the button opens the plan sheet for users, and the login screen for guests.
 */
@AndroidEntryPoint
class PremiumBottomSheet : Hilt_PremiumBottomSheet() {
    @Inject
    lateinit var prefsUtil: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment's style must be chosen before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PremiumBottomSheetBinding.inflate(inflater, container, false)
        binding.premiumButton.setOnClickListener {
            // With no stored user the default empty string parses to null, so user is null and the
            // else branch opens the container activity.
            val user = Gson().fromJson(prefsUtil.getString(Constant.USERDATA, "") ?: "", Data::class.java)
            if (user?.type == Data.USER) {
                // Shown on the activity's manager, not this sheet's child manager, so the dismiss
                // below does not take the new sheet down with it.
                LevelUpBottomSheet().show(requireActivity().supportFragmentManager, "levelUp")
            } else {
                startActivity(Intent(requireActivity(), ContainerActivityForFragment::class.java))
            }
            dismiss()
        }
        return binding.root
    }
}
