package com.privibex.app

import com.privibex.app.ui.auth.settings.SettingsFragment
import com.privibex.app.ui.home.HomeActivityBottomNavUser

/** Logs in through the login screen (the account's profile is complete, so home opens) and opens the Profile tab. */
fun AppTest.openProfile(email: String): HomeActivityBottomNavUser =
    (loginThroughApp(email) as HomeActivityBottomNavUser).also { it.click(R.id.profile) }

/** Logs in and opens Settings from the Profile tab, once both screens have their fresh profile. */
fun AppTest.openSettings(email: String): HomeActivityBottomNavUser = openProfile(email).also { home ->
    home.click(R.id.settingId)
    val settings = home.supportFragmentManager.findFragmentById(R.id.fragment_container_navigation) as SettingsFragment
    waitUntil { home.model.profileLiveData.value != null && settings.viewModel.profileLiveData.value != null }
}
