package com.privibex.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import backendstub.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.privibex.app.ui.introduction.SplachActivity
import com.privibex.swensonhe.util.Constant
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the backend stand-in runs on this machine and the app is pointed at it
 * by its setting; screens are driven as a user would, from the launcher.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: BackendServer
        private var counter = 0
    }

    val context: Context get() = RuntimeEnvironment.getApplication()
    val prefs: SharedPreferences get() = context.getSharedPreferences(Constant.SHAREDPREFS, Context.MODE_PRIVATE)

    /** Each test gets a stand-in of its own, so no test sees another's users. */
    @Before
    fun startServer() {
        server = BackendServer.start(0, 0)
        System.setProperty("privibex.backend", server.baseUrl)
        System.setProperty("privibex.pusherPort", server.pusherPort.toString())
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper and lets background work (network) finish until [done] holds. */
    fun waitUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launches the app from its launcher and follows it to the first screen after the splash. */
    fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplachActivity::class.java).setup().get()
        println("screen: ${screen(splash)}")
        idleFor(6000)
        return next(splash)
    }

    /** Starts the activity that [from] asked for, as the host would. */
    fun next(from: Activity): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle(); println("screen: ${screen(it)}") }
    }

    /** The activity and the fragments it shows, as printed by the start tour. */
    fun screen(a: Activity): String = a.javaClass.simpleName +
        ((a as? FragmentActivity)?.supportFragmentManager?.fragments?.joinToString(", ", " > ") { it.javaClass.simpleName } ?: "")

    fun FragmentActivity.fragmentIn(id: Int) = supportFragmentManager.findFragmentById(id)

    fun Activity.click(id: Int) { findViewById<View>(id)!!.performClick(); shadowOf(Looper.getMainLooper()).idle() }
    fun Activity.type(id: Int, text: String) { findViewById<TextView>(id)!!.text = text }

    /** Every text shown under [root], for asserting what a user reads. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** A fresh e-mail address for an account made in this test. */
    fun newEmail() = "user${System.nanoTime()}${counter++}@test.example"

    /** Calls the backend stand-in directly with a JSON body (POST when [body] is given), to set up the other side of a job. */
    fun api(path: String, token: String? = null, body: Map<String, Any> = emptyMap()): JsonObject {
        val c = URL("${server.baseUrl}/api/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("Accept", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body.isNotEmpty()) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(com.google.gson.Gson().toJson(body).toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(text).asJsonObject
    }
}
