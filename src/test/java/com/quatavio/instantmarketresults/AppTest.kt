/*
 * Serves as the base for the Robolectric tests. Before each test it starts a fresh ApiServer on a
 * port the OS picks, points the app's api.base.url system property at it and writes a fixed
 * ANDROID_ID, and it stops the server after each test. Helpers drive the main looper while
 * polling, read seeded users out of the server's live JSON data and drain started-activity
 * intents. They also log in through the real login screen and then open Home with the intent that
 * login produced.
 */
package com.quatavio.instantmarketresults

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.EditText
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.quatavio.instantmarketresults.login.LoginActivity
import com.quatavio.instantmarketresults.session.MySession
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Plays the device and the network for the app: the API server replacement on a free local port,
 * the base-URL setting pointed at it, and this device's ANDROID_ID.
 */
abstract class AppTest {
    /**
     * Replaced by a new instance before every test; tests edit its data directly to steer what the
     * app receives.
     */
    lateinit var server: ApiServer
    val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ApiServer()
        // start(0) lets the OS choose a free port and returns the bound one, which then goes into
        // the base URL with a trailing slash.
        System.setProperty("api.base.url", "http://localhost:${server.start(0)}/")
        // Login records this id as the user's device, and the dashboard and login tests rely on it
        // matching the seeded device record.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until the condition holds, for at most five seconds. */
    fun waitFor(condition: () -> Boolean) {
        // Polls about every 10 ms for up to 5000 ms; idling the looper before each check runs
        // posted callbacks first, so the condition sees their effects.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        // An AssertionError makes a timeout count as a test failure.
        throw AssertionError("condition not met in time")
    }

    /** The seeded user at this index, as the server keeps it. */
    fun user(index: Int = 0): JsonObject = server.data.getAsJsonArray("users")[index].asJsonObject

    /** Every activity started since the last call, as their intents, newest first. */
    fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** Logs in from the launcher as a user does, and returns the intent it opens Home with. */
    fun logIn(mobile: String = MOBILE, password: String = PASSWORD): Intent {
        // Clears any kept login first, because a kept login makes LoginActivity start Home at once
        // and skip the form.
        MySession(app).setLogin(false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Drains whatever the login screen started during setup, so the poll below sees only the
        // Home intent.
        started(login)
        login.findViewById<EditText>(R.id.etMobile).setText(mobile)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<Button>(R.id.btnLogin).performClick()
        var home: Intent? = null
        // The loop repeats until the login response arrives and a start is recorded; firstOrNull
        // takes the newest intent.
        waitFor { home = started(login).firstOrNull(); home != null }
        return home!!
    }

    /** Logs in, opens Home and waits until the dashboard has filled it. */
    fun openHome(mobile: String = MOBILE, password: String = PASSWORD): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn(mobile, password))
            .setup().get()
        // An empty game list means the dashboard response has not been applied yet.
        waitFor { home.gameList.isNotEmpty() }
        return home
    }

    /**
     * These are the first seeded user's credentials and the device id written into settings, and
     * they are the defaults for logIn and openHome.
     */
    companion object {
        const val DEVICE = "device-a1"
        const val MOBILE = "9876543210"
        const val PASSWORD = "secret123"
    }
}
