/*
 * Covers the login screen. Empty fields get inline errors, and a wrong password shows a toast and
 * starts nothing. Valid credentials record this device on the server and open Home filled from the
 * dashboard, including game results masked where a half is not out yet. The last check shows that
 * a kept login skips the form.
 */
package com.quatavio.instantmarketresults

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.quatavio.instantmarketresults.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    @Test
    fun emptyFieldsAndWrongPasswordStayOnLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val mobile = login.findViewById<EditText>(R.id.etMobile)
        val password = login.findViewById<EditText>(R.id.etPassword)
        val button = login.findViewById<Button>(R.id.btnLogin)
        // One click flags both fields, so validation checks each field instead of stopping at the
        // first.
        button.performClick()
        assertEquals("Can't be empty!", mobile.error)
        assertEquals("Can't be empty!", password.error)

        mobile.setText(MOBILE)
        password.setText("wrong")
        button.performClick()
        waitFor { ShadowToast.showedToast("Invalid mobile number or password") }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun loginOpensHomeFilledFromTheServer() {
        val home = openHome()
        // Login stores the ANDROID_ID set in AppTest as the user's first device.
        assertEquals(DEVICE, user().getAsJsonArray("devices")[0].asJsonObject["device_id"].asString)
        val content = home.findViewById<TextView>(R.id.tvAmount)
        // The balance is shown after the rupee sign and a space.
        assertEquals("\u20b9 1500", content.text.toString())
        assertTrue(home.findViewById<TextView>(R.id.marqueeText).text.contains("Instant Market Results"))
        // both halves, open only, close only, neither
        assertEquals(
            listOf("123-45-678", "240-6X-XXX", "XXX-X9-135", "XXX-XX-XXX"),
            home.gameList.map { it.result }
        )
        // A missing half reads as X's in its digit places, so a game with only the close half out
        // gives XXX-X9-135. The first card shows the first game, which has both halves out.
        assertEquals("Morning Star", home.findViewById<TextView>(R.id.tvGameName).text.toString())
        assertEquals("123-45-678", home.findViewById<TextView>(R.id.tvResult).text.toString())

        // A kept login goes straight to Home.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login flag saved by openHome persists in the session, so a new login screen starts
        // Home at once.
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}
