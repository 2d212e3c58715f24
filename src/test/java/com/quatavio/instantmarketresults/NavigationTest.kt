/*
 * Checks where each tap on Home leads: drawer entries, bottom bar items, home buttons, external
 * links, language choice, logout and back. The shared home() waits for the transfer limits and
 * drains earlier starts. tap() clicks one view, requires exactly one started intent and returns
 * its class and string extras, so each case compares against an expected pair. Dialog tests answer
 * the latest AlertDialog and idle the looper so that its click handler runs before the assertions.
 */
package com.quatavio.instantmarketresults

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quatavio.instantmarketresults.bating.BatTimeActivity
import com.quatavio.instantmarketresults.bating.ToperHistoryActivity
import com.quatavio.instantmarketresults.common.ContactUs
import com.quatavio.instantmarketresults.common.GameRates
import com.quatavio.instantmarketresults.common.HowtoplayActivity
import com.quatavio.instantmarketresults.databinding.HeaderBidBinding
import com.quatavio.instantmarketresults.databinding.ItemNumberButtonBinding
import com.quatavio.instantmarketresults.databinding.ItemTermsBinding
import com.quatavio.instantmarketresults.login.LoginActivity
import com.quatavio.instantmarketresults.profile.AddBankDetailsActivity
import com.quatavio.instantmarketresults.profile.PasswordBadloActivity
import com.quatavio.instantmarketresults.profile.ProfileDetails
import com.quatavio.instantmarketresults.realtask.GalidesawarGameActivity
import com.quatavio.instantmarketresults.realtask.RealStarlineActivity
import com.quatavio.instantmarketresults.session.MySession
import com.quatavio.instantmarketresults.transfer.PointTransferActivity
import com.quatavio.instantmarketresults.transfer.PointWithdrawActivity
import com.quatavio.instantmarketresults.transfer.UserWalletActivity
import com.quatavio.instantmarketresults.web.ChartDraw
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
class NavigationTest : AppTest() {
    private fun home(): HomeActivity {
        val home = openHome()
        // Waiting for the limits means the extras below carry loaded values rather than empty
        // ones.
        waitFor { home.Max_Transfer.isNotEmpty() }
        // Drains the setup starts so the first tap sees only its own intent.
        started(home)
        return home
    }

