/*
 * Robolectric tests of the subscription, star and diamond screens. Each test registers a new
 * account through the API, logs in through the app and drives the UI with clicks. It then checks
 * both the views and the server's records, the latter read through direct API calls. Google Play
 * Billing is tried in two steps. First, a tap with no purchase set on the billing client must end
 * as a canceled flow, counted from the log, and change nothing. Only after a purchased Purchase is
 * set must the same tap add diamonds or subscribe. loggedIn sets the email and token fields that
 * the API helpers read, so it must run first in every test.
 */
package com.privibex.app

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.privibex.app.ui.auth.settings.webview.WebViewInfo
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.subscription.AboutStarFragment
import com.privibex.app.ui.subscription.LevelUpBottomSheet
import com.privibex.app.ui.subscription.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class SubscriptionTest : AppTest() {
    private lateinit var email: String
    private lateinit var token: String

    /** A new account with a complete profile, logged in through the login screen; the app opens home. */
    private fun loggedIn(): HomeActivityBottomNavUser {
        email = newEmail()
        // The token returned here authorizes the direct api calls in account(), plans() and the
        // tests; the app logs in on its own at the next line.
        token = registerViaApi(email)
        return loginThroughApp(email) as HomeActivityBottomNavUser
    }

    /** Home's diamond count opens the subscription screen; waits until the plans have filled it. */
    private fun openSubscriptions(home: HomeActivityBottomNavUser): SubscriptionFragment {
        home.click(R.id.diamondText)
        val f = home.fragmentIn(R.id.fragment_container_navigation) as SubscriptionFragment
        // Both the current plan label and the diamond pack list must be filled before returning,
        // because every test reads them straight away.
        waitUntil { f.binding!!.currentPlan.text.isNotEmpty() && f.binding!!.diamondArray.childCount > 0 }
        return f
    }

    /**
     * These read the server's records rather than the screen, so a test can tell a stored change
     * from a displayed one; a response without a data object makes them throw.
     */
    private fun account(): JsonObject = api("myaccount", token)["data"].asJsonObject
    private fun plans(): JsonObject = api("supscription/plans", token)["data"].asJsonObject
    /**
     * The texts under the activity's content root, searched for messages such as Payment completed
     * or the not-enough-diamonds error.
     */
    private fun shown(a: Activity) = texts(a.findViewById<View>(android.R.id.content)!!)
    /**
     * The saved USER preference as raw text; tests look in it for JSON fragments such as
     * "is_subscribed":0 or "canAddStory":1.
     */
    private fun storedUser() = prefs.getString("USER", "")!!

    /** Taps the card [cardId] of the row of [list] that shows [text]. */
    private fun tapRow(list: RecyclerView, text: String, cardId: Int) {
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.findViewById<View>(cardId)!!.performClick()
        waitUntil { true }
    }

    /**
     * dialog!! requires the sheet to be showing, since the tapped view is looked up in its dialog.
     */
    private fun DialogFragment.tap(id: Int) { dialog!!.findViewById<View>(id)!!.performClick(); waitUntil { true } }

    private fun confirm(f: Fragment, name: String) {
        // The confirmation sheet is a child of the screen fragment. Its message must be exactly
        // the question with the item name on the next line, for example 6 hours or 120.
        val sheet = f.childFragmentManager.findFragmentByTag("confirm_action") as DialogFragment
        assertEquals("Are you sure you want to do this?\n$name", texts(sheet.dialog!!.findViewById<View>(R.id.message)!!).single())
        sheet.tap(R.id.requestFriend)
    }

    /**
     * Counts log lines with tag TAG and the canceled-purchase message; each test makes one unpaid
     * tap and waits for this count to reach 1.
     */
    private fun canceledFlows() = ShadowLog.getLogsForTag("TAG").count { it.msg == "onPurchasesUpdated: Purchase Canceled" }

    @Test
    fun screenShowsFreePlanStarsAndDiamondsAndOpensItsPages() {
        val home = loggedIn()
        val b = openSubscriptions(home).binding!!
        assertEquals("Free", b.currentPlan.text.toString())
        assertEquals(View.VISIBLE, b.subscribeButton.visibility)
        assertEquals(View.GONE, b.renewButton.visibility)
        // A new account starts with 0 diamonds, which the star test relies on to reach the
        // not-enough case.
        assertEquals("0", b.diamond.text.toString())
        assertTrue(texts(b.startsArray).containsAll(listOf("1 hour", "5 diamonds", "24 hours", "60 diamonds")))
        assertTrue(texts(b.diamondArray).containsAll(listOf("10", "9.99SAR", "120", "79.99SAR")))

        home.click(R.id.howItWork)
        val about = home.fragmentIn(R.id.fragment_container_navigation) as AboutStarFragment
        assertEquals("https://portal.example/about_star?locale=en", shadowOf(about.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        home.supportFragmentManager.popBackStack(); waitUntil { true }
        home.click(R.id.policyText)
        val privacy = home.fragmentIn(R.id.fragment_container_navigation) as WebViewInfo
        assertEquals("http://portal.example/privacy?locale=en", shadowOf(privacy.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue("Privacy" in texts(privacy.requireView()))

        home.supportFragmentManager.popBackStack(); waitUntil { true }
        home.click(R.id.subscribeButton)
        // The subscribe button opens the level-up sheet under the tag levelUp, while the stories
        // path in a later test finds it under premium.
        assertTrue(home.supportFragmentManager.findFragmentByTag("levelUp") is LevelUpBottomSheet)
    }

    @Test
    fun starIsPaidWithDiamondsOnlyWhenThereAreEnough() {
        val home = loggedIn()
        val f = openSubscriptions(home)
        val b = f.binding!!
        tapRow(b.startsArray, "6 hours", R.id.starCard)
        confirm(f, "6 hours")
        // With 0 diamonds the star cannot be paid: the error appears and is_star stays 0 on the
        // server.
        waitUntil { "You don't have enough diamonds." in shown(home) }
        assertEquals(0, account()["is_star"].asInt)

        api("supscription/buy-diamonds", token, mapOf("product_id" to 2, "transaction_id" to "setup")) // 50 diamonds
        tapRow(b.startsArray, "6 hours", R.id.starCard)
        confirm(f, "6 hours")
        waitUntil { "Payment completed" in shown(home) }
        // The 50 diamonds bought above minus the star leave 30, so the 6-hour star costs 20.
        waitUntil { b.diamond.text.toString() == "30" }
        assertEquals(1, account()["is_star"].asInt)
    }

    @Test
    fun diamondsRiseOnlyAfterAPaidPurchase() {
        val home = loggedIn()
        val f = openSubscriptions(home)
        val b = f.binding!!
        tapRow(b.diamondArray, "10", R.id.diamondCard)
        confirm(f, "10")
        // No purchase was set for the billing client, so the flow ends as canceled, and neither
        // the server nor the label may change.
        waitUntil { canceledFlows() == 1 }
        assertEquals(0, account()["diamonds"].asInt)
        assertEquals("0", b.diamond.text.toString())

        // Only with a purchased Purchase set does the next billing flow complete, and the label
        // must then go from 0 to 120.
        BillingClient.setNextPurchaseForTest(Purchase("diamond-token", Purchase.PurchaseState.PURCHASED, false))
        tapRow(b.diamondArray, "120", R.id.diamondCard)
        confirm(f, "120")
        waitUntil { b.diamond.text.toString() == "120" }
        assertTrue("Payment completed" in shown(home))
        assertEquals(120, account()["diamonds"].asInt)
        // diamonds are not a subscription, neither on the server nor in the stored user
        assertEquals(0, account()["is_subscribed"].asInt)
        assertTrue("\"is_subscribed\":0" in storedUser())

        // the pack was consumed, so it can be bought again
        BillingClient.setNextPurchaseForTest(Purchase("diamond-token-2", Purchase.PurchaseState.PURCHASED, false))
        tapRow(b.diamondArray, "120", R.id.diamondCard)
        confirm(f, "120")
        // 240 is 120 plus 120, which checks that the second purchase, with its new token, adds to
        // the balance rather than replacing it.
        waitUntil { b.diamond.text.toString() == "240" }
    }

    @Test
    fun subscribingFromTheLevelUpSheetAllowsAddingStories() {
        val home = loggedIn()
        home.click(R.id.stories)
        // A new account is not subscribed, so the stored user must show it may not add a story;
        // that is why the add button opens the premium sheet next.
        waitUntil { "\"canAddStory\":0" in storedUser() }
        home.click(R.id.circleImageAdd)
        val sheet = home.supportFragmentManager.findFragmentByTag("premium") as LevelUpBottomSheet
        // The subscribe button is enabled only once the sheet has its prices, so the price texts
        // are read after this wait.
        waitUntil { sheet.binding.subscribeButton.isEnabled }
        assertEquals("SAR 49.99", sheet.binding.priceText.text.toString())
        assertEquals("SAR 14.99", sheet.binding.priceWeek.text.toString())
        assertTrue("30 diamonds" in texts(sheet.binding.recycleFeaturePlan))
        // Choosing the week plan changes both the button price and the feature list, from 30
        // diamonds for the monthly plan to 5 for the week.
        sheet.tap(R.id.weekContainer)
        assertEquals("Subscribe for 14.99", sheet.binding.subscribeButton.text.toString())
        assertTrue("5 diamonds" in texts(sheet.binding.recycleFeaturePlan))

        sheet.tap(R.id.subscribeButton)
        waitUntil { canceledFlows() == 1 }
        assertEquals(0, account()["is_subscribed"].asInt)

        BillingClient.setNextPurchaseForTest(Purchase("week-token", Purchase.PurchaseState.PURCHASED, false))
        sheet.tap(R.id.subscribeButton)
        // Waiting also for the sheet to leave checks that a completed subscription dismisses it.
        waitUntil { "Payment completed" in shown(home) && !sheet.isAdded }
        assertEquals(1, account()["is_subscribed"].asInt)
        val last = plans()["last_supscription"].asJsonObject
        // Plan 2 is the week plan chosen above, and the purchase token is what the server stores
        // as the transaction id.
        assertEquals(2, last["plan"].asJsonObject["id"].asInt)
        assertEquals("week-token", last["transaction_id"].asString)

        // back on the stories tab, the reloaded account may add a story: the app asks for the camera instead of the plans
        home.click(R.id.homeIconNavUser)
        home.click(R.id.stories)
        waitUntil { "\"canAddStory\":1" in storedUser() }
        home.click(R.id.circleImageAdd)
        // Now subscribed, the add button asks for camera and microphone permissions together
        // instead of opening a sheet.
        assertEquals(listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"), shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
        assertTrue(home.supportFragmentManager.fragments.none { it is LevelUpBottomSheet })
    }

    @Test
    fun expiredSubscriptionIsRenewedThroughBilling() {
        val home = loggedIn()
        api("supscription/subscribe", token, mapOf("supscription_plan_id" to 1, "transaction_id" to "setup", "paid_by" to "android"))
        // The subscription is made and ended on the server before the screen opens, so the screen
        // loads an expired monthly plan from the start.
        server.expireSubscription(email)
        val f = openSubscriptions(home)
        val b = f.binding!!
        assertEquals("Monthly", b.currentPlan.text.toString())
        assertEquals("49.99 SAR", b.planPrice.text.toString())
        assertEquals("Subscription has expired", b.subscriptionState.text.toString())

        // Renewing without a purchase set ends as a canceled flow and leaves the account
        // unsubscribed.
        b.renewButton.performClick()
        waitUntil { canceledFlows() == 1 }
        assertEquals(0, account()["is_subscribed"].asInt)

        BillingClient.setNextPurchaseForTest(Purchase("renew-token", Purchase.PurchaseState.PURCHASED, false))
        b.renewButton.performClick()
        waitUntil { "Payment completed" in shown(home) }
        assertEquals(1, account()["is_subscribed"].asInt)
        val last = plans()["last_supscription"].asJsonObject
        // The renewal keeps plan 1 and records the new purchase token.
        assertEquals(1, last["plan"].asJsonObject["id"].asInt)
        assertEquals("renew-token", last["transaction_id"].asString)
        assertTrue("\"is_subscribed\":1" in storedUser())
        // the reloaded plan shows as current
        waitUntil { b.renewButton.visibility == View.GONE }
        assertEquals("", b.subscriptionState.text.toString())
    }
}
