/*
 * Robolectric tests of the stories tab: paging through the friends' row and the others' grid, the
 * full-screen viewer, likes, comments, options and adding a story. Accounts are registered
 * straight through the API with the code the server sent, and stories are posted as multipart
 * uploads, so each test seeds the server before logging in through the app. pages and storiesOf
 * read story/all as a given viewer to give the server's order and flags, which the fragment's
 * lists are compared against. openStory taps a user in whichever list holds them, and current
 * reads the story page the ViewPager2 shows.
 */
package com.privibex.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import backendstub.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.privibex.app.ui.chat.ChatConversationsFragment
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.stories.StoriesFragment
import com.privibex.app.ui.stories.comments.CommentsBottomSheet
import com.privibex.app.ui.stories.editstory.EditStoryFragment
import com.privibex.app.ui.stories.showstory.ShowStoryFragment
import com.privibex.app.ui.subscription.LevelUpBottomSheet
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.speedone.onboard.ViewPagerFragmentStory
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

class StoriesTest : AppTest() {
    /**
     * Login email, bearer token, server id and display name of a seeded account.
     */
    private class Acc(val email: String, val token: String, val id: Int, val name: String)

    /** A registered account with a completed profile; a subscribed one may add stories. */
    private fun account(name: String, subscribed: Boolean = false): Acc {
        val email = newEmail()
        /**
         * Registration needs the code the server sent to the email, read back with lastCode.
         */
        api("send-verify-code", null, mapOf("email" to email))
        val r = api("register", null, mapOf("name" to name, "email" to email, "code" to BackendServer.lastCode(email)!!,
            "password" to "secret1", "confirm-password" to "secret1", "agree" to "ok", "birth_date" to "2000-01-01"))
        val token = r["token"].asString
        api("complete-profile", token, mapOf("bio" to "hi", "gander" to "male", "country_id" to "1"))
        /**
         * The free-user test relies on this subscription being absent.
         */
        if (subscribed) api("supscription/subscribe", token, mapOf("supscription_plan_id" to "1", "transaction_id" to "t", "paid_by" to "android"))
        return Acc(email, token, r["data"].asJsonObject["id"].asInt, name)
    }

