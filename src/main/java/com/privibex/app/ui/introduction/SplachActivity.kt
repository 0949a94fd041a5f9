/*
 * Shows an animated splash screen and then sends the user to the next screen. One animation runs
 * on both the logo and the app name. When it ends, its listener reads the first-launch flag from
 * the injected preferences and posts a delayed navigation to a main-thread handler. onDestroy
 * detaches the listener and removes pending callbacks, so the posted navigation cannot start an
 * activity after this screen is destroyed.
 */
package com.privibex.app.ui.introduction

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityOptionsCompat
import com.privibex.app.R
import com.privibex.app.databinding.SplachLayoutBinding
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.speedone.container.ContainerActivityForFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplachActivity:Hilt_SplachActivity(){
lateinit var binding: SplachLayoutBinding
    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread, and so onDestroy
     * can cancel it.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    @Inject lateinit var prefsUtil:SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
         binding= SplachLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSplachAnimation(binding.splachLogo,binding.appName)

    }

    override fun onDestroy() {
        // The logo and the name share one Animation object, so clearing the listener through the
        // logo clears it for both.
        binding.splachLogo.animation?.setAnimationListener(null)
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setSplachAnimation(view: View, appName: TextView) {
        // This one Animation instance and its listener are started on both views.
        val animtion = AnimationUtils.loadAnimation(applicationContext,R.anim.splach_anim)
        animtion.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
               // The flag defaults to true, so when the key has never been written, a user who is
               // not logged in is routed to onboarding rather than to login.
               watiMeAndStartActivity(prefsUtil.getBoolean("IS_FIRST_TIME", true))
            }

        })
        view.startAnimation(animtion)
        appName.startAnimation(animtion)
    }

    // Opens home when logged in, otherwise onboarding on first launch or login, after a 3 s delay
    private fun watiMeAndStartActivity(firstTime: Boolean) {
        splashHandler.postDelayed({
            val options = ActivityOptionsCompat.makeCustomAnimation(this@SplachActivity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            if (prefsUtil.getBoolean("logged_in",false)) {
                val intent = Intent(this@SplachActivity, HomeActivityBottomNavUser::class.java)
                // True only when the launching intent carries a "type" extra equal to "chat".
                // Missing extras give null, which compares false.
                intent.putExtra("IS_CHAT_DETAILS",(this.intent.extras?.getString("type")=="chat"))
                startActivity(intent,options)
            } else {
                startActivity(Intent(this@SplachActivity,ContainerActivityForFragment::class.java)
                    .putExtra(ContainerActivityForFragment.whichFragment,if (firstTime) ContainerActivityForFragment.BOARD else ContainerActivityForFragment.LOGIN),options
                )

            }
                // Finishing removes the splash from the back stack, so pressing Back on the next
                // screen does not return here.
                finish()
        }, 3000L)
    }

}
