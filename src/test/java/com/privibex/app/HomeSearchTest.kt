/*
 * Runs the signed-in home screen end to end under Robolectric against a test backend: each test
 * registers fresh accounts through api calls, logs one of them in through the app, then taps views
 * and checks both the screen and what the server reports. The helpers build on one another:
 * account makes users, home waits for the first load, and searchSheet, advancedSearch and
 * askForChat walk the search flow one step further each. shown and await reach dialogs, find and
 * row reach views and list rows, snacks records bars and push delivers incoming messages. Each
 * test makes its own users, and their names carry part of a new email so they stay distinct.
 */
package com.privibex.app

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backendstub.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.privibex.app.pushnotification.FirebaseNotification
import com.privibex.app.ui.chat.ChatConversationsFragment
import com.privibex.app.ui.chat.ChattingListFragm
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.home.fragment.DialogFragmentBecomeStar
import com.privibex.app.ui.home.fragment.DialogFragmentSuccessStar
import com.privibex.app.ui.home.fragment.HomeFragment
import com.privibex.app.ui.profile.OtherProfileSheet
import com.privibex.app.ui.profile.ProfileFragment
import com.privibex.app.ui.requestchat.DialogRequestChat
import com.privibex.app.ui.requestfriend.DialogRequestFriend
import com.privibex.app.ui.search.AdvancedSearchFragment
import com.privibex.app.ui.search.SearchProgressBottomSheet
import com.privibex.app.ui.search.SearchResultBottomSheet
import com.privibex.app.ui.search.SearchTypeBottomSheet
import com.privibex.app.ui.search.WaitingAndResponseRequestChat
import com.privibex.app.ui.stories.StoriesFragment
import com.privibex.app.ui.subscription.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeSearchTest : AppTest() {
    /**
     * Keeps what later calls need: the email and the fixed password "secret1" for logging in, the
     * token for api calls as that user, the id for request payloads and the name for finding the
     * user's card on screen.
     */
    private class Account(val email: String, val name: String, val token: String, val id: Int)

    /**
     * Every tab and screen in these tests is swapped into this one container, so
     * fragmentIn(container) tells which screen is current.
     */
    private val container = R.id.fragment_container_navigation

    /** Registers [name] (made unique) with a complete profile on the stand-in; buys diamonds and star hours when asked. */
    private fun account(name: String = "Home", product: Int? = null, gander: String = "male", country: Int = 1,
                        birth: String = "2000-01-01", star: Int? = null): Account {
        // Every call gets a new email, so the same name can be registered again without clashing.
        val email = newEmail()
        // Appends the last six characters of the email's local part, so a local part ending in
        // "123456" turns "Home" into "Home123456". Tests look up rows and texts by this full name.
        val full = name + email.substringBefore('@').takeLast(6)
        api("send-verify-code", body = mapOf("email" to email))
        // The verification code is read straight from the server for this email, so registration
        // needs the send-verify-code call above to have run first.
        val r = api("register", body = mapOf("name" to full, "email" to email, "code" to BackendServer.lastCode(email)!!,
            "password" to "secret1", "confirm-password" to "secret1", "agree" to "ok", "birth_date" to birth))
        val token = r["token"].asString
        // Diamonds are bought before the profile is completed and stars after it. The transaction
        // id is derived from the email, so it differs for each account.
        product?.let { api("supscription/buy-diamonds", token, mapOf("product_id" to it, "transaction_id" to "t$email")) }
        api("complete-profile", token, mapOf("bio" to "Bio of $full", "gander" to gander, "country_id" to country))
        star?.let { api("supscription/buy-stars", token, mapOf("star_price_id" to it)) }
        return Account(email, full, token, r["data"].asJsonObject["id"].asInt)
    }

    /** Logs [me] in through the app and waits for home's top users. */
    private fun home(me: Account): HomeActivityBottomNavUser {
        // The cast holds only if a completed profile logs in to this activity, which account
        // always sets up.
        val home = loginThroughApp(me.email, "secret1") as HomeActivityBottomNavUser
        // the become-star state is set once top-users/remaining has answered
        waitUntil { home.find<View>(R.id.forwardImage).run { hasOnClickListeners() || visibility == View.GONE } && (home.fragmentIn(container) as HomeFragment).arrayListStars.isNotEmpty() }
        return home
    }

    /**
     * Only dialogs that are showing count, and among several of the same type the last one added
     * wins. A dismissed sheet that is still in the fragment manager is therefore ignored.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }

    private inline fun <reified T : DialogFragment> FragmentActivity.await(): T {
        // Polls until such a dialog shows. The second shown call below repeats the same lookup to
        // return it, so it cannot be null.
        waitUntil { shown<T>() != null }
        return shown<T>()!!
    }

    /**
     * These finders all throw at once when the id is missing, rather than handing a null on to the
     * assertion.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    /**
     * The dialog version searches the dialog's own window, because dialog views do not sit under
     * the activity's content.
     */
    private fun <T : View> DialogFragment.find(id: Int): T = dialog!!.findViewById<T>(id)!!

    /**
     * The waitUntil with an already true condition is called only for whatever settling it does
     * before it checks, so work posted by the click runs before the caller reads the screen.
     */
    private fun DialogFragment.tap(id: Int) { find<View>(id).performClick(); waitUntil { true } }

    private fun row(list: RecyclerView, text: String): View {
        // Only children that are laid out are searched, so the row must be one the list has on
        // screen. The wait covers rows that arrive after a later load.
        waitUntil { (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }
        // Returns the first matching child, so a text shared by several rows gives the topmost
        // one.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /**
     * Reads the user JSON the app saved under "USER", so tests can compare the app's copy with
     * what the server holds.
     */
    private fun storedUser() = com.google.gson.JsonParser.parseString(prefs.getString("USER", "")).asJsonObject
    private fun myAccount(a: Account) = api("myaccount", a.token)["data"].asJsonObject
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Opens the search sheet from home's button. */
    private fun searchSheet(home: HomeActivityBottomNavUser): SearchTypeBottomSheet {
        home.click(R.id.floatingButton)
        // Waits for the search-type sheet to show, since the click opens it through the fragment
        // manager.
        return home.await()
    }

    /** Advanced search for women aged 36+ in the country at spinner position [country]; [male] switches the gender. */
    private fun advancedSearch(home: HomeActivityBottomNavUser, country: Int, male: Boolean = false): AdvancedSearchFragment {
        // The sheet's start_searching button swaps the advanced search screen into the container.
        searchSheet(home).tap(R.id.start_searching)
        val f = home.fragmentIn(container) as AdvancedSearchFragment
        // Waits for the country spinner to hold its four entries. Selecting a position earlier
        // would pick nothing.
        waitUntil { (f.binding!!.spinnerFrom.adapter?.count ?: 0) == 4 }
        home.click(if (male) R.id.manCard else R.id.femaleCard)
        home.click(R.id.cardAgeThree)
        // Tests pass a position one below the country_id their target registered with, so
        // country_id 4 sits at position 3.
        f.binding!!.spinnerFrom.setSelection(country)
        home.click(R.id.searchButton)
        return f
    }

    /** Finds the one woman aged 36+ of the country at [country] by advanced search and asks her for a chat; waits until the sheet listens on Pusher. */
    private fun askForChat(home: HomeActivityBottomNavUser, country: Int): WaitingAndResponseRequestChat {
        // The target must be the only match: a woman born in 1980 is in the 36+ age card, and a
        // searching account also needs diamonds, so callers buy some first.
        advancedSearch(home, country)
        home.await<SearchResultBottomSheet>().tap(R.id.requestChat)
        val waiting = home.await<WaitingAndResponseRequestChat>()
        // Returns only after the waiting sheet's channel is subscribed; otherwise an accept or
        // refuse sent through the api right after could reach no one.
        waitUntil { waiting.channel?.isSubscribed == true }
        return waiting
    }

    /** Taps [star]'s card among home's top users, which opens the conversation with them. */
    private fun openChat(home: HomeActivityBottomNavUser, star: Account): ChatConversationsFragment {
        // Tapping the card rather than the picture opens the chat; tapping the picture opens the
        // profile sheet, as the top-users test shows.
        row(home.find(R.id.recycleViewTopUsers), star.name).find<View>(R.id.cardContainer).performClick()
        waitUntil { home.fragmentIn(container) is ChatConversationsFragment }
        val chat = home.fragmentIn(container) as ChatConversationsFragment
        // The chat id is filled in once the conversation has loaded, and tests use it as a chat_id
        // in pushes.
        waitUntil { chat.chatId != 0 }
        return chat
    }

    /** Hands a message to the app's messaging service as the host's delivery does. */
    private fun push(data: Map<String, String>, title: String = "Privibex", body: String = "New") {
        // Builds the extras the RemoteMessage is made from. The title and body go in under
        // notification keys and the data map goes in as plain string extras.
        val b = Bundle().apply {
            putString("notification.title", title)
            putString("notification.body", body)
            data.forEach { (k, v) -> putString(k, v) }
        }
        // Creates the messaging service through Robolectric and calls onMessageReceived directly,
        // with no real delivery.
        Robolectric.buildService(FirebaseNotification::class.java).create().get().onMessageReceived(RemoteMessage(b))
        // Idles the main looper so work the service posts, such as opening a dialog or updating
        // the chat, runs before the test checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Records the text of every bar shown over [a]'s content (they go away by themselves while animations run). */
    private fun snacks(a: Activity): List<String> {
        val seen = mutableListOf<String>()
        // A view group keeps only one hierarchy listener, so a later snacks call on the same
        // activity replaces this one. Texts are taken when a bar is added, because by the time a
        // test looks it may already be gone.
        a.find<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { seen += texts(child) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // The list keeps filling after this returns. Callers hold it and check it after their
        // action.
        return seen
    }

    /** Pulls [v] down; Robolectric does not run the spinner's view animation, so the test ends it as drawing would. */
    private fun swipeDown(v: SwipeRefreshLayout) {
        // All four events share one timestamp. The pull goes from y 10 to 1200, far enough to pass
        // the layout's refresh distance.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 1200f, MotionEvent.ACTION_UP to 1200f)
            .forEach { (action, y) -> v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        // Finds the layout's spinner child by class name, since that class is not public.
        val spinner = (0 until v.childCount).map { v.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
        // Calls the protected onAnimationEnd through reflection so the spinner's end of animation
        // runs, which lets the refresh go ahead.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        waitUntil { true }
    }

    @Test
    fun bottomBarOpensEachTabAndHomeSendsTheDeviceToken() {
        val me = account()
        val home = home(me)
        assertTrue(home.fragmentIn(container) is HomeFragment)
        waitUntil { server.fcmToken(me.email) != null }
        // The token the server stored must match the one the app's messaging instance returns.
        assertEquals(FirebaseMessaging.getInstance().token.result, server.fcmToken(me.email))

        val nav = home.find<BottomNavigationView>(R.id.bottomNav)
        fun tab(id: Int) { nav.find<View>(id).performClick(); waitUntil { true } }
        tab(R.id.stories)
        assertTrue(home.fragmentIn(container) is StoriesFragment)
        tab(R.id.messages)
        assertTrue(home.fragmentIn(container) is ChattingListFragm)
        tab(R.id.homeIconNavUser)
        assertTrue(home.fragmentIn(container) is HomeFragment)
        tab(R.id.profile)
        assertTrue(home.fragmentIn(container) is ProfileFragment)
        assertEquals(R.id.profile, nav.selectedItemId)
        // back from the profile returns to home, and the bar marks home again
        home.onBackPressedDispatcher.onBackPressed()
        waitUntil { home.fragmentIn(container) is HomeFragment }
        assertEquals(R.id.homeIconNavUser, nav.selectedItemId)
    }

    @Test
    fun backWalksBackThroughTheTabsThenClosesHome() {
        // Back from a tab returns to home first, and only back from home finishes the activity.
        val home = home(account())
        home.find<BottomNavigationView>(R.id.bottomNav).find<View>(R.id.stories).performClick()
        waitUntil { home.fragmentIn(container) is StoriesFragment }
        home.onBackPressed()
        waitUntil { home.fragmentIn(container) is HomeFragment }
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun topUsersShowStarsDiamondsAndReloadOnRefresh() {
        val star = account("Star", product = 1, gander = "female", star = 1)
        val me = account(product = 2, star = 1)
        val home = home(me)
        val list = home.find<RecyclerView>(R.id.recycleViewTopUsers)
        // The user's own card has no add button, while other users' cards do.
        assertEquals(View.GONE, row(list, me.name).find<View>(R.id.addUser).visibility) // no "add" on oneself
        val card = row(list, star.name)
        assertTrue("Bio of ${star.name}" in texts(card))
        assertEquals(View.VISIBLE, card.find<View>(R.id.starsUser).visibility)
        assertEquals(View.VISIBLE, card.find<View>(R.id.onlineImage).visibility)
        assertEquals(View.VISIBLE, card.find<View>(R.id.addUser).visibility)
        // The count after buying product 2 and one star price is 45.
        assertEquals("45", home.find<TextView>(R.id.diamondText).text.toString())

        // the stand-in changes: more diamonds, a new star; pulling the list down shows both
        api("supscription/buy-diamonds", me.token, mapOf("product_id" to 1, "transaction_id" to "more"))
        // Created after the first load, so this user shows only if the pull-down refresh really
        // reloads the list.
        val later = account("Later", product = 1, star = 1)
        swipeDown(home.find<SwipeRefreshLayout>(R.id.swipe))
        row(list, later.name)
        // One more purchase of product 1 raises the count from 45 to 55, both on screen and in the
        // saved user JSON.
        assertEquals("55", home.find<TextView>(R.id.diamondText).text.toString())
        assertEquals(55.0, storedUser()["diamonds"].asDouble, 0.0)

        // the star's profile from its picture: "Send link" asks the star for a chat
        row(list, star.name).find<View>(R.id.userImage).performClick()
        val profile = home.await<OtherProfileSheet>()
        waitUntil { profile.binding.name.text.toString() == star.name }
        profile.tap(R.id.sendLink)
        fun asked() = api("chat-requests", star.token)["data"].asJsonObject["data"].asJsonArray
        // Polls the star's incoming requests on the server until the link request arrives.
        waitUntil { !asked().isEmpty }
        val request = asked().single().asJsonObject
        // The request runs from this user to the star and is not yet accepted.
        assertEquals(listOf(me.id, star.id, 0), listOf("first_user_id", "second_user_id", "is_accepted").map { request[it].asInt })
    }

    @Test
    fun becomeStarPaysInDiamondsAndTooFewDiamondsLeadToSubscriptions() {
        // Has diamonds but no star, so the forward button opens the become-star dialog.
        val me = account(product = 2)
        val home = home(me)
        home.click(R.id.forwardImage)
        val dialog = home.await<DialogFragmentBecomeStar>()
        val rows = dialog.find<RecyclerView>(R.id.recycleItems)
        // With this balance the 1-hour row offers a choose button, while the 24-hour row offers
        // buy instead.
        assertEquals(View.VISIBLE, row(rows, "1 hour").find<View>(R.id.chooseButton).visibility)
        assertEquals(View.VISIBLE, row(rows, "24 hours").find<View>(R.id.buy).visibility)
        row(rows, "1 hour").find<View>(R.id.chooseButton).performClick()

        val success = home.await<DialogFragmentSuccessStar>()
        assertEquals("5", success.find<TextView>(R.id.diamondsText).text.toString())
        // After paying, the app's saved user, the server's diamond count and the server's is_star
        // flag must all agree.
        assertEquals(45.0, storedUser()["diamonds"].asDouble, 0.0)
        assertEquals(1, myAccount(me)["is_star"].asInt)
        assertEquals(45.0, myAccount(me)["diamonds"].asDouble, 0.0)
        success.tap(R.id.thanksButton)

        // a second opening: 45 diamonds do not pay for 24 hours, whose "buy" opens the subscription screen
        home.click(R.id.forwardImage)
        val again = home.await<DialogFragmentBecomeStar>()
        row(again.find(R.id.recycleItems), "24 hours").find<View>(R.id.buy).performClick()
        waitUntil { home.fragmentIn(container) is SubscriptionFragment }
        // Opening subscriptions closes the become-star dialog.
        assertNull(home.shown<DialogFragmentBecomeStar>())
    }

    @Test
    fun randomSearchShowsAUserAndNextMovesToTheNextOne() {
        // Three extra accounts make sure at least two candidates exist besides the searcher.
        repeat(3) { account("Cand") }
        val me = account()
        val home = home(me)
        searchSheet(home).tap(R.id.searchButton)
        val first = home.await<SearchResultBottomSheet>()
        val names = first.viewModel.usersLiveData.value!!.map { it.name }
        assertTrue(names.size >= 2 && me.name !in names)
        assertEquals(names[0], first.binding.userName.text.toString())
        // The diamond discount line stays hidden for a random search, whereas the advanced search
        // test expects it visible.
        assertEquals(View.GONE, first.binding.discountDiamonds.visibility)

        first.tap(R.id.container_search)
        // The next result appears after a delay, and a new sheet instance replaces the first.
        idleFor(2000)
        waitUntil { home.shown<SearchResultBottomSheet>().let { it != null && it !== first } }
        assertEquals(names[1], home.shown<SearchResultBottomSheet>()!!.binding.userName.text.toString())
        // stopping the next search at once opens nothing
        home.shown<SearchResultBottomSheet>()!!.find<View>(R.id.container_search).performClick()
        // The progress sheet is added through a transaction. Running pending transactions makes it
        // findable right away.
        home.supportFragmentManager.executePendingTransactions()
        // single() also checks that exactly one progress sheet exists.
        home.supportFragmentManager.fragments.filterIsInstance<SearchProgressBottomSheet>().single().find<View>(R.id.stopSearching).performClick()
        // Idles past the delay in which a result would have appeared, to show that stopping
        // cancels it.
        idleFor(2000)
        assertNull(home.shown<SearchResultBottomSheet>())
    }

    @Test
    fun advancedSearchFiltersByGenderAgeAndCountry() {
        val match = account("Jo", gander = "female", country = 4, birth = "1980-05-05")
        // Product 1 pays for the advanced search, whose results show the discount line.
        val home = home(account(product = 1))
        val snacks = snacks(home)
        advancedSearch(home, country = 3, male = true)
        waitUntil { "No users found" in snacks }
        assertNull(home.shown<SearchResultBottomSheet>())

        home.click(R.id.femaleCard)
        home.click(R.id.searchButton)
        val result = home.await<SearchResultBottomSheet>()
        assertEquals(match.name, result.binding.userName.text.toString())
        assertEquals(View.VISIBLE, result.binding.discountDiamonds.visibility)
    }

    @Test
    fun advancedSearchNeedsDiamonds() {
        val home = home(account())
        searchSheet(home).tap(R.id.start_searching)
        waitUntil { (home.fragmentIn(container) as AdvancedSearchFragment).binding!!.spinnerFrom.adapter != null }
        val snacks = snacks(home)
        home.click(R.id.searchButton)
        waitUntil { "Not enough diamonds" in snacks }
        assertTrue(home.supportFragmentManager.fragments.none { it is DialogFragment })
        home.click(R.id.buyButtonCard)
        assertTrue(home.fragmentIn(container) is SubscriptionFragment)
    }

    @Test
    fun acceptedChatRequestArrivesThroughPusherAndOpensTheConversation() {
        val other = account("Ann", gander = "female", country = 3, birth = "1980-05-05")
        val me = account(product = 1)
        val home = home(me)
        val waiting = askForChat(home, country = 2)
        assertEquals("Waiting for ${other.name} to accept", waiting.binding.requestChatStatus.text.toString())
        // Product 1 gives 10, and the chat request from advanced search costs 2, which leaves 8.
        assertEquals(8.0, myAccount(me)["diamonds"].asDouble, 0.0) // a request from advanced search costs 2

        // The waiting sheet's chatId is the request id the other user answers.
        api("chat-request/accept", other.token, mapOf("request_id" to waiting.chatId))
        waitUntil { waiting.binding.requestChat.visibility == View.VISIBLE }
        assertEquals("${other.name} accepted your chat request", waiting.binding.requestChatStatus.text.toString())
        waiting.tap(R.id.requestChat)
        val chat = home.fragmentIn(container) as ChatConversationsFragment
        assertEquals(waiting.chatId, chat.requireArguments().getInt("chat_id"))
        // The conversation is opened with both the chat id and the other user's id as arguments.
        assertEquals(other.id, chat.requireArguments().getInt(ChatConversationsFragment.OTHER_ID))
    }

    @Test
    fun refusedChatRequestStartsANewSearch() {
        val other = account("Eve", gander = "female", country = 2, birth = "1980-05-05")
        val home = home(account(product = 1))
        val waiting = askForChat(home, country = 1)
        api("chat-request/refuse", other.token, mapOf("request_id" to waiting.chatId))
        waitUntil { waiting.binding.requestChatStatus.text.toString() == "${other.name} rejected the chat request" }
        assertEquals(View.GONE, waiting.binding.requestChat.visibility)
        // Gives the delayed follow-up search time to start before waiting for its result sheet.
        idleFor(300)
        assertTrue(home.await<SearchResultBottomSheet>().binding.userName.text.isNotEmpty())
        assertNull(home.shown<WaitingAndResponseRequestChat>())
    }

    @Test
    fun incomingChatRequestCanBeAcceptedOrRefusedFromTheProfile() {
        val me = account()
        val asker = account("Ask")
        val home = home(me)
        fun request(): Int {
            // The request is created on the server first. The push below only tells the app about
            // it, carrying its id as chat_id.
            val id = api("submit-request", asker.token, mapOf("user_id" to me.id, "is_special" to "0", "type" to "request"))["data"].asJsonObject["id"].asInt
            push(mapOf("type" to "request", "chat_id" to "$id", "sender_id" to "${asker.id}"))
            return id
        }
        fun chatOnServer(id: Int) = api("one-chat", asker.token, mapOf("chat_id" to id))["chat"].asJsonObject

        val id = request()
        // The dialog's requestFriend button accepts the chat.
        home.await<DialogRequestChat>().tap(R.id.requestFriend)
        waitUntil { toast() == "You accepted the chat" }
        assertEquals(1, chatOnServer(id)["is_accepted"].asInt)
        assertNull(home.shown<DialogRequestChat>())

        request()
        // This time the dialog leads to the asker's profile, whose unlink button refuses the
        // request.
        home.await<DialogRequestChat>().tap(R.id.checkProfile)
        val profile = home.await<OtherProfileSheet>()
        waitUntil { profile.binding.name.text.toString() == asker.name }
        profile.tap(R.id.unlink)
        waitUntil { toast() == "You rejected" }
        assertEquals("1", chatOnServer(id)["is_ended"].asString)

        // a request that comes while home is stopped shows when it is back
        val stopped = Robolectric.buildActivity(HomeActivityBottomNavUser::class.java).setup().pause().stop()
        request()
        waitUntil { true }
        stopped.restart().start().resume()
        // The dialog shows on the restarted activity, not on the home that was already open.
        waitUntil { stopped.get().shown<DialogRequestChat>() != null }
    }

    @Test
    fun incomingFriendRequestShowsTheSenderAndTheOpenChatHearsTheAnswer() {
        val friend = account("Fred", product = 1, star = 1)
        val me = account()
        val home = home(me)
        // The chat is opened first so it is on screen when the answers come in.
        val chat = openChat(home, friend)
        fun request(): DialogRequestFriend {
            val id = api("submit-request", friend.token, mapOf("user_id" to me.id, "is_special" to "0", "type" to "friend_request"))["data"].asJsonObject["id"].asInt
            push(mapOf("type" to "friend_request", "chat_id" to "$id", "sender_id" to "${friend.id}"))
            val d = home.await<DialogRequestFriend>()
            waitUntil { d.binding.headerRequest.text.toString() == "${friend.name} sent you a friend request" }
            return d
        }
        // Reads the ids of this user's friends from the server.
        fun friends() = api("friends", me.token)["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject["friend_id"].asInt }

        request().tap(R.id.ignore)
        waitUntil { toast() == "You rejected" }
        assertEquals(emptyList<Int>(), friends())
        // Ignoring adds no friend and makes the open chat show the rejection text.
        assertEquals("${friend.name} Rejected request", chat.binding.rejectFriendText.text.toString())

        // The bar recorder is set up before the accepting request, so the acceptance bar is
        // caught.
        val snacks = snacks(home)
        request().tap(R.id.requestFriend)
        waitUntil { toast() == "You accepted the chat" }
        assertEquals(listOf(friend.id), friends())
        // Once the two are friends, the chat's timer container is hidden.
        assertEquals(View.GONE, chat.binding.containerTimer.visibility)
        assertTrue("${friend.name} accepted your friend request" in snacks)
    }

    @Test
    fun chatPushShowsANotificationAndReachesTheOpenConversation() {
        val friend = account("Mia", product = 1, star = 1)
        val home = home(account())
        val chat = openChat(home, friend)
        // Grants POST_NOTIFICATIONS, so a missing permission cannot be why the notification is
        // absent.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val message = mapOf("type" to "chat", "chat_id" to "${chat.chatId}", "sender_id" to "${friend.id}", "message" to "Hello there",
            "media_type" to "text", "message_type" to "text", "one_time" to "0")
        // The body repeats the message text, and the notification title carries the sender's name.
        push(message, title = friend.name, body = "Hello there")

        waitUntil { "Hello there" in texts(chat.binding.chatListRecyclerView) }
        // single() also checks that exactly one notification was posted.
        val n = notifications.allNotifications.single()
        assertEquals(friend.name, n.extras.getString("android.title"))
        assertEquals("220", n.channelId)
        // tapping it opens home on the chat list
        val tapped = Robolectric.buildActivity(HomeActivityBottomNavUser::class.java, shadowOf(n.contentIntent).savedIntent).setup().get()
        waitUntil { true }
        assertTrue(tapped.fragmentIn(container) is ChattingListFragm)

        // signed out, a push shows nothing
        prefs.edit().putBoolean("logged_in", false).apply()
        push(message)
        assertEquals(1, notifications.allNotifications.size)
    }
}