    /** The owner posts a story file through the stand-in (multipart, as the app sends it). */
    private fun story(owner: Acc, file: String) {
        // Sends 16 zero bytes as the video part; callers vary only the file name's extension, .jpg
        // or .mp4.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("video", file, ByteArray(16).toRequestBody()).addFormDataPart("text", "text").build()
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl}/api/story/add")
            .header("Authorization", "Bearer ${owner.token}").post(body).build()).execute().use { assertTrue(it.isSuccessful) }
    }

    private fun befriend(a: Acc, b: Acc) {
        // a sends b a friend request and b accepts it, which puts b's stories in a's friends' row,
        // as the tests show.
        val id = api("submit-request", a.token, mapOf("user_id" to "${b.id}", "is_special" to "0", "type" to "friend_request"))["data"].asJsonObject["id"].asString
        api("chat-request/accept", b.token, mapOf("request_id" to id))
    }

    /** The stories of [owner] as [viewer] gets them from the stand-in. */
    private fun storiesOf(viewer: Acc, owner: Acc): List<JsonObject> = pages(viewer, "data", "post")
        .filter { it["id"].asInt == owner.id }.flatMap { it["stories"].asJsonArray.map { s -> s.asJsonObject } }

    /** The users of every page of story/all under [keys], as [viewer] gets them. */
    private fun pages(viewer: Acc, vararg keys: String): List<JsonObject> = generateSequence(0) { it + 1 }
        .map { p -> api("story/all?page=$p", viewer.token).let { r -> keys.flatMap { r[it].asJsonObject["data"].asJsonArray.map { u -> u.asJsonObject } } } }
        .takeWhile { it.isNotEmpty() }.flatten().toList()

    /** Logs in through the app and opens the stories tab; waits for the first page. */
    private fun storiesTab(me: Acc): Pair<HomeActivityBottomNavUser, StoriesFragment> {
        val home = loginThroughApp(me.email, "secret1") as HomeActivityBottomNavUser
        return home to openTab(home)
    }

    private fun openTab(home: HomeActivityBottomNavUser): StoriesFragment {
        home.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.stories
        waitUntil { home.fragmentIn(R.id.fragment_container_navigation) is StoriesFragment }
        val f = home.fragmentIn(R.id.fragment_container_navigation) as StoriesFragment
        // Waits for the first stories reply, then idles so the lists are laid out.
        waitUntil { f.model.storiesLiveData.value != null }
        idleFor(100)
        return f
    }

    /** Taps the story of the user called [name] in the friends' row or the others' grid. */
    private fun openStory(f: StoriesFragment, name: String): ShowStoryFragment {
        // The user can sit in either list; this waits until the page holding them has arrived.
        waitUntil { (f.arrayListStories + f.arrayListOtherStory).any { it.name == name } } // the page has loaded
        // -1 means not in the friends' row, so the others' grid is used.
        val row = f.arrayListStories.indexOfFirst { it.name == name }
        val list = f.binding!!.run { if (row >= 0) storiesRecycle else otherStoriesRecycle }
        val pos = if (row >= 0) row else f.arrayListOtherStory.indexOfFirst { it.name == name }
        // The row must be bound before its view can be clicked.
        waitUntil { list.findViewHolderForAdapterPosition(pos) != null }
        // Friends' entries open from their user image, grid entries from their story image.
        list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(if (row >= 0) R.id.userImage else R.id.storyImage)!!.performClick()
        waitUntil { current(f.requireActivity()) != null }
        return current(f.requireActivity())!!
    }

    /** The story page the pager shows. */
    private fun current(a: Activity): ShowStoryFragment? {
        // Null while the container does not yet hold the story pager.
        val pager = (a as HomeActivityBottomNavUser).fragmentIn(R.id.fragment_container_navigation) as? ViewPagerFragmentStory ?: return null
        val item = pager.requireView().findViewById<ViewPager2>(R.id.view_pager)!!.currentItem
        // ViewPager2's adapter tags each page fragment "f" plus its item id, which with default
        // ids is the position.
        return pager.childFragmentManager.findFragmentByTag("f$item") as? ShowStoryFragment
    }

    private fun tap(v: View) { v.performClick(); waitUntil { true } }
    private fun DialogFragment.view(id: Int): View = dialog!!.findViewById<View>(id)!!
    private fun shown(a: Activity) = texts(a.findViewById<View>(android.R.id.content)!!)
    /**
     * ic_heart when not liked and ic_like when liked, as the like test checks.
     */
    private fun heart(s: ShowStoryFragment) = shadowOf(s.binding!!.heartIcon.drawable).createdFromResId
    /**
     * Finds a sheet by tag; the cast fails if none is attached.
     */
    private fun sheet(a: Activity, tag: String) = (a as HomeActivityBottomNavUser).supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /** Every activity the app asked for since the last call (permission requests included). */
    private fun started(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }.toList()

    /** Starts the app afresh (nobody logged in) and enters as a guest from the login screen. */
    private fun asGuest(previous: Activity): HomeActivityBottomNavUser {
        // Clearing preferences logs the user out, so the login screen opens.
        prefs.edit().clear().apply()
        started(previous)
        val login = openLogin()
        // The back button of the login screen enters as a guest.
        login.click(R.id.back)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return next(login) as HomeActivityBottomNavUser
    }

    @Test
    fun listPagesThroughOthersStoriesAndComingBackShowsTheFirstPageAgain() {
        val me = account("Lister")
        // A friend with one story fills the friends' row.
        val friend = account("Fay Friend", true).also { story(it, "f.jpg") }
        befriend(me, friend)
        // Eleven others overflow the grid's first page of ten.
        repeat(11) { story(account("Other $it", true), "o$it.jpg") }
        // The server's order of others is the order the grid must end with.
        val all = pages(me, "post").map { it["name"].asString }
        val (_, f) = storiesTab(me)
        assertEquals(listOf("Fay Friend"), f.arrayListStories.map { it.name })
        assertEquals(10, f.arrayListOtherStory.size)
        // scrolling the grid to its end loads the next pages
        while (f.hasMoreVertically) {
            val before = f.arrayListOtherStory.size
            f.binding!!.otherStroiesNested.run { scrollTo(0, getChildAt(0).height) }
            waitUntil { f.arrayListOtherStory.size > before }
            idleFor(100)
        }
        assertEquals(all, f.arrayListOtherStory.map { it.name })
        val s = openStory(f, "Other 0")
        tap(s.binding!!.back)
        // Back from the viewer, the tab reloads from its first page, so only the first 10 remain.
        waitUntil { f.isResumed && f.arrayListOtherStory.isNotEmpty() }
        assertEquals(all.take(10), f.arrayListOtherStory.map { it.name })
    }

    @Test
    fun friendsRowLoadsItsNextPageAtItsEnd() {
        val me = account("Row")
        // Twelve friends with stories spill the row past its first page of ten.
        repeat(12) { account("Friend $it", true).also { f -> story(f, "r$it.jpg"); befriend(me, f) } }
        val (_, f) = storiesTab(me)
        assertEquals(10, f.arrayListStories.size)
        val row = f.binding!!.scrollingStroies
        // A small scroll does not reach the end, so page stays 0.
        row.scrollTo(10, 0) // part way: no next page yet
        assertEquals(0, f.page)
        // Scrolling by the row's full width reaches its end and loads the remaining two.
        row.scrollTo(row.getChildAt(0).width, 0)
        waitUntil { f.arrayListStories.size == 12 }
        assertEquals(pages(me, "data").map { it["name"].asString }, f.arrayListStories.map { it.name })
    }

    @Test
    fun viewerShowsEachStoryForItsTimeThenTheNextUserThenGoesBack() {
        // Every media file reports 4000 ms, so the video story lasts 4 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        val me = account("Viewer")
        val ann = account("Ann", true).also { story(it, "one.jpg"); story(it, "two.mp4") }
        val bob = account("Bob", true).also { story(it, "three.jpg") }
        befriend(me, ann); befriend(me, bob)
        val (home, f) = storiesTab(me)
        // The friend who posted last heads the row.
        assertEquals(listOf("Bob", "Ann"), f.arrayListStories.map { it.name })
        val first = openStory(f, "Bob")
        assertEquals("Bob", first.binding!!.userName.text.toString())
        // 3100 ms passes the 3 s an image is shown, so the pager moves to the next user.
        idleFor(3100) // an image stays 3 s, then the next user's page
        val s = current(home)!!
        assertEquals("Ann", s.binding!!.userName.text.toString())
        // The next user starts at their first story, an image.
        assertEquals(0, s.counterStory)
        assertEquals(View.VISIBLE, s.binding!!.image.visibility)
        // Right side advances to the second story, the .mp4, which plays in the player while the
        // image view is hidden.
        tap(s.binding!!.rightClick)
        assertEquals(1, s.counterStory)
        waitUntil { s.player?.playbackState == com.google.android.exoplayer2.Player.STATE_READY }
        assertEquals(View.VISIBLE, s.binding!!.videoFullScreenPlayer.visibility)
        assertEquals(View.GONE, s.binding!!.image.visibility)
        // Left side goes back one story.
        tap(s.binding!!.leftClick)
        assertEquals(0, s.counterStory)
        tap(s.binding!!.rightClick)
        idleFor(2000)
        // The video is the last story of the last user, so when it ends, 4 s in all, the viewer
        // returns to the tab.
        assertTrue(current(home) === s) // the video runs for its own length (4 s), then the viewer closes
        idleFor(2500)
        assertTrue(home.fragmentIn(R.id.fragment_container_navigation) is StoriesFragment)
    }

    @Test
    fun likeAndUnlikeFollowTheHeartAndTheNextLoad() {
        val me = account("Liker")
        // The owner is not a friend, so their story is in the others' grid.
        val owner = account("Liked Owner", true).also { story(it, "l.jpg") }
        val (home, f) = storiesTab(me)
        var s = openStory(f, owner.name)
        assertEquals(R.drawable.ic_heart, heart(s))
        tap(s.binding!!.heartIcon)
        // The heart changes on tap, before the server confirms.
        assertEquals(R.drawable.ic_like, heart(s))
        // The server's is_like and the viewer's own list both turn to 1.
        waitUntil { storiesOf(me, owner)[0]["is_like"].asInt == 1 && s.storyList[0].is_like == 1 }
        tap(s.binding!!.back)
        // A fresh tab load brings the like back from the server, shown as ic_like.
        s = openStory(openTab(home).also { waitUntil { it.arrayListOtherStory.any { u -> u.name == owner.name } } }, owner.name)
        assertEquals(R.drawable.ic_like, heart(s))
        tap(s.binding!!.heartIcon)
        assertEquals(R.drawable.ic_heart, heart(s))
        waitUntil { storiesOf(me, owner)[0]["is_like"].asInt == 0 }
    }

    @Test
    fun followerCommentsThenDeletesTheComment() {
        val me = account("Commenter")
        val owner = account("Friend Owner", true).also { story(it, "c.jpg") }
        befriend(me, owner)
        val (home, f) = storiesTab(me)
        var s = openStory(f, owner.name)
        // The comment card opens CommentsBottomSheet under the tag comment.
        tap(s.binding!!.cardComment)
        var c = sheet(home, "comment") as CommentsBottomSheet
        c.binding.writeComment.setText("Nice one")
        tap(c.binding.buttonChatboxSend)
        // Waits until the server lists one comment, then checks the row shows the commenter's name
        // and text.
        waitUntil { storiesOf(me, owner)[0]["comments"].asJsonArray.size() == 1 }
        assertTrue(texts(c.binding.recycleComments).containsAll(listOf("Commenter", "Nice one")))
        c.dismiss()
        tap(s.binding!!.back)
        s = openStory(f, owner.name)
        tap(s.binding!!.cardComment)
        c = sheet(home, "comment") as CommentsBottomSheet
        val row = c.binding.recycleComments.getChildAt(0)
        // The commenter's own comment carries a visible delete button when the sheet reopens.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.deleteItem)!!.visibility)
        tap(row.findViewById<View>(R.id.deleteItem)!!)
        waitUntil { storiesOf(me, owner)[0]["comments"].asJsonArray.size() == 0 }
        // With the last comment deleted, the sheet shows its empty state.
        waitUntil { c.binding.noResult.visibility == View.VISIBLE }
    }

    @Test
    fun nonFollowersAndGuestsCannotComment() {
        val owner = account("Stranger", true).also { story(it, "s.jpg") }
        // A logged-in user who is not a friend sees the comment sheet without its input card and
        // send button.
        val (home, f) = storiesTab(account("Outsider"))
        tap(openStory(f, owner.name).binding!!.cardComment)
        val c = sheet(home, "comment") as CommentsBottomSheet
        assertEquals(View.GONE, c.binding.cardComment.visibility)
        assertEquals(View.GONE, c.binding.buttonChatboxSend.visibility)
        // a guest's field is disabled with a hint
        val guest = asGuest(home)
        tap(openStory(openTab(guest), owner.name).binding!!.cardComment)
        val g = sheet(guest, "comment") as CommentsBottomSheet
        assertFalse(g.binding.writeComment.isEnabled)
        assertEquals(context.getString(R.string.guest_cant_write), g.binding.writeComment.hint.toString())
    }

    @Test
    fun addStoryFromCameraWithAFilter() {
        val me = account("Author", true)
        val (home, f) = storiesTab(me)
        // Granting camera and audio lets the first picker entry go straight to the camera.
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        tap(f.binding!!.circleImageAdd!!)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.run { performItemClick(adapter.getView(0, null, this), 0, 0) }
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera returns a 24 by 24 bitmap under "data".
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)))
        waitUntil { true }
        val edit = home.fragmentIn(R.id.fragment_container_navigation) as EditStoryFragment
        val filters = edit.binding!!.listOfHandledImages
        // The edit screen builds ten filtered versions of the photo, each saved to its own path.
        waitUntil { (filters.adapter?.itemCount ?: 0) == 10 }
        idleFor(100)
        val paths = (filters.adapter as com.privibex.app.ui.stories.adaptor.FilterImageStory).arrayList
        assertEquals(10, paths.distinct().size)
        // Scrolls so the sixth preview is bound before it is tapped.
        filters.scrollToPosition(5)
        idleFor(100)
        tap(filters.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.imageFilter)!!)
        // Tapping a preview makes its file the one to upload.
        assertEquals(paths[5], edit.file!!.absolutePath)
        // roundedImage posts the story and returns to the tab with a message.
        tap(edit.binding!!.roundedImage)
        waitUntil { home.fragmentIn(R.id.fragment_container_navigation) is StoriesFragment }
        assertTrue(context.getString(R.string.story_added_successfully) in shown(home))
        val back = home.fragmentIn(R.id.fragment_container_navigation) as StoriesFragment
        waitUntil { back.arrayListStories.any { it.id == me.id } }
        val sent = storiesOf(me, me).single()["file"].asString
        // The server's file name must end with the chosen filter file's name, with characters
        // outside letters, digits, dot, underscore and dash turned into underscores, so "a b.jpg"
        // becomes "a_b.jpg".
        assertTrue(sent, sent.endsWith(java.io.File(paths[5]).name.replace(Regex("[^A-Za-z0-9._-]"), "_")))
    }

    @Test
    fun addStoryNeedsAPlanAndAnAccount() {
        val (home, f) = storiesTab(account("Free User"))
        tap(f.binding!!.circleImageAdd!!)
        // A free user gets the LevelUpBottomSheet tagged premium, not a picker.
        assertTrue(home.supportFragmentManager.findFragmentByTag("premium") is LevelUpBottomSheet)
        val guest = asGuest(home)
        // started() is drained after the tab opens, so the check below sees only what the add
        // button starts.
        val tab = openTab(guest).also { started(guest) }
        tap(tab.binding!!.circleImageAdd!!)
        // A guest is sent to the container activity instead.
        assertTrue(started(guest).any { it.component?.className == ContainerActivityForFragment::class.java.name })
    }

    @Test
    fun ownerDeletesAStoryFromTheOptions() {
        val me = account("Deleter", true).also { story(it, "d1.jpg"); story(it, "d2.jpg") }
        val (home, f) = storiesTab(me)
        val s = openStory(f, me.name)
        // The owner's story ids in server order; the viewer opens on the first.
        val ids = storiesOf(me, me).map { it["id"].asInt }
        tap(s.binding!!.more)
        val options = sheet(home, "option")
        // The owner's options show delete and hide report.
        assertEquals(View.VISIBLE, options.view(R.id.deleteContainer).visibility)
        assertEquals(View.GONE, options.view(R.id.reportContainer).visibility)
        tap(options.view(R.id.deleteContainer))
        // Only the first story is removed, and the options sheet closes.
        waitUntil { storiesOf(me, me).map { it["id"].asInt } == ids.drop(1) && !options.isAdded }
        assertTrue(context.getString(R.string.story_deleted_successfully) in shown(home))
        // the viewer moves on to the story left
        waitUntil { s.storyList.map { it.id } == ids.drop(1) && s.counterStory == 0 }
        // opening the options again does not replay the deletion
        tap(s.binding!!.more)
        // The sheet can reopen, and the server keeps the one story left.
        assertTrue(sheet(home, "option").isAdded)
        assertEquals(ids.drop(1), storiesOf(me, me).map { it["id"].asInt })
    }

    @Test
    fun optionsReportTheStoryAndActOnItsOwner() {
        val me = account("Reporter")
        val friend = account("Pal", true).also { story(it, "p.jpg") }
        val other = account("Unknown", true).also { story(it, "u.jpg") }
        befriend(me, friend)
        val (home, f) = storiesTab(me)
        // The report is made on the non-friend's story.
        var s = openStory(f, other.name)
        val storyId = storiesOf(me, other)[0]["id"].asInt
        tap(s.binding!!.more)
        tap(sheet(home, "option").view(R.id.reportContainer))
        // The report sheet is found by type among the fragments, not by tag.
        val report = home.supportFragmentManager.fragments.first { it is com.privibex.app.ui.report.ReportBottomSheetActions } as DialogFragment
        report.dialog!!.findViewById<android.widget.EditText>(R.id.reasonEditText)!!.setText("spam")
        tap(report.view(R.id.send))
        waitUntil { !report.isAdded }
        @Suppress("UNCHECKED_CAST")
        val reports = BackendServer::class.java.getDeclaredField("reports").apply { isAccessible = true }.get(server) as List<JsonObject>
        // The report names the story, the reason and the reporter.
        assertTrue(reports.any { it["story_id"]?.asInt == storyId && it["reason"].asString == "spam" && it["user_id"].asInt == me.id })
        // add the owner as a friend, then block them
        tap(s.binding!!.more)
        tap(sheet(home, "option").view(R.id.addFriendContainer))
        // Adding the owner as a friend shows on the server as a sent request.
        waitUntil { api("one-user?user_id=${other.id}", me.token)["data"].asJsonObject["sentRequestBefore"].asBoolean }
        tap(s.binding!!.more)
        tap(sheet(home, "option").view(R.id.blockContainer))
        // Blocking marks the viewed story's user as blocked and gives one block on the server.
        waitUntil { s.oneItemStory!!.is_blocked == 1 }
        assertEquals(1, api("users/blocks", me.token)["data"].asJsonObject["total"].asInt)
        // unfriend a friend from their story
        tap(s.binding!!.back)
        s = openStory(f, friend.name)
        tap(s.binding!!.more)
        tap(sheet(home, "option").view(R.id.unfriendContainer))
        // Unfriending clears is_follower both in the viewer and on the server.
        waitUntil { s.oneItemStory!!.is_follower == 0 }
        assertEquals(0, api("one-user?user_id=${friend.id}", me.token)["data"].asJsonObject["is_follower"].asInt)
    }

    @Test
    fun messageTheOwnerOpensTheConversationWithThem() {
        val owner = account("Chatty", true).also { story(it, "m.jpg") }
        val (home, f) = storiesTab(account("Messenger"))
        // The message button opens a conversation with the owner, whose id arrives as the OTHER_ID
        // argument.
        tap(openStory(f, owner.name).binding!!.containerMessages)
        val chat = home.fragmentIn(R.id.fragment_container_navigation) as ChatConversationsFragment
        assertEquals(owner.id, chat.requireArguments().getInt(ChatConversationsFragment.OTHER_ID))
        assertTrue(owner.name in texts(chat.requireView()))
    }
}
