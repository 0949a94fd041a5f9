/*
 * Shows either the login screen or the onboarding pager inside one container activity. The choice
 * comes from the string extra keyed by whichFragment. onCreate inflates the layout and picks the
 * fragment. When onboarding is chosen, it also records that in the injected preferences. It then
 * hands the fragment, a tag and the container id to util.changeFragmentBack. Back presses pop the
 * fragment back stack while more than one entry remains, and otherwise close the activity.
 */
package com.privibex.speedone.container

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.privibex.app.R
import com.privibex.app.databinding.ActivityContainerForFragmentBinding
import com.privibex.negotation.auth.LoginFragment
import com.privibex.speedone.onboard.ViewPagerFragment
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContainerActivityForFragment : Hilt_ContainerActivityForFragment() {
    companion object {
        val whichFragment: String = "current_fragment"
        val LOGIN: String = "login"
        val BOARD: String = "BOARD"
        val NOTIFICATIONDRIVER: String = "NOTIFICATION_DRIVER"
    }

    @Inject
    lateinit var prefsUtil: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before the layout is inflated, so vector resources in that layout are
        // resolved through the compat path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        val binding = ActivityContainerForFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var fragment: Fragment = LoginFragment()
        var logincase = Constant.LOGINCASE
        // Elvis binds tighter than ==, so a missing extra becomes LOGIN and opens login.
        // Onboarding opens only when the extra is exactly "BOARD"; for example, "board" still
        // gives login.
        if (getIntent()?.getStringExtra(whichFragment) ?: LOGIN == BOARD) {
            fragment = ViewPagerFragment()
            // IS_FIRST_TIME is cleared once onboarding is shown, so later launches open login.
            prefsUtil.edit().putBoolean("IS_FIRST_TIME", false).apply()
            logincase = BOARD
        } else logincase = Constant.LOGINCASE
        util.changeFragmentBack(
            this@ContainerActivityForFragment, fragment,
            logincase, Bundle(), R.id.fragment_container_navigation
        )

    }

    override fun onBackPressed() {
        // With one entry left, finish() runs instead of popping, so the screen is never left
        // empty.
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else finish()
    }
}
