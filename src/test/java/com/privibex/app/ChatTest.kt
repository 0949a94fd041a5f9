package com.privibex.app

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.privibex.app.pushnotification.FirebaseNotification
import com.privibex.app.ui.chat.ChatConversationsFragment
import com.privibex.app.ui.chat.ChattingListFragm
import com.privibex.app.ui.chat.OpenDetailsVideo
import com.privibex.app.ui.chat.bottomsheet.ChatConversationBottomSheetActions
import com.privibex.app.ui.chat.bottomsheet.OptionAddSelection
import com.privibex.app.ui.chat.deletechat.DeleteChatBottomSheet
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.report.ReportBottomSheetActions
import com.privibex.app.ui.stories.editstory.EditStoryFragment
import com.synebex.digital_order.Fragments.imagezoom.ImagesActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

class ChatTest : AppTest() {
    private class Who(val token: String, val id: Int, val name: String, val email: String)

    /** The document picker's provider: it types content://chat.test/<name> (the bytes are registered per test). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every uri is reported as PDF, so the document test expects the sent file to keep a .pdf
         * name.
         */
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * The view the app swaps its main fragments into, such as the chat list and a conversation.
     */
    private val container = R.id.fragment_container_navigation

    /** A user with a completed profile on the stand-in; the name is made unique. */
    private fun user(name: String = "Pat"): Who {
        val email = newEmail()
        // The last five characters of the e-mail's local part end in nanoTime digits and the
        // counter, so users made in one test get different names; a local part ending in 67890
        // gives "Ann67890".
        val full = name + email.substringBefore('@').takeLast(5)
        val token = registerViaApi(email, name = full)
        // Completes the profile again with country 2, over the one registerViaApi completed with
        // country 1.
        api("complete-profile", token, mapOf("bio" to "Hi", "gander" to "male", "country_id" to 2))
        return Who(token, api("myaccount", token)["data"].asJsonObject["id"].asInt, full, email)
    }

    /** A chat [from] opened with [to], holding [texts] sent by [from]; returns its id. */
    private fun chat(from: Who, to: Who, vararg texts: String) =
        api("submit-request", from.token, mapOf("user_id" to to.id, "type" to "home"))["data"].asJsonObject["id"].asInt.also { id ->
            texts.forEach { api("chat-request/send-message", from.token, mapOf("chat_id" to id, "message" to it)) }
        }

    /**
     * Returns the request id that the accepting side needs.
     */
    private fun friendRequest(from: Who, to: Who) =
        api("submit-request", from.token, mapOf("user_id" to to.id, "type" to "friend_request"))["data"].asJsonObject["id"].asInt

    private fun befriend(a: Who, b: Who) { api("chat-request/accept", b.token, mapOf("request_id" to friendRequest(a, b))) }

