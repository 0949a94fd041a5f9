package com.privibex.app

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backendstub.BackendServer
import com.privibex.negotation.auth.LoginFragment
import com.privibex.speedone.container.ContainerActivityForFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device is on a validated Wi-Fi network (the app checks this before it calls the backend). */
fun AppTest.online() {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Launches the app and passes the onboarding (first launch) up to the login screen. */
fun AppTest.openLogin(): ContainerActivityForFragment {
    online()
    val container = launch() as ContainerActivityForFragment
    repeat(3) {
        if (container.fragmentIn(R.id.fragment_container_navigation) !is LoginFragment) container.click(R.id.nextButton)
    }
    return container
}

/** Makes an account on the stand-in (email code + register, then complete-profile if [complete]) and returns its token. */
fun AppTest.registerViaApi(email: String, password: String = "secret123", complete: Boolean = true, name: String = "Test User"): String {
    api("send-verify-code", body = mapOf("email" to email))
    val token = api("register", body = mapOf("name" to name, "email" to email, "code" to BackendServer.lastCode(email)!!,
        "password" to password, "confirm-password" to password, "agree" to "ok", "birth_date" to "2000-01-01"))["token"].asString
    if (complete) api("complete-profile", token, mapOf("bio" to "Hello", "gander" to "male", "country_id" to 1))
    return token
}

/**
 * Logs in through the login screen and returns the activity the app opened: home, or CompleteProfileActivity
 * for an incomplete profile. An account that does not exist yet is first made via api() with a complete profile.
 */
fun AppTest.loginThroughApp(email: String = newEmail(), password: String = "secret123"): Activity {
    if (api("login", body = mapOf("email" to email, "password" to password))["status"]?.asBoolean != true) registerViaApi(email, password)
    val login = openLogin()
    login.type(R.id.emailEditText, email)
    login.type(R.id.editTextPass, password)
    login.click(R.id.loginButton)
    waitUntil { shadowOf(login).peekNextStartedActivity() != null }
    return next(login)
}
