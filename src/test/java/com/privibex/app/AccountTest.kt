package com.privibex.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backendstub.BackendServer
import com.google.android.material.R as MR
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.profile.CompleteProfileActivity
import com.privibex.app.ui.profile.CompleteProfileBottomSheet
import com.privibex.cartiapp.driver.ui.registeration.ForgetPassFirstPage
import com.privibex.cartiapp.globalui.validation.ValidationActivity
import com.privibex.negotation.auth.LoginFragment
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

class AccountTest : AppTest() {
    /**
     * Matches a whole TextView text, not a substring, because contains on a List<String> compares
     * whole elements, so an expected message must be the view's full text.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).contains(text)
    private fun Activity.shows(res: Int) = shows(context.getString(res))
    private fun Activity.textOf(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Parses the user JSON the app saved under Constant.USERDATA. When nothing is saved, "{}"
     * gives an empty object, so reading a field from it then fails on a null element.
     */
    private fun stored() = JsonParser.parseString(prefs.getString(Constant.USERDATA, "{}")).asJsonObject

    /** Enters the emailed code on the validation screen [from] opened, and hands its result back. */
    private fun validateCode(from: Activity, email: String) {
        // The code is sent over the network and answered off the main thread, so the test waits
        // until the sending screen has actually started ValidationActivity before following it.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val validation = next(from) as ValidationActivity
        waitUntil { validation.shows(R.string.code_sent_successfully) }
        validation.type(R.id.emailCodeEditText, BackendServer.lastCode(email)!!)
        validation.click(R.id.submitButton)
        // ValidationActivity finishes itself after a good code, but Robolectric does not deliver
        // its result to the caller. receiveResult hands back the request intent, result code and
        // data as the host would, and idleFor(0) then runs the caller's handling of that result.
        waitUntil { validation.isFinishing }
        shadowOf(from).receiveResult(validation.intent, shadowOf(validation).resultCode, shadowOf(validation).resultIntent)
        idleFor(0)
    }

