/*
 * Checks how Home reacts to the dashboard data the server sends. The betting flag toggles a fixed
 * set of controls, the slides and the second game list load, and the maintenance flag opens a
 * maintenance screen. A blocked account or a changed device sends the user back to login with a
 * cleared task, and the version fields decide whether an update dialog appears. Failed or refused
 * requests must leave Home usable. Each test edits server.data before or after opening Home and
 * then waits on the visible result.
 */
package com.quatavio.instantmarketresults

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.denzcoskun.imageslider.ImageSlider
import com.quatavio.instantmarketresults.common.UnderMaintenance
import com.quatavio.instantmarketresults.databinding.ActivityHomeBinding
import com.quatavio.instantmarketresults.login.LoginActivity
import com.quatavio.instantmarketresults.session.MySession
import com.quatavio.instantmarketresults.transfer.PointTransferActivity
import com.quatavio.instantmarketresults.transfer.PointWithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {
    /**
     * Binds the existing view tree instead of inflating one, so the flags come from the live Home
     * views; the order matters because callers compare against a list of seven booleans.
     */
    private fun bettingControls(home: HomeActivity): List<Boolean> {
        val b = ActivityHomeBinding.bind(home.drawerLayout)
        return listOf(
            b.content.walletContainer, b.content.bottomNavigation, b.content.llFund,
            b.content.llWithdraw, b.navHeader.menuItemUserWinHistory, b.navHeader.menuItemBidHistory,
            b.navHeader.menuItemUserWallet
        ).map { it.visibility == View.VISIBLE }
    }

    @Test
    fun bettingStatusDecidesWhatShows() {
        val shown = openHome()
        // The first seeded user can bet, so all seven controls show, along with the wallet
        // divider.
        assertEquals(List(7) { true }, bettingControls(shown))
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.viewWallet).visibility)

        // "0" and any other value end hidden alike, but "0" also hides the drawer's dividers.
        for ((status, divider) in listOf("0" to View.GONE, "7" to View.VISIBLE)) {
            // user(1) is the second seeded user, and its flag is set before logging in as that
            // user so that the first dashboard load already sees it.
            user(1).addProperty("betting_status", status)
            val hidden = openHome("9123456780", "guest456")
            assertEquals(List(7) { false }, bettingControls(hidden))
            // The center button stays visible when betting is off.
            assertEquals(View.VISIBLE, hidden.findViewById<View>(R.id.centerIcon).visibility)
            assertEquals(divider, hidden.findViewById<View>(R.id.viewWallet).visibility)
        }
    }

    @Test
    fun slidesGaliDesawarGamesAndLimitsArrive() {
        val home = openHome()
        val slider = home.findViewById<ImageSlider>(R.id.home_image_slider)
        // Polled because both the slides and the second game list arrive asynchronously after Home
        // opens: three slider children and two games.
        waitFor { slider.childCount == 3 && home.galiDesawarGameList.size == 2 }
        // openHome only waits for the game list, so the limits are awaited here before the taps
        // read them.
        waitFor { home.Max_Transfer.isNotEmpty() }
        // Drains the starts from Home's setup so that single() below sees only the tap's intent.
        started(home)

        for ((view, screen) in listOf(
            R.id.menuItemTransferpoints to PointTransferActivity::class.java,
            R.id.llWithdraw to PointWithdrawActivity::class.java
        )) {
            home.findViewById<View>(view).performClick()
            val intent = started(home).single()
            assertEquals(screen.name, intent.component?.className)
            // Opening the target with the exact intent Home built proves that the 100 and 10000
            // limits reach showLimits through the extras.
            val limits = Robolectric.buildActivity(screen, intent).setup().get().findViewById<TextView>(R.id.tvLimits)
            assertEquals("Minimum: 100\nMaximum: 10000", limits.text.toString())
        }
    }

    @Test
    fun maintenanceOpensUnderMaintenanceWithTheMessage() {
        // Set before Home opens so that the first dashboard load sees them.
        server.data.addProperty("maintainence_msg_status", "1")
        server.data.addProperty("app_maintainence_msg", "Back at noon")
        val home = openHome()
        // Searched with a predicate because Home may start other screens in the same load.
        val intent = started(home).first { it.component?.className == UnderMaintenance::class.java.name }
        val screen = Robolectric.buildActivity(UnderMaintenance::class.java, intent).setup().get()
        assertEquals("Back at noon", screen.findViewById<TextView>(R.id.tvMaintenance).text.toString())
    }

    @Test
    fun blockedOrDroppedDeviceReturnsToLogin() {
        val home = openHome()
        val session = MySession(home)
        // Each case breaks one condition that must end the session: the block flag, a different
        // stored device id, and the device's logout and security-pin flags.
        val cases = listOf<() -> Unit>(
            { user().addProperty("account_block_status", "0") },
            { user().getAsJsonArray("devices")[0].asJsonObject.addProperty("device_id", "another") },
            { user().getAsJsonArray("devices")[0].asJsonObject.addProperty("logout_status", "1") },
            { user().getAsJsonArray("devices")[0].asJsonObject.addProperty("security_pin_status", "1") },
        )
        for (case in cases) {
            // Deep copy, so the restore below undoes only this case's change and the next case
            // starts from a valid user.
            val saved = user().deepCopy()
            started(home)
            case()
            // The center button triggers a fresh dashboard request, and these checks take effect
            // on that request.
            home.findViewById<View>(R.id.centerIcon).performClick()
            var toLogin: List<Intent> = emptyList()
            waitFor { toLogin = started(home).filter { it.component?.className == LoginActivity::class.java.name }; toLogin.isNotEmpty() }
            // The clear-task flag means back cannot return to Home.
            assertTrue(toLogin[0].flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            assertFalse(session.isLogin)
            server.data.getAsJsonArray("users").set(0, saved)
            // Restores the kept login so the next case starts logged in.
            session.setLogin(true)
        }
    }

    @Test
    fun updateDialogShowsOnceWhenANewerBuildIsOffered() {
        // Offers a current version newer than the installed build, which brings up the dialog when
        // Home opens.
        server.data.addProperty("user_current_version", "1.1")
        val home = openHome()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("A new version is available. Please update.", dialog.findViewById<TextView>(R.id.sucessmessage)!!.text.toString())
        assertEquals("Later", dialog.findViewById<Button>(R.id.cancelBut)!!.text.toString())
        dialog.findViewById<Button>(R.id.updateBut)!!.performClick()
        // Update opens the download location as a view intent.
        assertTrue(started(home).any { it.action == Intent.ACTION_VIEW && it.dataString == "https://results-portal.example/app/instantmarketresults.apk" })
        dialog.findViewById<Button>(R.id.cancelBut)!!.performClick()
        assertFalse(dialog.isShowing)

        // A later refresh must not raise a second dialog, so the latest dialog stays the same
        // instance.
        home.findViewById<View>(R.id.centerIcon).performClick()
        // progressbar2 turning GONE marks the end of the refresh.
        waitFor { home.findViewById<View>(R.id.progressbar2).visibility == View.GONE }
        assertEquals(dialog, ShadowDialog.getLatestDialog())

        // A build below the server's minimum is not offered the update.
        server.data.addProperty("user_minimum_version", "1.1")
        server.data.addProperty("user_current_version", "1.2")
        // Resetting means a null latest dialog below proves that this open showed none.
        ShadowDialog.reset()
        openHome()
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun noRecordAndNoServerShowTheirToasts() {
        val home = openHome()
        // With the first user removed, the next dashboard call finds no record.
        server.data.getAsJsonArray("users").remove(0)
        home.findViewById<View>(R.id.centerIcon).performClick()
        waitFor { ShadowToast.showedToast("No Record Found!") }

        // With the server stopped, the request cannot connect, which gives the connection toast.
        server.stop()
        home.findViewById<View>(R.id.centerIcon).performClick()
        waitFor { ShadowToast.showedToast("Unable to Connect to Internet") }
    }

    @Test
    fun homeStaysUsableWhenTheServerRefusesEveryRequest() {
        val intent = logIn()
        // Points every request at a path the server does not serve, so all of them fail while the
        // server still answers.
        System.setProperty("api.base.url", System.getProperty("api.base.url") + "missing/")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        waitFor { home.findViewById<View>(R.id.progressbar2).visibility == View.GONE }
        // The window must not keep FLAG_NOT_TOUCHABLE after the failed load, or taps would never
        // reach the views.
        assertEquals(0, home.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        started(home)
        for (view in listOf(R.id.llWhatsapp, R.id.llWithdraw, R.id.menuItemTransferpoints)) {
            home.findViewById<View>(view).performClick()
        }
        // started lists newest first, so the three taps appear in reverse order. The screens still
        // open without loaded limits, and the chat link is its bare base with no number.
        assertEquals(
            listOf(PointTransferActivity::class.java.name, PointWithdrawActivity::class.java.name, "https://wa.me/"),
            started(home).map { it.component?.className ?: it.dataString }
        )
    }
}
