/*
 * Robolectric tests that drive the profile and settings screens of HomeActivityBottomNavUser
 * against a backend server, seeding accounts, followers, tickets and blocks through api calls
 * before the app is opened. Each test logs in through the app with openProfile or openSettings,
 * acts on views, then checks up to three places: texts on screen, the server's record read back
 * with account(), and the app's cached user JSON in preferences read with storedUser(). Network
 * replies arrive after a click, so checks wait with waitUntil or waitShown instead of asserting at
 * once. The rows and startedForResult helpers turn RecyclerView loading and started-for-result
 * intents into plain values a test can assert on.
 */
package com.privibex.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backendstub.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.privibex.app.pushnotification.FirebaseNotification
import com.privibex.app.ui.auth.settings.SettingsFragment
import com.privibex.app.ui.auth.settings.removeacc.RemoveAccountBottomSheet
import com.privibex.app.ui.auth.settings.support.SupportBottomSheetRequest
import com.privibex.app.ui.auth.settings.webview.AboutUsFragment
import com.privibex.app.ui.auth.settings.webview.WebViewInfo
import com.privibex.app.ui.chat.bottomsheet.ChatConversationBottomSheetActions
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.introduction.SplachActivity
import com.privibex.app.ui.profile.OtherProfileSheet
import com.privibex.app.ui.profile.ProfileFragment
import com.privibex.app.ui.requestchat.DialogRequestChat
import com.privibex.app.ui.subscription.SubscriptionFragment
import com.privibex.cartiapp.driver.ui.registeration.SupportFragment
import com.privibex.cartiapp.globalui.validation.ValidationActivity
import com.privibex.negotation.auth.LoginFragment
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ProfileSettingsTest : AppTest() {
    /**
     * The fragment now placed in the navigation container, used to check which screen a click led
     * to.
     */
    private val HomeActivityBottomNavUser.screen get() = fragmentIn(R.id.fragment_container_navigation)

    /** An account with a completed profile (bio "Hello", Saudi Arabia); returns its token. */
    private fun completeUser(email: String = newEmail(), name: String = "Test User") = registerViaApi(email, name = name)
    /**
     * Reads the account fresh from the server's myaccount endpoint, so it shows what was saved,
     * unlike storedUser, which shows the app's cached copy.
     */
    private fun account(token: String): JsonObject = api("myaccount", token)["data"].asJsonObject
    /**
     * Subscribes to plan 1; the transaction id takes System.nanoTime so separate subscriptions in
     * one run carry different ids.
     */
    private fun subscribe(token: String) =
        api("supscription/subscribe", token, mapOf("supscription_plan_id" to 1, "transaction_id" to "t${System.nanoTime()}", "paid_by" to "google"))
    /**
     * Parses the user JSON the app keeps under Constant.USERDATA; tests poll it to learn when the
     * app has stored a server reply.
     */
    private fun storedUser(): JsonObject = JsonParser.parseString(prefs.getString(Constant.USERDATA, "")).asJsonObject
    private fun str(id: Int): String = context.getString(id)
    /**
     * Fails with a NullPointerException when the activity's layout has no such view, so a wrong
     * screen surfaces at once.
     */
    private fun Activity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
    /**
     * Returns the most recently added DialogFragment of type T, so when the same kind of sheet has
     * been opened twice the newest one is acted on.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.sheet(): T = supportFragmentManager.fragments.filterIsInstance<T>().last()
    /**
     * Looks the view up in the dialog's window, since sheet views live there and not in the
     * activity layout.
     */
    private fun DialogFragment.view(id: Int): View = dialog!!.findViewById(id)!!
    /**
     * Clicks, then calls waitUntil with a condition that is already true, so whatever waitUntil
     * does before its first check also follows each tap.
     */
    private fun tap(v: View) { v.performClick(); waitUntil { true } }

    /** Waits until [text] shows on [a]'s screen (snack bars included). */
    private fun waitShown(a: Activity, text: String) = waitUntil { texts(a.window.decorView).any { text in it } }

    /** The laid-out rows of [list] once it holds [count] items. */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        // The adapter count can be reached before the new items are bound and laid out, hence the
        // short idle after it.
        waitUntil { list.adapter?.itemCount == count }
        idleFor(100)
        // Returns attached child views, not adapter items, so the list can be shorter than count
        // when rows fall outside the laid-out area.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws NoSuchElementException when no laid-out row carries the text.
     */
    private fun row(list: RecyclerView, count: Int, text: String): View = rows(list, count).first { text in texts(it) }

    /** The next activity [a] started for a result that [match]es (others, e.g. permission requests, are skipped). */
    private fun startedForResult(a: Activity, match: (Intent) -> Boolean): ShadowActivity.IntentForResult {
        var found: ShadowActivity.IntentForResult? = null
        // Each poll drains the queue of started-for-result intents and throws away those that do
        // not match, so a permission request queued ahead of the camera or validation intent is
        // skipped, not returned.
        waitUntil { generateSequence { shadowOf(a).nextStartedActivityForResult }.firstOrNull { match(it.intent) }?.also { found = it } != null }
        // Set by the check that ended the wait.
        return found!!
    }

    @Test
    fun profileTabShowsOwnAccount() {
        val email = newEmail()
        val token = completeUser(email)
        // Gives the account a user name, which the profile must then show.
        api("update-profile", token, mapOf("user_name" to "tester1"))
        // one follower: another user's friend request, accepted
        val request = api("submit-request", completeUser(), mapOf("user_id" to account(token)["id"].asInt, "type" to "friend_request"))
        api("chat-request/accept", token, mapOf("request_id" to request["data"].asJsonObject["id"].asInt))
        val home = openProfile(email)
        assertTrue(home.screen is ProfileFragment)
        // The profile loads after the tab opens, so the follower count is waited for before the
        // other texts are read.
        waitUntil { home.text(R.id.numberOfFollowers) == "1" }
        // "Hello" is the bio completeUser sets; the user name comes from the update above.
        assertTrue(texts(home.window.decorView).containsAll(listOf(email, "tester1", "Hello", "100%")))
        assertEquals("0", home.text(R.id.numberOfLikes))
        // The follower count also reaches the cached user in preferences, not only the screen.
        assertEquals(1, storedUser()["followers"].asInt)
    }

    @Test
    fun editProfileWithPhoto() {
        val email = newEmail()
        val token = completeUser(email)
        val home = openProfile(email)
        home.click(R.id.editProfile)
        val spinner = home.findViewById<Spinner>(R.id.spinnerFrom)!!
        // The country list comes from the server; until it holds more than one entry the selection
        // below would have nothing to pick.
        waitUntil { (spinner.adapter?.count ?: 0) > 1 }
        assertEquals(0, spinner.selectedItemPosition) // Saudi Arabia, from the stored user
        // Picking the second country is saved by the server as country_id "2", as checked below.
        spinner.setSelection(1)
        home.type(R.id.userNameEditText, "New Name")
        home.type(R.id.nameEditText, "newname")
        // An empty bio is sent first so the screen's bio check can be seen to block the save.
        home.type(R.id.bioEditText, "")
        home.click(R.id.editProfile)
        waitShown(home, str(R.string.bio_is_required))
        home.type(R.id.bioEditText, "Changed bio")
        // Selecting the female card is what sets gander to "female" on the server.
        home.click(R.id.femaleCard)
        // With camera and audio granted up front, choosing the camera does not stop at a
        // permission prompt.
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        home.click(R.id.selectImage)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(adapter.getView(0, null, this), 0, 0) }
        val camera = startedForResult(home) { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        // Returns an 8 by 8 bitmap under "data", the extra through which ACTION_IMAGE_CAPTURE
        // hands back a thumbnail when no output file is given.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        home.click(R.id.editProfile)
        waitShown(home, str(R.string.profile_updated_successfully))
        // A successful save goes back to the profile screen.
        assertTrue(home.screen is ProfileFragment)
        val me = account(token)
        assertEquals(listOf("New Name", "newname", "Changed bio", "female", "2"),
            listOf("name", "user_name", "bio", "gander", "country_id").map { me[it].asString })
        // The uploaded photo is stored on the account under a .jpg file name.
        assertTrue(me["image"].asString.endsWith(".jpg"))
        waitUntil { storedUser()["name"].asString == "New Name" } // after the profile screen's own refresh
        assertTrue(texts(home.window.decorView).containsAll(listOf("newname", "Changed bio")))
    }

    /** A push tells of a chat request; the dialog's "check profile" opens the sender's profile sheet. */
    private fun requestSheet(home: HomeActivityBottomNavUser, sender: String, me: String): OtherProfileSheet {
        // Sends a chat request of type "request" from sender to this account and keeps its id for
        // the push payload.
        val chat = api("submit-request", sender, mapOf("user_id" to account(me)["id"].asInt, "type" to "request"))["data"].asJsonObject["id"].asInt
        // Feeds the push straight to the app's messaging service, built by Robolectric, with no
        // Firebase connection involved.
        Robolectric.buildService(FirebaseNotification::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
            "notification.title" to "Request", "type" to "request", "chat_id" to "$chat", "sender_id" to account(sender)["id"].asString)))
        // The push opens a DialogRequestChat under the tag dialog_request, which the tap below
        // needs attached.
        waitUntil { home.supportFragmentManager.findFragmentByTag("dialog_request") != null }
        tap(home.sheet<DialogRequestChat>().view(R.id.checkProfile))
        val sheet = home.sheet<OtherProfileSheet>()
        // The sheet fills in after the sender's profile loads; both callers' senders are named
        // Sender Name, so this one wait covers either.
        waitUntil { texts(sheet.requireView()).contains("Sender Name") }
        return sheet
    }

    @Test
    fun otherUserProfileFromRequestAcceptAndRefuse() {
        val email = newEmail()
        val me = completeUser(email)
        // Both senders share a name so requestSheet can wait on the same text for each.
        val first = completeUser(name = "Sender Name")
        api("update-profile", first, mapOf("user_name" to "sender1"))
        val second = completeUser(name = "Sender Name")
        val home = loginThroughApp(email) as HomeActivityBottomNavUser
        var sheet = requestSheet(home, first, me)
        assertTrue(texts(sheet.requireView()).containsAll(listOf("sender1", "Hello")))
        // requestFriend on the sheet accepts the pending chat request.
        tap(sheet.view(R.id.requestFriend))
        waitUntil { ShadowToast.getTextOfLatestToast() == str(R.string.you_accepted_chat) }
        // The sender sees its request as accepted in its own chat-requests list.
        assertEquals(1, api("chat-requests", first)["data"].asJsonObject["data"].asJsonArray[0].asJsonObject["is_accepted"].asInt)
        sheet = requestSheet(home, second, me)
        // unlink refuses the second request.
        tap(sheet.view(R.id.unlink))
        waitUntil { ShadowToast.getTextOfLatestToast() == str(R.string.you_rejected) }
        // Refusal ends the request; the server gives is_ended as a string here.
        assertEquals("1", api("chat-requests", second)["data"].asJsonObject["data"].asJsonArray[0].asJsonObject["is_ended"].asString)
    }

    @Test
    fun changePassword() {
        val email = newEmail()
        completeUser(email)
        val home = openSettings(email)
        home.click(R.id.changePasswordContainer)
        // secret123 is the account's current password, as the login checks at the end confirm.
        home.type(R.id.passwordEditText, "secret123")
        home.type(R.id.newPassWordEdit, "newpass1")
        // A confirmation that differs from the new password is refused with the screen's own
        // message.
        home.type(R.id.passwordConfirmEditText, "newpass2")
        home.click(R.id.resetPassword)
        waitShown(home, str(R.string.confirm_pass_not_match))
        // A wrong old password with a matching confirmation reaches the server, whose error text
        // is shown as sent.
        home.type(R.id.passwordEditText, "wrongpass")
        home.type(R.id.passwordConfirmEditText, "newpass1")
        home.click(R.id.resetPassword)
        waitShown(home, "The old password is incorrect.")
        home.type(R.id.passwordEditText, "secret123")
        home.click(R.id.resetPassword)
        waitShown(home, str(R.string.reset_pass_completed))
        // Success returns to the settings screen.
        assertTrue(home.screen is SettingsFragment)
        // The old password stops working and the new one logs in.
        assertFalse(api("login", body = mapOf("email" to email, "password" to "secret123"))["status"].asBoolean)
        assertTrue(api("login", body = mapOf("email" to email, "password" to "newpass1"))["status"].asBoolean)
    }

    @Test
    fun changeEmailWithCode() {
        val email = newEmail()
        val token = completeUser(email)
        val home = openSettings(email)
        home.click(R.id.changeEmailContainer)
        // The current email field starts filled with the account's email.
        assertEquals(email, home.text(R.id.currentEmail))
        val newEmail = newEmail()
        // A current email that differs from the account's is refused first.
        home.type(R.id.currentEmail, "other@test.example")
        home.type(R.id.newEmailEditText, newEmail)
        home.type(R.id.confirmEmail, newEmail)
        home.click(R.id.resetPassword)
        waitShown(home, str(R.string.currentemail_not_correct))
        home.type(R.id.currentEmail, email)
        // A confirmation that differs by a leading x is refused next.
        home.type(R.id.confirmEmail, "x$newEmail")
        home.click(R.id.resetPassword)
        waitShown(home, str(R.string.confirm_email_not_match))
        home.type(R.id.confirmEmail, newEmail)
        home.click(R.id.resetPassword)
        // A valid change starts ValidationActivity for a result; Robolectric only records the
        // intent, so the test builds that activity itself from it.
        val started = startedForResult(home) { it.component?.className == ValidationActivity::class.java.name }
        val validation = Robolectric.buildActivity(ValidationActivity::class.java, started.intent).setup().get()
        waitShown(validation, str(R.string.code_sent_successfully))
        // The code is read from what the server sent to the new address.
        validation.type(R.id.emailCodeEditText, BackendServer.lastCode(newEmail)!!)
        validation.click(R.id.submitButton)
        waitUntil { validation.isFinishing }
        // Hands the validation screen's result back to home by hand, which is what lets home
        // finish the change.
        shadowOf(home).receiveResult(started.intent, shadowOf(validation).resultCode, shadowOf(validation).resultIntent)
        waitShown(home, str(R.string.email_changed_successfully))
        assertEquals(newEmail, account(token)["email"].asString)
        // The cached user picks up the new email after the server has it.
        waitUntil { storedUser()["email"].asString == newEmail }
    }

    @Test
    fun subscribedUserSwitchesOnlineAvailableAndAnonymous() {
        val email = newEmail()
        val token = completeUser(email)
        subscribe(token)
        val home = openSettings(email)
        // Each pair links a switch to the account flag it toggles.
        for ((id, flag) in listOf(R.id.switchOnline to "is_online", R.id.switchAvaliable to "is_available", R.id.switchAnnoynmous to "is_link")) {
            // The prior value decides the expected one: 1 gives 0 and 0 gives 1.
            val was = account(token)[flag].asInt
            home.click(id)
            waitUntil { storedUser()[flag].asInt == 1 - was }
            assertEquals(1 - was, account(token)[flag].asInt)
        }
    }

    @Test
    fun unsubscribedUserIsSentToSubscriptionAndSwitchReverts() {
        val email = newEmail()
        val token = completeUser(email)
        val home = openSettings(email)
        val online = home.findViewById<SwitchCompat>(R.id.switchOnline)!!
        assertTrue(online.isChecked)
        // Without a subscription the tap is undone: the switch stays on, the app moves to
        // SubscriptionFragment with a toast, and the server flag keeps 1.
        home.click(R.id.switchOnline)
        assertTrue(online.isChecked)
        assertTrue(home.screen is SubscriptionFragment)
        assertEquals(str(R.string.subscriped_feature), ShadowToast.getTextOfLatestToast())
        assertEquals(1, account(token)["is_online"].asInt)
    }

    @Test
    fun otherSettingsFlipAndSaveEachTap() {
        val email = newEmail()
        val token = completeUser(email)
        subscribe(token)
        val home = openSettings(email)
        home.click(R.id.otherSettingContainer)
        // Reads which drawable resource an ImageView was given, since these toggles are icons, not
        // switches.
        val icon = { id: Int -> shadowOf(home.findViewById<android.widget.ImageView>(id)!!.drawable).createdFromResId }
        assertEquals(R.drawable.ic_switch_on, icon(R.id.switchChat))
        home.click(R.id.switchChat)
        // Each tap saves at once: the cached flag and the icon change together, 1 to 0 on the
        // first tap and back on the second.
        waitUntil { storedUser()["can_see_chats"].asInt == 0 && icon(R.id.switchChat) == R.drawable.ic_switch_off }
        home.click(R.id.switchChat)
        waitUntil { storedUser()["can_see_chats"].asInt == 1 && icon(R.id.switchChat) == R.drawable.ic_switch_on }
        home.click(R.id.switchLike)
        waitUntil { storedUser()["can_see_likes"].asInt == 0 }
        val me = account(token)
        // Only can_see_likes ends at 0; chats went off and back on, and followers and links were
        // not touched.
        assertEquals(listOf(1, 1, 0, 1), listOf("chats", "followers", "likes", "links").map { me["can_see_$it"].asInt })
    }

    @Test
    fun switchToArabicRestartsAndSendsLocale() {
        val email = newEmail()
        completeUser(email)
        val home = openSettings(email)
        assertEquals(str(R.string.english), home.text(R.id.currentLanguage))
        home.click(R.id.languageContainer)
        home.click(R.id.containerArabic)
        // Choosing Arabic stores the locale in preferences and finishes the activity so the app
        // restarts through the splash screen.
        assertEquals("ar", prefs.getString("localLanguage", null))
        assertTrue(home.isFinishing)
        val splash = next(home) as SplachActivity
        // Idles long enough for the splash to pass on to the home activity.
        idleFor(6000)
        val again = next(splash) as HomeActivityBottomNavUser
        again.click(R.id.profile)
        // The server's country name comes back in Arabic once the app asks in that language.
        waitUntil { storedUser()["country"].asString == "السعودية" } // the backend answered in Arabic
        again.click(R.id.settingId)
        assertEquals("العربية", again.text(R.id.currentLanguage))
        // The restarted layout runs right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.window.decorView.layoutDirection)
        // and back to English
        again.click(R.id.languageContainer)
        again.click(R.id.containerEnglish)
        val splashAgain = next(again) as SplachActivity
        idleFor(6000)
        val english = (next(splashAgain) as HomeActivityBottomNavUser).also { it.click(R.id.profile); it.click(R.id.settingId) }
        assertEquals("English", english.text(R.id.currentLanguage))
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.window.decorView.layoutDirection)
    }

    @Test
    fun feedbackRefusesEmptyOrMalformedFieldsThenSends() {
        val email = newEmail()
        completeUser(email)
        val home = openSettings(email)
        home.click(R.id.feedBackContainer)
        home.click(R.id.send)
        // With all three fields empty, the three messages appear together, one per line, in a
        // single message.
        waitShown(home, "${str(R.string.email_required)}\n${str(R.string.title_required)}\n${str(R.string.description_required)}")
        // A malformed email is refused even with title and description filled.
        home.type(R.id.emailEditText, "not-an-email")
        home.type(R.id.titleEdit, "App idea")
        home.type(R.id.bioEditText, "Please add dark mode")
        home.click(R.id.send)
        waitShown(home, str(R.string.enter_valid_email))
        home.type(R.id.emailEditText, email)
        // The complaint card sets the feedback type to complain.
        home.click(R.id.cardComplain)
        home.click(R.id.send)
        waitShown(home, str(R.string.feed_back_sent))
        assertTrue(home.screen is SettingsFragment)
        // single() also proves the server received exactly one feedback for this email.
        val sent = JsonParser.parseString(server.feedbackOf(email).single()).asJsonObject
        assertEquals(listOf("complain", "App idea", "Please add dark mode", email), listOf("type", "title", "description", "email").map { sent[it].asString })
    }

    @Test
    fun supportTicketsPageRefreshAndNewTicket() {
        val email = newEmail()
        val token = completeUser(email)
        // Eleven tickets make the sent list span two pages of ten.
        repeat(11) { api("tickets/store", token, mapOf("type" to "suggestion", "title" to "Ticket $it", "description" to "Details $it", "email" to email)) }
        val home = openSettings(email)
        // Replying to Ticket 3 makes it the only row of the tab the page opens on, shown with the
        // reply.
        server.replyToTicket("Ticket 3", "We fixed it")
        home.click(R.id.supportContainer)
        val list = home.findViewById<RecyclerView>(R.id.recycleViewData)!!
        assertTrue(texts(rows(list, 1)[0]).containsAll(listOf("Ticket 3", home.getString(R.string.response, "We fixed it"))))
        home.click(R.id.containerSent)
        // The sent tab lists newest first, so its first row is Ticket 10 out of a first page of
        // 10.
        assertEquals("Ticket 10", texts(rows(list, 10)[0]).first { it.startsWith("Ticket") })
        // Scrolling the nested scroll view to its end loads the second page, bringing the count to
        // 11 with Ticket 0 still pending.
        home.findViewById<NestedScrollView>(R.id.paginationScrolling)!!.run { scrollTo(0, getChildAt(0).bottom - height) }
        assertTrue(texts(row(list, 11, "Ticket 0")).contains("pending"))
        home.click(R.id.addSupport)
        val sheet = home.sheet<SupportBottomSheetRequest>()
        // The new-ticket sheet comes with the account's email filled in.
        assertEquals(email, (sheet.view(R.id.emailEditText) as TextView).text.toString())
        tap(sheet.view(R.id.send))
        // An empty subject is refused.
        waitShown(home, str(R.string.subject_is_required))
        (sheet.view(R.id.subjectEditText) as TextView).text = "New ticket"
        (sheet.view(R.id.bioEditText) as TextView).text = "It broke"
        tap(sheet.view(R.id.send))
        waitShown(home, str(R.string.feed_back_sent))
        // The sheet closes itself after a successful send.
        waitUntil { !sheet.isAdded }
        // pull to refresh: the list starts again from page 1, newest first
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the refresh the new ticket heads a fresh first page of 10.
        assertTrue("New ticket" in texts(rows(list, 10)[0]))
        // back from another tab, the page opens again on its box with no rows twice
        home.findViewById<View>(R.id.stories)!!.performClick()
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.fragment_container_navigation) !is SupportFragment }
        home.onBackPressed()
        waitUntil { home.findViewById<View>(R.id.recycleViewData) != null }
        // The page comes back on its first tab with Ticket 3 listed once, not added to rows
        // already there.
        assertEquals(listOf("Ticket 3"), rows(home.findViewById(R.id.recycleViewData)!!, 1).map { v -> texts(v).first { it.startsWith("Ticket") } })
    }

    private fun deleteWithPassword(home: HomeActivityBottomNavUser, email: String, reason: String, closeSheet: Boolean = false) {
        val sheet = home.sheet<RemoveAccountBottomSheet>()
        // Save is tried with no password, a wrong one and the right one, and each gives its own
        // message.
        tap(sheet.view(R.id.savebutton))
        waitShown(home, str(R.string.password_required))
        (sheet.view(R.id.password) as TextView).text = "wrongpass"
        tap(sheet.view(R.id.savebutton))
        waitShown(home, "The password is incorrect.")
        (sheet.view(R.id.password) as TextView).text = "secret123"
        tap(sheet.view(R.id.savebutton))
        waitShown(home, str(R.string.account_deleted))
        if (closeSheet) sheet.dismiss() // closed before the sign-out
        // Gives the sign-out time to start the next activity.
        idleFor(800)
        // Deletion signs out to the login screen and removes the logged_in and token keys.
        assertTrue((next(home) as ContainerActivityForFragment).fragmentIn(R.id.fragment_container_navigation) is LoginFragment)
        assertFalse(prefs.contains("logged_in") || prefs.contains("token"))
        // The server no longer accepts the old login, and the chosen reason was sent as feedback
        // under the account's email.
        assertFalse(api("login", body = mapOf("email" to email, "password" to "secret123"))["status"].asBoolean)
        assertEquals(reason, JsonParser.parseString(server.feedbackOf(email).single()).asJsonObject["reason"].asString)
    }

    @Test
    fun deleteAccountWithListedReason() {
        val email = newEmail()
        completeUser(email)
        val home = openSettings(email)
        home.click(R.id.removeContainer)
        // The reasons list holds four rows; tapping the one with this text picks it as the reason.
        tap(row(home.findViewById(R.id.recycle)!!, 4, "I have privacy concerns").findViewById(R.id.cardReasons)!!)
        deleteWithPassword(home, email, "I have privacy concerns")
    }

    @Test
    fun deleteAccountWithTypedReason() {
        val email = newEmail()
        completeUser(email)
        val home = openSettings(email)
        home.click(R.id.removeContainer)
        // Choosing others asks for a typed reason, and continuing with it empty is refused.
        tap(row(home.findViewById(R.id.recycle)!!, 4, "others").findViewById(R.id.cardReasons)!!)
        home.click(R.id.continueButton)
        waitShown(home, str(R.string.enter_reason))
        home.type(R.id.bioEditText, "Too many notifications")
        home.click(R.id.continueButton)
        // closeSheet dismisses the password sheet before the sign-out runs.
        deleteWithPassword(home, email, "Too many notifications", closeSheet = true)
    }

    @Test
    fun aboutTermsAndPrivacyPages() {
        val email = newEmail()
        completeUser(email)
        val home = openSettings(email)
        // Each triple is a settings row, the title expected on the back label, and the page name
        // in the loaded URL.
        for ((row, title, page) in listOf(Triple(R.id.containerAboutUs, R.string.about_us, "about"),
                Triple(R.id.containerTerms, R.string.terms_condition, "terms"), Triple(R.id.policyContainer, R.string.privacy, "privacy"))) {
            home.click(row)
            // About opens AboutUsFragment, the other two WebViewInfo.
            assertEquals(if (page == "about") AboutUsFragment::class.java else WebViewInfo::class.java, home.screen!!.javaClass)
            assertEquals(str(title), home.text(R.id.back))
            // The URL carries the page name and the English locale.
            assertEquals("http://app-site.example/$page?locale=en", shadowOf(home.findViewById<android.webkit.WebView>(R.id.webView)!!).lastLoadedUrl)
            // Back goes through the dispatcher and must return to settings before the next row is
            // tapped.
            home.onBackPressedDispatcher.onBackPressed()
            waitUntil { home.screen is SettingsFragment }
        }
    }

    @Test
    fun blockedUsersPageAndUnblock() {
        val email = newEmail()
        val token = completeUser(email)
        // Eleven blocked accounts make the list span two pages of ten.
        repeat(11) { api("users/block-user", token, mapOf("user_id" to account(completeUser(name = "Blocked $it"))["id"].asInt)) }
        val home = openSettings(email)
        // Settings shows the block count before the list is opened.
        assertEquals("11", home.text(R.id.numberBlocked))
        home.click(R.id.blockedContainer)
        val list = home.findViewById<RecyclerView>(R.id.userFriendList)!!
        // The first page holds 10; scrolling the nested scroll view to its end loads the eleventh.
        rows(list, 10)
        home.findViewById<NestedScrollView>(R.id.smartNestedScroll)!!.run { scrollTo(0, getChildAt(0).bottom - height) }
        // Tapping a row opens the actions sheet for that user, whose unblock item is tapped next.
        tap(row(list, 11, "Blocked 3").findViewById(R.id.chatContainer)!!)
        tap(home.sheet<ChatConversationBottomSheetActions>().view(R.id.unblockContainer))
        waitShown(home, str(R.string.unblock_message))
        // The list reloads with 10 rows, none of them the unblocked user, and the server total
        // drops to 10.
        assertTrue(rows(list, 10).none { "Blocked 3" in texts(it) })
        assertEquals(10, api("users/blocks", token)["data"].asJsonObject["total"].asInt)
    }
}