    /** The chat's messages as [who] gets them from the stand-in, newest first. */
    private fun serverMessages(id: Int, who: Who) =
        api("one-chat", who.token, mapOf("chat_id" to id))["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }
    private fun newest(id: Int, who: Who, vararg keys: String) = serverMessages(id, who)[0].let { m -> keys.map { m[it].asString } }
    /**
     * The other user's profile as [me] sees it. The tests read chat_id, sentRequestBefore and
     * is_follower from it.
     */
    private fun userSeenBy(me: Who, other: Who) = api("one-user", me.token, mapOf("user_id" to other.id))["data"].asJsonObject
    private fun str(id: Int) = context.getString(id)

    /**
     * The cast fails unless login reaches home; user() has already completed the profile, so it
     * does.
     */
    private fun home(me: Who) = loginThroughApp(me.email) as HomeActivityBottomNavUser

    private fun <T : View> Activity.find(id: Int): T = findViewById(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById(id)!!
    /**
     * Looks in the sheet's own dialog window, since its views are not under the activity's decor
     * view.
     */
    private fun DialogFragment.v(id: Int): View = dialog!!.findViewById(id)!!
    private inline fun <reified T : DialogFragment> HomeActivityBottomNavUser.sheet(): T {
        // Waits until a sheet of type T is both attached and showing. last() then picks the newest
        // one when earlier instances are still in the fragment manager.
        waitFor { supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        return supportFragmentManager.fragments.filterIsInstance<T>().last()
    }
    private fun shown(a: Activity) = texts(a.window.decorView)

    /** Like waitUntil, but lets frames (layout, scrolling) run as well. */
    private fun waitFor(done: () -> Boolean) = waitUntil { idleFor(50); done() }

    /** Taps [this] and lets the screen settle. */
    private fun View.tap() { performClick(); idleFor(50) }

    private fun rowWith(list: RecyclerView, text: String): View {
        // Only attached children are searched, so the row must already be laid out. The match
        // compares whole texts of the row's TextViews.
        waitFor { (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /** Scrolls a paged list to its end, which asks for the next page. */
    private fun scrollToEnd(scroll: NestedScrollView) {
        // Scrolling can only reach an end once the content is taller than the viewport, so the
        // first page must be laid out first.
        waitFor { scroll.getChildAt(0).height > scroll.height }
        // Puts the bottom of the content at the bottom of the view; for content ending at 2000 in
        // an 800-high view the scroll goes to 1200.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
    }

    /** Opens the Messages tab and waits for [count] conversations. */
    private fun chatList(home: HomeActivityBottomNavUser, count: Int): RecyclerView {
        home.click(R.id.messages)
        val list = home.find<RecyclerView>(R.id.user_chatting_recycler_view)
        // The adapter count must equal [count] exactly, so a test also fails when extra
        // conversations appear.
        waitFor { list.adapter?.itemCount == count }
        return list
    }

    /** Opens the conversation with [other] from the Messages tab and waits for its first page. */
    private fun openChat(home: HomeActivityBottomNavUser, other: Who, messages: Int = 1, chats: Int = 1): ChatConversationsFragment {
        // Tapping the row replaces the list fragment in the container with the conversation.
        rowWith(chatList(home, chats), other.name).tap()
        val chat = home.fragmentIn(container) as ChatConversationsFragment
        // chatEnded is set once the chat's state has loaded, so the screen is fully set up and not
        // just showing its messages.
        waitFor { chat.arrayList.size == messages && chat.chatEnded != null }
        return chat
    }

    /**
     * Message texts in the chat's list order, oldest first, as the tests compare them.
     */
    private fun bubbles(chat: ChatConversationsFragment) = chat.arrayList.map { it.message }

    private fun bubble(chat: ChatConversationsFragment, index: Int): View {
        // A view holder exists only once that row is bound and attached, so the wait also covers
        // late layout.
        waitFor { chat.binding.chatListRecyclerView.findViewHolderForAdapterPosition(index) != null }
        return chat.binding.chatListRecyclerView.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Pulls [v] down; Robolectric's animation runner does not tell the spinner its animation ended, so the test does. */
    private fun pullDown(v: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        // One gesture with every event stamped at the same time t: down at y 10, moves to 300 and
        // 1200, and up at 1200, far enough to trigger the refresh.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 1200f, MotionEvent.ACTION_UP to 1200f)
            .forEach { (action, y) -> v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        idleFor(1000)
        // Calls the hidden View.onAnimationEnd by reflection on child 1, the child the test takes
        // for the spinner, so the layout runs its refresh.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(v.getChildAt(1))
    }

    /** Hands a message to the app's messaging service as the host's delivery does. */
    private fun push(vararg data: Pair<String, String>) {
        // Each call builds the data bundle a delivered message carries: a fixed notification title
        // plus the given key/value pairs.
        val b = Bundle().apply { putString("notification.title", "Privibex"); data.forEach { (k, v) -> putString(k, v) } }
        // A new service instance is created for every push and handed the message directly.
        Robolectric.buildService(FirebaseNotification::class.java).create().get().onMessageReceived(RemoteMessage(b))
        idleFor(50)
    }

    private fun editor(home: HomeActivityBottomNavUser): EditStoryFragment {
        waitFor { home.fragmentIn(container) is EditStoryFragment }
        return home.fragmentIn(container) as EditStoryFragment
    }

    /** Picks [option] in the attach sheet and returns the intent the chat started for its result. */
    private fun attach(home: HomeActivityBottomNavUser, option: Int): Intent {
        home.click(R.id.plusImage)
        home.sheet<OptionAddSelection>().v(option).tap()
        // The option starts its picker for a result. The intent is returned so the test can answer
        // it with receiveResult.
        return shadowOf(home).nextStartedActivityForResult.intent
    }

    @Test
    fun conversationListPagesFiltersAndOpensAChat() {
        val me = user("Me")
        // Eleven users each open a chat with [me] and write one message, one more than the list's
        // first page of 10.
        val others = (1..11).map { user("Ann").also { o -> chat(o, me, "Hello from ${o.name}") } }
        val home = home(me)
        val list = chatList(home, 10)
        scrollToEnd(home.find(R.id.smartNestedScroll))
        rowWith(list, others[0].name) // the oldest conversation comes with page 2
        // Searching for one user's unique name narrows the list to that single conversation.
        home.find<EditText>(R.id.searchEditText).setText(others[3].name)
        waitFor { list.adapter?.itemCount == 1 }
        rowWith(list, "Hello from ${others[3].name}").tap()
        val chat = home.fragmentIn(container) as ChatConversationsFragment
        waitFor { bubbles(chat) == listOf("Hello from ${others[3].name}") }
        // back on the list, the search box still filters
        home.supportFragmentManager.popBackStack()
        waitFor { home.fragmentIn(container) is ChattingListFragm }
        // The list view is looked up again after popBackStack rather than reusing the earlier
        // reference.
        val again = home.find<RecyclerView>(R.id.user_chatting_recycler_view)
        home.find<EditText>(R.id.searchEditText).setText(others[7].name)
        rowWith(again, others[7].name)
        waitFor { again.adapter?.itemCount == 1 }
    }

    @Test
    fun editModeDeletesTheTickedConversations() {
        val me = user("Me")
        val (a, b, c) = List(3) { user("Del") }
        listOf(a, b, c).forEach { chat(it, me, "from ${it.name}") }
        val home = home(me)
        val list = chatList(home, 3)
        repeat(3) { home.click(R.id.edit) } // Edit, Cancel, Edit
        rowWith(list, a.name).tap()
        rowWith(list, b.name).tap()
        // Two rows were ticked, so the counter reads "2 selected" and the delete bar shows.
        assertEquals("2 selected", home.find<TextView>(R.id.selectedForDelete).text.toString())
        assertTrue(home.find<View>(R.id.deleteContainer).isShown)
        home.click(R.id.deleteContainer)
        val sheet = home.sheet<DeleteChatBottomSheet>()
        assertEquals("Delete 2 chats", (sheet.v(R.id.deleteHeader) as TextView).text.toString())
        sheet.v(R.id.deleteButton).tap()
        waitFor { list.adapter?.itemCount == 1 && !sheet.isAdded }
        val left = api("chat-requests", me.token, mapOf("page" to 1))["data"].asJsonObject["data"].asJsonArray
        // Only c's chat is left. first_user_id is the user who opened it, and c opened its chat
        // with me.
        assertEquals(listOf(c.id), left.map { it.asJsonObject["first_user_id"].asInt })
    }

    @Test
    fun newChatFromThePagedFriendsListCreatesTheChat() {
        val me = user("Me")
        val friends = List(11) { user("Fr").also { befriend(me, it) } }
        val home = home(me)
        // Before any chat exists the list is empty, and the empty-state view shows.
        chatList(home, 0)
        assertEquals(View.VISIBLE, home.find<View>(R.id.noResult).visibility)
        home.click(R.id.addChat)
        val list = home.find<RecyclerView>(R.id.userFriendList)
        // The friends list pages by 10, so the eleventh friend only appears after the scroll.
        waitFor { list.adapter?.itemCount == 10 }
        scrollToEnd(home.find(R.id.smartNestedScroll))
        rowWith(list, friends[10].name).tap() // on page 2
        val chat = home.fragmentIn(container) as ChatConversationsFragment
        waitFor { chat.chatId != 0 && chat.chatEnded != null }
        assertEquals(chat.chatId, userSeenBy(me, friends[10])["chat_id"].asInt)
        assertEquals(View.GONE, chat.binding.containerTimer.visibility) // friends chat without a countdown
    }

    @Test
    fun conversationLoadsOlderPagesOnPull() {
        val me = user("Me")
        // Twelve messages m0 to m11, two more than one page.
        val other = user("Bob").also { chat(it, me, *Array(12) { i -> "m$i" }) }
        val home = home(me)
        val chat = openChat(home, other, 10)
        // The first page is the newest ten, shown oldest first: m2 to m11.
        assertEquals((2..11).map { "m$it" }, bubbles(chat))
        // Gives the first page time to settle before scrolling back to the top.
        idleFor(600)
        home.find<NestedScrollView>(R.id.smartNestedScrolView).scrollTo(0, 0) // back at the oldest message
        pullDown(home.find(R.id.swiperefresh))
        // The pull fetches the older page, and m0 and m1 are placed before the rest.
        waitFor { chat.arrayList.size == 12 }
        assertEquals((0..11).map { "m$it" }, bubbles(chat))
    }

    @Test
    fun textMessageShowsAtOnceAndSettlesWithTheServerId() {
        val me = user("Me")
        val other = user("Cy")
        val id = chat(other, me, "hi")
        val home = home(me)
        val chat = openChat(home, other)
        home.find<View>(R.id.button_chatbox_send).tap() // an empty box sends nothing
        assertEquals(1, chat.arrayList.size)
        home.find<EditText>(R.id.edittext_chatbox).setText("Hello back")
        home.find<View>(R.id.button_chatbox_send).performClick()
        val sent = chat.arrayList.last()
        assertEquals("Hello back", sent.message)
        assertTrue(sent.isOffline)
        assertEquals("", home.find<EditText>(R.id.edittext_chatbox).text.toString())
        waitFor { !sent.isOffline }
        assertEquals(listOf("Hello back", "${sent.id}"), newest(id, other, "message", "id"))
        // The settled bubble is drawn at full alpha.
        assertEquals(1f, bubble(chat, 1).find<View>(R.id.chat_msg_tv).alpha)
    }

    @Test
    fun voiceNoteIsRecordedSentAndPlayedBack() {
        // Every media file is reported as 2000 ms long with no preparation delay, so playback can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val me = user("Me")
        val other = user("Vo")
        val id = chat(other, me, "say something")
        val home = home(me)
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val chat = openChat(home, other)
        val mic = home.find<View>(R.id.recordButton)
        // Touch events go straight to the mic button, stamped with the current clock.
        fun touch(action: Int) = SystemClock.uptimeMillis().let { mic.dispatchTouchEvent(MotionEvent.obtain(it, it, action, 5f, 5f, 0)) }
        // Holds the button for [ms] of looper time between down and up, so the recording's length
        // follows the clock.
        fun record(ms: Long) { touch(MotionEvent.ACTION_DOWN); idleFor(ms); touch(MotionEvent.ACTION_UP) }
        record(500) // under a second: not sent, and the recorder is let go
        assertTrue(chat.arrayList.size == 1 && chat.recordClass!!.mediaRecorder == null)
        record(1500)
        waitFor { chat.arrayList.size == 2 && !chat.arrayList[1].isOffline }
        val (type, file) = newest(id, other, "media_type", "file")
        assertTrue(type == "record" && file.endsWith(".mp3"))
        assertEquals(View.VISIBLE, bubble(chat, 1).find<View>(R.id.audioWave).visibility)
        bubble(chat, 1).find<View>(R.id.play_pause).tap()
        // Each tap on play_pause toggles the chat's player between playing and paused.
        assertTrue(chat.mediaplayer!!.isPlaying)
        bubble(chat, 1).find<View>(R.id.play_pause).tap()
        assertFalse(chat.mediaplayer!!.isPlaying)
        bubble(chat, 1).find<View>(R.id.play_pause).tap()
        assertTrue(chat.mediaplayer!!.isPlaying)
    }

    @Test
    fun imagesGoThroughTheEditorAndFilesKeepTheirType() {
        // Registers PickedFiles under the chat.test authority for this test.
        Robolectric.setupContentProvider(PickedFiles::class.java, "chat.test")
        val me = user("Me")
        val other = user("Pic")
        val id = chat(other, me, "send pictures")
        val home = home(me)
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val chat = openChat(home, other)
        // camera, to be viewed once
        val camera = attach(home, R.id.cameraContainer)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)))
        var edit = editor(home)
        assertTrue(edit.binding!!.run { back.z >= cardImage.z }) // the controls are drawn above the picture
        // Marks the picture to be viewed once before sending it.
        edit.binding!!.cardOnce.tap()
        // Tapping the picture sends it from the editor.
        edit.binding!!.roundedImage.tap()
        waitFor { serverMessages(id, other).size == 2 }
        // The camera picture arrived as an image with one_time "1".
        assertEquals(listOf("image", "1"), newest(id, other, "media_type", "one_time"))
        // The chat's bubble for the sent picture shows "Photo".
        waitFor { "Photo" in texts(bubble(chat, 1)) }
        // gallery, with a filter
        val png = File(context.cacheDir, "pic.png").apply { outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val gallery = attach(home, R.id.galleryContainer)
        assertEquals(Intent.ACTION_PICK, gallery.action)
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        edit = editor(home)
        val filters = edit.binding!!.listOfHandledImages
        // The editor offers ten filters; position 2 must be bound before it can be tapped.
        waitFor { filters.adapter?.itemCount == 10 && filters.findViewHolderForAdapterPosition(2) != null }
        filters.findViewHolderForAdapterPosition(2)!!.itemView.find<View>(R.id.imageFilter).tap()
        // The path of the filtered file, taken before sending, for comparison with what was sent.
        val filtered = edit.file!!.absolutePath
        edit.binding!!.roundedImage.tap()
        waitFor { serverMessages(id, other).size == 3 }
        assertEquals(filtered, chat.arrayList.last().filePath) // the edited image is the one sent
        // The gallery picture was not marked, so one_time is "0".
        assertEquals(listOf("image", "0"), newest(id, other, "media_type", "one_time"))
        // another file
        val document = attach(home, R.id.documentContainer)
        // The document picker accepts any type.
        assertEquals("*/*", document.type)
        val pdf = Uri.parse("content://chat.test/notes")
        // Gives the picked uri the bytes %PDF, which the app reads when it sends the file.
        shadowOf(context.contentResolver).registerInputStream(pdf, "%PDF".byteInputStream())
        shadowOf(home).receiveResult(document, Activity.RESULT_OK, Intent().setData(pdf))
        waitFor { serverMessages(id, other).size == 4 }
        val (type, name) = newest(id, other, "media_type", "media_name")
        assertTrue(type == "other" && name.endsWith(".pdf") && chat.arrayList.last().filePath!!.endsWith(".pdf"))
        // A file bubble shows the file's path as its text.
        waitFor { chat.arrayList.last().filePath!! in texts(bubble(chat, 3)) }
    }

    @Test
    fun liveMessagesShowAndTheirImagesAndVideosOpen() {
        val me = user("Me")
        val other = user("Liv")
        val stranger = user("Str")
        val id = chat(other, me, "hi")
        val home = home(me)
        val chat = openChat(home, other)
        // Pushes a file message for this chat as [from], with [media] as both the text and the
        // media type.
        fun message(from: Who, media: String, file: String) = push("type" to "chat", "chat_id" to "$id", "sender_id" to "${from.id}",
            "message" to media, "media_type" to media, "message_type" to "file", "one_time" to "0", "file" to file)
        message(stranger, "image", "http://x/s.jpg")
        message(other, "image", "http://x/a.jpg")
        // Only two messages are in the list, and the second is other's picture, so the stranger's
        // push for this chat was not added.
        waitFor { chat.arrayList.size == 2 }
        assertEquals("http://x/a.jpg", chat.arrayList[1].filePath)

        bubble(chat, 1).find<View>(R.id.containerMessage).tap()
        val images = next(home) as ImagesActivity
        // The viewer gets just the one tapped picture.
        assertEquals(arrayListOf("http://x/a.jpg"), images.intent.getStringArrayListExtra("list"))
        assertEquals(1, images.binder.onePhotoRecycler.adapter!!.itemCount)
        images.click(R.id.back)
        assertTrue(images.isFinishing)

        message(other, "video", "http://x/v.mp4")
        bubble(chat, 2).find<View>(R.id.containerMessage).tap()
        val video = home.fragmentIn(container) as OpenDetailsVideo
        // A video bubble opens OpenDetailsVideo in the container, with the video url under
        // IMAGE_VIDEO.
        assertEquals("http://x/v.mp4", video.requireArguments().getString("IMAGE_VIDEO"))
    }

    @Test
    fun endingTheChatOrItsCountdownClosesIt() {
        val me = user("Me")
        val (end, ted, tim) = List(3) { user("End") }
        val id = chat(end, me, "hi")
        val home = home(me)
        var chat = openChat(home, end)
        // The chat counts as closed when the input box and cancel button are gone and the ended
        // message shows.
        val closed = { chat.binding.layoutChatbox.visibility == View.GONE && chat.binding.cancel.visibility == View.GONE &&
            chat.binding.chatWillEnd.text.toString() == str(R.string.chat_ends_please_add_the_user) }
        assertFalse(closed())
        // a flag other than "1" in the database stand-in leaves the chat open
        (URL("${server.baseUrl}/db/$id/is_ended").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true; outputStream.use { it.write("\"0\"".toByteArray()) }; responseCode }
        // Waits until the screen's view model has seen the "0" flag, so the check that follows is
        // not passing only because the screen has not caught up.
        waitFor { chat.viewModel.endChatStateFirebase.value == "0" }
        assertFalse(closed())
        // the other side ends the chat: the database stand-in tells this screen
        api("end-chat/$id", end.token)
        waitFor { closed() }

        // this side ends a chat with the cancel button: the screen closes
        home.click(R.id.homeIconNavUser)
        val next = chat(ted, me, "again")
        chat = openChat(home, ted, chats = 2)
        chat.binding.cancel.tap()
        waitFor { home.fragmentIn(container) is ChattingListFragm }
        // Cancel ends the chat, returns to the list and shows a chat-ended toast.
        assertEquals(str(R.string.chat_ended), ShadowToast.getTextOfLatestToast())
        assertEquals("1", api("one-chat", ted.token, mapOf("chat_id" to next))["chat"].asJsonObject["is_ended"].asString)

        // the countdown from expire_at, and the chat closes when time is up
        home.click(R.id.homeIconNavUser)
        chat(tim, me, "hi")
        chat = openChat(home, tim, chats = 3)
        assertEquals(View.VISIBLE, chat.binding.containerTimer.visibility)
        // Reads the mm:ss timer as seconds, or -1 while it does not parse; "09:58" gives 598.
        val left = { runCatching { chat.binding.timerTextView.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() } }.getOrDefault(-1) }
        // A new chat starts with between nine and ten minutes left.
        waitFor { left() in 540..600 }
        val before = left()
        idleFor(60_000)
        // One minute of looper time takes 59 to 61 seconds off, allowing for a tick on either
        // side.
        assertTrue(left() in before - 61..before - 59)
        assertFalse(closed())
        // Ten more minutes runs well past the time that is left, so the chat has closed.
        idleFor(10 * 60_000)
        assertTrue(closed())
    }

    @Test
    fun friendRequestFromTheChatAndTheOtherSidesAnswer() {
        val me = user("Me")
        val other = user("Req").also { chat(it, me, "hi") }
        val home = home(me)
        val chat = openChat(home, other)
        chat.binding.requestFriend.tap()
        // Once the request is sent, the request button is hidden.
        waitFor { chat.binding.requestFriend.visibility == View.GONE }
        assertTrue(userSeenBy(me, other)["sentRequestBefore"].asBoolean)
        // the other accepts; the push tells this chat
        api("chat-request/accept", other.token, mapOf("request_id" to friendRequest(me, other)))
        // A chat_accepted push with this user as sender; chat id "0" is what the test pushes here.
        push("type" to "chat_accepted", "chat_id" to "0", "sender_id" to "${other.id}")
        // Accepted friends chat without a countdown, so the timer goes away.
        waitFor { chat.binding.containerTimer.visibility == View.GONE }
        assertTrue("${other.name} accepted your friend request" in shown(home))
        assertEquals(1, userSeenBy(me, other)["is_follower"].asInt)
    }

    @Test
    fun optionsSheetUnfriendsBlocksUnblocksAndReports() {
        val me = user("Me")
        val other = user("Opt").also { befriend(it, me); chat(it, me, "hi") }
        val home = home(me)
        val chat = openChat(home, other)
        fun options(): ChatConversationBottomSheetActions { chat.binding.iconOption.tap(); return home.sheet() }
        fun visible(s: DialogFragment, id: Int) = s.v(id).visibility == View.VISIBLE
        /** Checks the sheet offers [row] and not [instead], then taps [row] and waits for [message]. */
        fun act(row: Int, instead: Int, message: Int) {
            val s = options()
            assertTrue(visible(s, row) && !visible(s, instead))
            s.v(row).tap()
            waitFor { !s.isAdded }
            assertTrue(str(message) in shown(home))
        }
        fun blocked() = api("users/blocks", me.token)["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject["id"].asInt }

        act(R.id.unfriendContainer, R.id.addFriendContainer, R.string.unfriend_message)
        assertEquals(0, api("friends", me.token)["data"].asJsonObject["data"].asJsonArray.size())
        act(R.id.blockContainer, R.id.unfriendContainer, R.string.blocked_message) // unfriended: no unfriend row now
        assertEquals(listOf(other.id), blocked())
        // a blocked user cannot be written to
        home.find<EditText>(R.id.edittext_chatbox).setText("still there?")
        home.find<View>(R.id.button_chatbox_send).tap()
        waitFor { "You can't contact this user." in shown(home) }
        // The refused message stays in the list marked as pending.
        assertTrue(chat.arrayList.last().isOffline)
        act(R.id.unblockContainer, R.id.blockContainer, R.string.unblock_message)
        // Unblocking empties the block list.
        assertEquals(emptyList<Int>(), blocked())
        options().v(R.id.reportContainer).tap()
        val report = home.sheet<ReportBottomSheetActions>()
        (report.v(R.id.reasonEditText) as EditText).setText("spam")
        // Sends a report with the reason "spam".
        report.v(R.id.send).tap()
        waitFor { !report.isAdded }
        assertTrue(str(R.string.report_message) in shown(home))
    }

    @Test
    fun ownMessagesAreDeletedForEveryoneOrForMe() {
        val me = user("Me")
        val other = user("Msg")
        val id = chat(other, me, "hi")
        listOf("first", "second").forEach { api("chat-request/send-message", me.token, mapOf("chat_id" to id, "message" to it)) }
        val home = home(me)
        val chat = openChat(home, other, 3)
        fun delete(text: String, row: Int) {
            // A long press on one of my own bubbles opens the actions sheet.
            bubble(chat, bubbles(chat).indexOf(text)).find<View>(R.id.containerMessage).performLongClick()
            val sheet = home.sheet<ChatConversationBottomSheetActions>()
            // The sheet for my own message does not offer blocking.
            assertEquals(View.GONE, sheet.v(R.id.blockContainer).visibility)
            sheet.v(row).tap()
            waitFor { text !in bubbles(chat) && !sheet.isAdded }
        }
        delete("first", R.id.deleteSubMessageContainer)
        // Deleting for everyone removes "first" from the other side as well.
        assertEquals(listOf("second", "hi"), serverMessages(id, other).map { it["message"].asString })
        delete("second", R.id.deleteForMeContainer)
        assertEquals(listOf("second", "hi"), serverMessages(id, other).map { it["message"].asString })
        // Deleting for me hides "second" only from me; the other side still has it.
        assertEquals(listOf("hi"), serverMessages(id, me).map { it["message"].asString })
        assertEquals(listOf("hi"), bubbles(chat))
    }
}
