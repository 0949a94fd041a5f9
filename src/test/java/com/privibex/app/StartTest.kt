/*
 * Covers the first screens after launch: a fresh launch shows the onboarding pager, three taps of
 * next reach the login screen, and a later launch skips onboarding; with the logged_in preference
 * set, launch opens the home activity directly.
 */
package com.privibex.app

import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.negotation.auth.LoginFragment
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.speedone.onboard.ViewPagerFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun firstLaunchShowsOnboardingThenLogin() {
        val container = launch() as ContainerActivityForFragment
        assertTrue(container.fragmentIn(R.id.fragment_container_navigation) is ViewPagerFragment)
        // Prints the screen after each tap into the test output.
        repeat(3) { container.click(R.id.nextButton); println("screen: ${screen(container)}") }
        assertTrue(container.fragmentIn(R.id.fragment_container_navigation) is LoginFragment)
        // onboarding is shown once: the next launch opens login
        val again = launch() as ContainerActivityForFragment
        assertTrue(again.fragmentIn(R.id.fragment_container_navigation) is LoginFragment)
    }

    @Test
    fun loggedInLaunchOpensHome() {
        prefs.edit().putBoolean("logged_in", true).apply()
        assertTrue(launch() is HomeActivityBottomNavUser)
    }
}
