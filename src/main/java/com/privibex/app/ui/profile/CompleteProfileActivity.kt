/*
 * Shows the profile-completion screen with the stored user's picture, a fixed progress ring and a
 * button that opens the home screen. The picture path comes from the saved login JSON, parsed by
 * the injected helper. A missing value at any step falls back to an empty path.
 */
package com.privibex.app.ui.profile

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.databinding.ActivityCompleteProfileBinding
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompleteProfileActivity :Hilt_CompleteProfileActivity(){
    @Inject lateinit var prefsUtil:SharedPreferences
    @Inject lateinit var gsonObject: GetObjectGson
    var binding:ActivityCompleteProfileBinding?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        binding= ActivityCompleteProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // If USERDATA is absent, an empty string is parsed; a null result or a missing imagePath
        // loads "". The default profile drawable serves as both placeholder and error image.
        Glide.with(this).load(gsonObject.getLoginData(prefsUtil.getString(
            Constant.USERDATA, "") ?: "")?.imagePath?:"")
            .error(R.drawable.default_profile)
            .placeholder(R.drawable.default_profile)
            .dontAnimate()
            .into(binding!!.userImage)

        binding?.progress?.setStartAngle(90)
        // The progress is fixed at 26 of 100 and does not depend on the user data; the ring starts
        // at the 90 angle.
        binding?.progress?.setProgress(26.0, 100.0)
        binding?.completeProfile?.setOnClickListener {
            // This activity is not finished here, so it stays on the back stack under home.
            startActivity(Intent(this, HomeActivityBottomNavUser::class.java).putExtra(
                "IS_COMPLETE_PROFILE",true))
        }


    }


}