    /** Picks [date] (as typed in the date picker's text mode, MM/dd/yyyy) in the date picker the birthday field opens. */
    private fun pickDate(activity: FragmentActivity, date: String) {
        activity.click(R.id.birthdayEditText)
        // The birthday click shows the picker as a DialogFragment under this tag. The cast fails
        // the test if no picker was shown.
        val picker = activity.supportFragmentManager.findFragmentByTag("MATERIAL_DATE_PICKER") as DialogFragment
        val root = picker.dialog!!.window!!.decorView
        // The header toggle switches the picker from its calendar to text input, so the date can
        // be typed. idleFor(0) lets the input view come up before it is looked up.
        root.findViewById<View>(MR.id.mtrl_picker_header_toggle)!!.performClick()
        idleFor(0)
        root.findViewById<TextInputLayout>(MR.id.mtrl_picker_text_input_date)!!.editText!!.setText(date)
        val zone = TimeZone.getDefault()
        // Confirm is pressed while the default zone is a UTC-negative one. A picked day converted
        // through local time instead of UTC would then come out one day early, and the 2000-01-15
        // checks in the test would fail. The finally restores the zone even if the click throws,
        // so later tests run in the original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")) // a device west of UTC
        try {
            root.findViewById<View>(MR.id.confirm_button)!!.performClick()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun loginWithEmailAndPassword() {
        val email = newEmail()
        // The account exists before login, so loginThroughApp's API check succeeds and it does not
        // register a second time.
        registerViaApi(email)
        val home = loginThroughApp(email)
        assertTrue(home is HomeActivityBottomNavUser)
        assertTrue(prefs.getBoolean("logged_in", false))
        assertEquals(email, stored()["email"].asString)
        assertEquals(email, api("myaccount", prefs.getString(Constant.TOKENENDPOINT, ""))["data"].asJsonObject["email"].asString)
    }

    @Test
    fun loginRefusesEmptyMalformedAndWrongCredentials() {
        val email = newEmail()
        registerViaApi(email)
        val login = openLogin()
        // With both fields empty, the click is rejected on the screen with the incomplete-info
        // message, before any request is made.
        login.click(R.id.loginButton)
        assertTrue(login.shows(R.string.compelete_info))
        login.type(R.id.emailEditText, "not-an-email")
        login.type(R.id.editTextPass, "secret123")
        login.click(R.id.loginButton)
        // A malformed address with a password gives the invalid-email message, so the e-mail
        // format is checked on the screen as well.
        assertTrue(login.shows(R.string.enter_valid_email))
        login.type(R.id.emailEditText, email)
        login.type(R.id.editTextPass, "wrong-pass")
        login.click(R.id.loginButton)
        waitUntil { login.shows("These credentials do not match our records.") }
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertFalse(prefs.getBoolean("logged_in", false))
    }

    @Test
    fun guestLoginOpensHomeAndSendsGuestToLoginToAddStory() {
        // A device id unique to this run, stored as ANDROID_ID, so the guest account made here
        // cannot be one left over from another test.
        val device = "device-${System.nanoTime()}"
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, device)
        val login = openLogin()
        // The back control on the login screen enters the app as a guest.
        login.click(R.id.back)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val home = next(login) as HomeActivityBottomNavUser
        assertEquals("visitor", stored()["type"].asString)
        // the guest is known by the device id: the same device gets the same guest account
        assertEquals(stored()["id"].asInt, api("visitor/register", body = mapOf("mob_code" to device))["data"].asJsonObject["id"].asInt)
        home.click(R.id.stories)
        home.click(R.id.circleImageAdd)
        // A guest tapping add on the stories tab is sent to the container activity that hosts
        // login; only the class of the started activity is checked.
        assertEquals(ContainerActivityForFragment::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun registerInTwoStepsWithEmailedCode() {
        val email = newEmail()
        val container = openLogin()
        container.click(R.id.signUpButton)
        container.type(R.id.emailEditText, email)
        container.click(R.id.submitButton)
        validateCode(container, email)
        container.onBackPressed() // back to correct the e-mail: the page waits for input
        idleFor(0)
        // After going back, the e-mail page must not submit again by itself, so no activity may
        // have been started.
        assertNull(shadowOf(container).peekNextStartedActivity())
        // Submitting again sends a fresh code, and validateCode reads lastCode anew for the second
        // validation.
        container.click(R.id.submitButton)
        validateCode(container, email)
        container.click(R.id.submitButton) // email verified: continue
        container.type(R.id.userNameEditText, "New User")
        container.type(R.id.editTextPass, "secret123")
        // The confirmation differs on purpose, so that once date, terms and photo are set, the
        // first sign-up attempt fails on the mismatch alone.
        container.type(R.id.editConfirmPass, "other123")
        container.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        pickDate(container, "01/15/2000")
        // Granting camera and audio up front lets the chooser's camera item start capture without
        // a runtime permission prompt.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        container.click(R.id.selectImage)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, Constant.CAMERA, 0)
        val camera = shadowOf(container).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The capture comes back as an 8×8 bitmap in the "data" extra, the thumbnail form of an
        // ACTION_IMAGE_CAPTURE result.
        shadowOf(container).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        container.click(R.id.signUpButton)
        assertTrue(container.shows(R.string.confirm_pass_not_match))
        container.type(R.id.editConfirmPass, "secret123")
        container.click(R.id.signUpButton)
        waitUntil { shadowOf(container).peekNextStartedActivity() != null }
        // The new account has no completed profile yet, so a good sign-up lands on
        // CompleteProfileActivity rather than home.
        assertTrue(next(container) is CompleteProfileActivity)
        assertTrue(prefs.getBoolean("logged_in", false))
        assertEquals("New User", stored()["name"].asString)
        assertEquals("2000-01-15", container.textOf(R.id.birthdayEditText))
        val account = api("login", body = mapOf("email" to email, "password" to "secret123"))["data"].asJsonObject
        assertEquals("2000-01-15", account["birth_date"].asString)
        assertTrue(account["image"].asString.endsWith(".jpg"))
    }

    @Test
    fun wrongCodeShowsBackendMessageAndResendLink() {
        val email = newEmail()
        val container = openLogin()
        container.click(R.id.signUpButton)
        container.type(R.id.emailEditText, email)
        container.click(R.id.submitButton)
        waitUntil { shadowOf(container).peekNextStartedActivity() != null }
        val validation = next(container) as ValidationActivity
        waitUntil { validation.shows(R.string.code_sent_successfully) }
        validation.type(R.id.emailCodeEditText, "0")
        validation.click(R.id.submitButton)
        // A rejected code makes the resend link visible. The error text is the backend's message
        // as sent, and the screen stays open.
        waitUntil { validation.findViewById<View>(R.id.noCodeResend)!!.visibility == View.VISIBLE }
        assertEquals("The code is invalid.", validation.textOf(R.id.errorCodeShow))
        assertFalse(validation.isFinishing)
        // after the first countdown has run out, a resend starts a new one that offers resend again
        idleFor(61_000)
        validation.click(R.id.noCodeResend)
        // A resend hides the link again while its new countdown runs.
        assertEquals(View.GONE, validation.findViewById<View>(R.id.noCodeResend)!!.visibility)
        idleFor(61_000)
        assertEquals(View.VISIBLE, validation.findViewById<View>(R.id.noCodeResend)!!.visibility)
    }

    @Test
    fun resetForgottenPasswordThenLogInWithIt() {
        val email = newEmail()
        registerViaApi(email, "oldpass1")
        val container = openLogin()
        container.click(R.id.forgetPassword)
        container.type(R.id.emailEditText, "nobody@test.example")
        container.click(R.id.submitButton)
        waitUntil { container.shows("We can't find a user with that email address.") }
        assertNull(shadowOf(container).peekNextStartedActivity())
        container.type(R.id.emailEditText, email)
        container.click(R.id.submitButton)
        validateCode(container, email)
        container.type(R.id.editTextPass, "newpass1")
        container.type(R.id.editConfirmPass, "newpass1")
        // Saving the new password returns the same container to LoginFragment, with a completion
        // message.
        container.click(R.id.resetPassword)
        waitUntil { container.fragmentIn(R.id.fragment_container_navigation) is LoginFragment }
        assertTrue(container.shows(R.string.reset_pass_completed))
        // a later visit shows the e-mail page and waits for input
        container.click(R.id.forgetPassword)
        assertTrue(container.fragmentIn(R.id.fragment_container_navigation) is ForgetPassFirstPage)
        assertNull(shadowOf(container).peekNextStartedActivity())
        // loginThroughApp first tries this password through the API login and registers only when
        // that is refused, so reaching home shows the reset password works.
        assertTrue(loginThroughApp(email, "newpass1") is HomeActivityBottomNavUser)
    }

    /** Logs in with an incomplete profile and opens the sheet from CompleteProfileActivity, once its countries have loaded. */
    private fun completeProfileSheet(email: String): Pair<FragmentActivity, View> {
        // The cast fails unless the login lands on CompleteProfileActivity, which this helper
        // expects for an account with an incomplete profile.
        val complete = loginThroughApp(email) as CompleteProfileActivity
        complete.click(R.id.complete_profile)
        val home = next(complete) as FragmentActivity
        // single() fails unless exactly one CompleteProfileBottomSheet is attached to the activity
        // that was opened.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<CompleteProfileBottomSheet>().single()
        // The country spinner is filled from the network, and the tests pick an entry from it, so
        // they wait for the list first.
        waitUntil { sheet.arrayListDataCountry.isNotEmpty() }
        return home to sheet.requireView()
    }

    @Test
    fun completeProfileFromTheSheetAfterLogin() {
        val email = newEmail()
        registerViaApi(email, complete = false)
        val (home, view) = completeProfileSheet(email)
        view.findViewById<View>(R.id.savebutton)!!.performClick()
        // Saving an empty sheet shows both missing-field errors joined by a newline in one text
        // view, so both rules are checked in one pass.
        assertTrue(home.shows(context.getString(R.string.gender_required) + "\n" + context.getString(R.string.bio_is_required)))
        view.findViewById<View>(R.id.femaleCard)!!.performClick()
        view.findViewById<TextView>(R.id.bioEditText)!!.text = "About me"
        // Spinner position 1, which the test expects to be saved as the country "Egypt".
        view.findViewById<Spinner>(R.id.spinnerFrom)!!.setSelection(1)
        view.findViewById<View>(R.id.savebutton)!!.performClick()
        // Saving goes through the network, so the test waits until the stored user JSON shows the
        // completed flag.
        waitUntil { stored()["is_profile_completed"].asInt == 1 }
        assertTrue(home.shows(R.string.profile_updated_successfully))
        assertEquals("female", stored()["gander"].asString)
        assertEquals("About me", stored()["bio"].asString)
        assertEquals("Egypt", stored()["country"].asString)
        assertEquals(1, api("myaccount", prefs.getString(Constant.TOKENENDPOINT, ""))["data"].asJsonObject["is_profile_completed"].asInt)
    }

    @Test
    fun completeProfileKeepsTheStoredGender() {
        val email = newEmail()
        // Gender is set on the account through update-profile, and the sheet's gender cards are
        // never tapped, so saving must keep the stored male gender.
        api("update-profile", registerViaApi(email, complete = false), mapOf("gander" to "male"))
        val view = completeProfileSheet(email).second
        view.findViewById<TextView>(R.id.bioEditText)!!.text = "About me"
        view.findViewById<Spinner>(R.id.spinnerFrom)!!.setSelection(1)
        view.findViewById<View>(R.id.savebutton)!!.performClick()
        waitUntil { stored()["is_profile_completed"].asInt == 1 }
        assertEquals("male", stored()["gander"].asString)
    }

    @Test
    fun logOutFromSettings() {
        val home = openSettings(newEmail())
        home.click(R.id.logOutContainer)
        // All three keys must be removed, not merely set to false or empty.
        assertFalse(prefs.contains("logged_in") || prefs.contains(Constant.USERDATA) || prefs.contains(Constant.TOKENENDPOINT))
        assertTrue((next(home) as ContainerActivityForFragment).fragmentIn(R.id.fragment_container_navigation) is LoginFragment)
        // A fresh launch from the splash still lands on login, so the logout is kept across
        // restarts.
        val again = launch() as ContainerActivityForFragment
        assertTrue(again.fragmentIn(R.id.fragment_container_navigation) is LoginFragment)
    }
}