    /** Taps the view and returns the one screen it started, as the class name and its extras. */
    private fun tap(home: HomeActivity, id: Int, under: View = home.window.decorView): Pair<String?, Map<String, Any?>> {
        under.findViewById<View>(id).performClick()
        // single() fails if the tap started nothing or started more than one screen.
        val intent = started(home).single()
        // Every extra is read back with getString, so a non-string extra would appear as null and
        // fail the comparison.
        val extras = intent.extras?.let { b -> b.keySet().associateWith { b.getString(it) } } ?: emptyMap()
        return intent.component?.className to extras
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        val home = home()
        // The withdraw flag is expected back exactly as Home holds it, while transfer_status is
        // expected as 1.
        val wallet = mapOf("transfer_status" to "1", "withdraw_status" to home.withdrawStatus)
        val limits = mapOf("min_transfer" to "100", "max_transfer" to "10000")
        // Each entry pairs a drawer view with the screen it must start and the exact extras, so a
        // screen that takes no data must carry no extras at all.
        for ((id, screen) in listOf(
            R.id.menuItemUserProfile to (ProfileDetails::class.java to emptyMap()),
            R.id.menuItemUserWallet to (UserWalletActivity::class.java to wallet),
            R.id.menuItemWithdrawpoints to (PointWithdrawActivity::class.java to limits + ("withdraw_status" to home.withdrawStatus)),
            R.id.menuItemTransferpoints to (PointTransferActivity::class.java to limits + ("transfer_status" to "1")),
            R.id.menuItemUserWinHistory to (ToperHistoryActivity::class.java to mapOf("history_win" to "home")),
            R.id.menuItemBidHistory to (BatTimeActivity::class.java to mapOf("history_bid" to "home")),
            R.id.menuItemGameRate to (GameRates::class.java to emptyMap()),
            R.id.addBankDetails to (AddBankDetailsActivity::class.java to emptyMap()),
            R.id.menuItemContact to (ContactUs::class.java to emptyMap()),
            R.id.menuItemChangePassword to (PasswordBadloActivity::class.java to emptyMap()),
            R.id.menuItemKseKhleGame to (HowtoplayActivity::class.java to emptyMap()),
            R.id.menuItemGameChart to (ChartDraw::class.java to emptyMap()),
            R.id.menuItemAddpoints to (AddPaymentAct::class.java to emptyMap()),
            R.id.chooseLanguage to (ChooseLanguageActivity::class.java to emptyMap()),
        )) {
            assertEquals(screen.first.name to screen.second, tap(home, id))
        }

        // With the transfer flag at 0, the transfer entry shows a toast instead of starting
        // anything.
        home.transferAmountStatus = "0"
        home.findViewById<View>(R.id.menuItemTransferpoints).performClick()
        assertTrue(started(home).isEmpty())
        assertEquals("Transfer is not Available at this moment, Please Contact to Admin", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bottomBarAndHomeButtonsOpenTheirScreens() {
        val home = home()
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val wallet = mapOf("transfer_status" to "1", "withdraw_status" to home.withdrawStatus)
        for ((id, screen) in listOf(
            R.id.nav_gamerate to (GameRates::class.java to emptyMap()),
            R.id.nav_wallet to (WalletActivity::class.java to wallet),
            R.id.navSupports to (ContactUs::class.java to emptyMap()),
            R.id.nav_bids to (MyBidsActivity::class.java to emptyMap<String, Any?>()),
        )) {
            // The items are searched within the bar rather than in the whole window.
            assertEquals(screen.first.name to screen.second, tap(home, id, bar))
        }
        // Clearing the list first proves that the refresh item reloads it, since four games come
        // back.
        home.gameList.clear()
        bar.findViewById<View>(R.id.navRefresh).performClick()
        waitFor { home.gameList.size == 4 }

        for ((id, screen) in listOf(
            R.id.ivWallet to AddPaymentAct::class.java,
            R.id.tvAmount to AddPaymentAct::class.java,
            R.id.llFund to AddPaymentAct::class.java,
            R.id.ivNotification to NotificationActivity::class.java,
            R.id.llStarline to RealStarlineActivity::class.java,
        )) {
            // Only the class is compared for these; their extras are not checked.
            assertEquals(screen.name, tap(home, id).first)
        }
        // The second-games button passes the betting flag, which is 1 for the seeded user.
        assertEquals(GalidesawarGameActivity::class.java.name to mapOf("betting_status" to "1"), tap(home, R.id.playGaliDesh))
    }

    @Test
    fun linksStartTheirIntents() {
        val home = home()
        home.findViewById<View>(R.id.menuItemShare).performClick()
        val share = started(home).single()
        // Share goes through a chooser, and the store link sits in the text extra of the wrapped
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.quatavio.instantmarketresults",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        )
        // Each tap must start exactly one view intent, and the links are collected in tap order.
        val views = listOf(R.id.llWhatsapp, R.id.menuItemRating, R.id.menuJointelegram).map {
            home.findViewById<View>(it).performClick()
            started(home).single().dataString
        }
        val headline = home.findViewById<TextView>(R.id.tvHeadline)
        (headline.text as Spanned).getSpans(0, headline.text.length, ClickableSpan::class.java)
            .single().onClick(headline)
        // The headline's single clickable span is fired directly, and its link comes last in the
        // expected list.
        assertEquals(
            listOf(
                "https://wa.me/919800000001",
                "market://details?id=com.quatavio.instantmarketresults",
                "tg://resolve?domain=examplechannel",
                "https://results-portal.example"
            ),
            views + started(home).single().dataString
        )

        // Where no app takes the tg: link, the web link opens.
        shadowOf(app).checkActivities(true)
        // With activity checks on, an intent that nothing resolves cannot start. Registering a
        // browser only for the web link makes the tg: intent fail, so the fallback starts instead.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, "https://t.me/examplesupport".toUri()), browser
        )
        home.findViewById<View>(R.id.menuJointelegram).performClick()
        assertEquals("https://t.me/examplesupport", started(home).single().dataString)
    }

    @Test
    fun chosenLanguageIsKeptAndShows() {
        var home: HomeActivity = home()
        // Hindi goes first and English last, so the session ends in English; each round restarts
        // Home from the intent the chooser started.
        for ((button, code, label) in listOf(
            Triple(R.id.btnHindi, "hi", "भाषा चुनें"),
            Triple(R.id.btnEnglish, "en", "Choose Language")
        )) {
            home.findViewById<View>(R.id.chooseLanguage).performClick()
            val choose = Robolectric.buildActivity(ChooseLanguageActivity::class.java, started(home).single()).setup().get()
            choose.findViewById<Button>(button).performClick()
            // The choice is saved in the session before Home restarts.
            assertEquals(code, MySession(app).languageCode)
            val again = started(choose).single()
            assertEquals(HomeActivity::class.java.name, again.component?.className)
            home = Robolectric.buildActivity(HomeActivity::class.java, again).setup().get()
            started(home)
            // The button's label shows the prompt in the chosen language.
            assertEquals(label, home.findViewById<Button>(R.id.chooseLanguage).text.toString())
        }
    }

    /** Answers the question that the last tap asked with the button. */
    private fun answer(question: String, button: Int) {
        // Reads the most recently shown dialog, so it must follow the tap that opened it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(question, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(button).performClick()
        // Idling runs whatever the button's handler posted to the main looper before the caller
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun logoutAsksThenClearsTheLogin() {
        val home = home()
        // Set to hi beforehand so that the reset to en on logout can be seen.
        MySession(app).languageCode = "hi"
        home.findViewById<View>(R.id.menuItemLogout).performClick()
        // A negative answer keeps the session and starts nothing.
        answer("Are you sure want to logout?", DialogInterface.BUTTON_NEGATIVE)
        assertTrue(MySession(app).isLogin)
        assertTrue(started(home).isEmpty())

        home.findViewById<View>(R.id.menuItemLogout).performClick()
        answer("Are you sure want to logout?", DialogInterface.BUTTON_POSITIVE)
        assertFalse(MySession(app).isLogin)
        assertEquals("en", MySession(app).languageCode)
        val login = started(home).single()
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Exactly new-task plus clear-task, so Home's task is dropped.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertTrue(home.isFinishing)
    }

    @Test
    fun backAsksBeforeClosing() {
        val home = home()
        // Back on Home asks first instead of finishing at once.
        home.onBackPressed()
        answer("Are you sure want to close application?", DialogInterface.BUTTON_NEGATIVE)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        answer("Are you sure want to close application?", DialogInterface.BUTTON_POSITIVE)
        assertTrue(home.isFinishing)
    }

    @Test
    fun bindingsInflateTheirLayoutsAndNameAMissingView() {
        // Inflated with the app theme, as the layouts would be inside an activity.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        for ((inflate, bind, id) in listOf<Triple<() -> ViewBinding, (View) -> ViewBinding, String>>(
            Triple({ HeaderBidBinding.inflate(inflater) }, HeaderBidBinding::bind, "tvPoint"),
            Triple({ ItemNumberButtonBinding.inflate(inflater) }, ItemNumberButtonBinding::bind, "numberText"),
            Triple({ ItemTermsBinding.inflate(inflater) }, ItemTermsBinding::bind, "tvText"),
        )) {
            val root = inflate().root
            // The id is looked up by name at runtime so that the expected message can name the
            // removed view.
            val view = root.findViewById<View>(app.resources.getIdentifier(id, "id", app.packageName))
            (view.parent as ViewGroup).removeView(view)
            // bind must throw once a required view is gone, and !! fails the test if it did not.
            val error = runCatching { bind(root) }.exceptionOrNull()!!
            // The message gives the full resource name: package, type and entry.
            assertEquals("Missing required view with ID: com.quatavio.instantmarketresults:id/$id", error.message)
        }
    }
}
