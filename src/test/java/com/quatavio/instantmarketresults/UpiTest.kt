/*
 * Covers the three UPI number entries in the drawer and the notification switch. A wrapped
 * System.out copies every printed line into a buffer, and the server's OTP shows up there.
 * throughOtp submits a number from a dialog, runs the OTP screen with a chosen code or a cancel,
 * and hands that screen's result back to Home by hand. Tests then read the server's stored user to
 * confirm that only the right field changed.
 */
package com.quatavio.instantmarketresults

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quatavio.instantmarketresults.login.OtpVerifyActivity
import com.quatavio.instantmarketresults.session.MySession
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpiTest : AppTest() {
    /** What the server prints on its console, where the user reads the OTP as from an SMS. */
    private val console = StringBuilder()

    @Before
    fun readServerConsole() {
        val out = System.out
        // Only println(String) is captured, and super still passes every line on to the original
        // stream.
        System.setOut(object : PrintStream(out, true) {
            override fun println(x: String?) {
                // Synchronized because the server may print from its own thread while the test
                // reads the buffer.
                synchronized(console) { console.appendLine(x) }
                super.println(x)
            }
        })
        // Seeds the two other numbers so the tests can show that each type keeps its own.
        user().addProperty("google_pay_number", "9000000002")
        user().addProperty("phone_pay_number", "9000000003")
    }

    private fun openHomeWithNumbers(): HomeActivity {
        val home = openHome()
        // Waiting on one stored number means the numbers response has reached Home.
        waitFor { home.registeredPhonePeNumber.isNotEmpty() }
        return home
    }

    /** Opens a UPI dialog from the drawer and types the number into it. */
    private fun dialog(home: HomeActivity, entry: Int, number: String? = null): EditText {
        home.findViewById<View>(entry).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = dialog.findViewById<EditText>(R.id.txt_input)!!
        // Without a number, the dialog is left open so the caller can read its prefilled value.
        if (number != null) {
            input.setText(number)
            dialog.findViewById<Button>(R.id.btn_okay)!!.performClick()
        }
        return input
    }

    /** Submits a number, goes through the OTP screen with this code, and hands its result to Home. */
    private fun throughOtp(home: HomeActivity, entry: Int, number: String, code: () -> String?) {
        // Drains earlier starts so that single() finds the OTP request alone.
        started(home)
        dialog(home, entry, number)
        val request = started(home).single()
        val otp = Robolectric.buildActivity(OtpVerifyActivity::class.java, request).setup().get()
        // The code is printed only once the OTP screen's request reaches the server, so the code
        // callback runs only after this.
        waitFor { synchronized(console) { console.contains("OTP for $MOBILE: ") } }
        val typed = code()
        // A null code stands for the user backing out of the OTP screen.
        if (typed == null) {
            otp.onBackPressed()
        } else {
            val field = otp.findViewById<EditText>(R.id.etOtp)
            // The first tap, with the field still empty, must be refused with an inline error.
            otp.findViewById<Button>(R.id.btnVerify).performClick()
            assertEquals("Can't be empty!", field.error)
            field.setText(typed)
            otp.findViewById<Button>(R.id.btnVerify).performClick()
            waitFor { otp.isFinishing }
        }
        // Robolectric does not deliver the result by itself, so the OTP screen's result code and
        // data are passed to Home as if that screen had returned.
        shadowOf(home).receiveResult(request, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
    }

    /**
     * Takes the last six-digit match, so repeated requests in one test read the newest code.
     */
    private fun printedOtp() =
        Regex("OTP for $MOBILE: (\\d{6})").findAll(synchronized(console) { console }).last().groupValues[1]

    @Test
    fun dialogsArePrefilledAndCheckTheNumber() {
        val home = openHomeWithNumbers()
        // The first entry is prefilled with the login mobile, and the other two with the seeded
        // numbers.
        assertEquals("9876543210", dialog(home, R.id.menuItempaytm).text.toString())
        assertEquals("9000000002", dialog(home, R.id.menuItemgpay).text.toString())
        assertEquals("9000000003", dialog(home, R.id.menuItemphonepe).text.toString())
        // An empty entry gets the empty error, while five digits are rejected as invalid.
        assertEquals("Can't be empty!", dialog(home, R.id.menuItemphonepe, "").error)
        assertEquals("Invalid number!", dialog(home, R.id.menuItemphonepe, "98765").error)
    }

    @Test
    fun verifiedNumberIsStoredForItsTypeOnly() {
        // The controller is kept so that the activity can be paused and resumed below.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup()
        val home = controller.get()
        waitFor { home.registeredPhonePeNumber.isNotEmpty() }
        throughOtp(home, R.id.menuItempaytm, "9111111111") { printedOtp() }
        waitFor { ShadowToast.showedToast("Paytm number updated successfully") }
        // Only the submitted type's field changes on the server.
        assertEquals("9111111111", user()["paytm_number"].asString)
        assertEquals("9000000002", user()["google_pay_number"].asString)
        assertEquals("9000000003", user()["phone_pay_number"].asString)

        // Clearing the cached number and then resuming shows that the numbers are fetched again on
        // resume.
        home.registeredPaytmNumber = ""
        controller.pause().resume()
        waitFor { home.registeredPaytmNumber.isNotEmpty() }
        assertEquals("9111111111", dialog(home, R.id.menuItempaytm).text.toString())
    }

    @Test
    fun refusedOrCancelledOtpShowsARedSnackbarAtTheTop() {
        val home = openHomeWithNumbers()
        // One wrong code and one cancel, and both must end in the same error snackbar.
        for (code in listOf({ "000000" }, { null })) {
            throughOtp(home, R.id.menuItemgpay, "9222222222", code)
            waitFor { home.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
            val text = home.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals("Something went wrong! \n Request is not processed", text.text.toString())
            val bar = text.parent.parent as View
            // The bar is placed at the top center rather than in the default bottom position.
            assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, (bar.layoutParams as FrameLayout.LayoutParams).gravity)
            (bar.parent as FrameLayout).removeView(bar)
        }
        // Neither attempt changed the stored number.
        assertEquals("9000000002", user()["google_pay_number"].asString)
    }

    @Test
    fun notificationSwitchIsSavedSentAndRestored() {
        val home = openHome()
        val switch = home.findViewById<Switch>(R.id.notificationSwitch)
        assertTrue(switch.isChecked)
        switch.isChecked = false
        // The switch saves its state to the session at once, before the server update arrives.
        assertFalse(MySession(home).getNotificationStatus())
        assertEquals("Notification Disabled", ShadowToast.getTextOfLatestToast())
        // The server record follows asynchronously as 0 or 1.
        waitFor { user()["notification_status"].asString == "0" }
        switch.isChecked = true
        assertEquals("Notification Enabled", ShadowToast.getTextOfLatestToast())
        waitFor { user()["notification_status"].asString == "1" }

        switch.isChecked = false
        // A new Home reads the switch state from the session, so the last off setting shows.
        val again = Robolectric.buildActivity(HomeActivity::class.java, Intent(home, HomeActivity::class.java)).setup().get()
        assertFalse(again.findViewById<Switch>(R.id.notificationSwitch).isChecked)
    }
}
