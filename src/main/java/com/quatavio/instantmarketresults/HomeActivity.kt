/*
 * Runs the main screen. onCreate binds the views and hides every wallet and betting control. It
 * then wires the drawer, bottom-bar and header click handlers and starts the slider-image and
 * push-token requests. Each onResume starts four requests: saved UPI numbers, transfer limits, the
 * Gali Desawar list and the dashboard. The dashboard callback fills many shared fields (wallet
 * amount, status flags, version strings, device list) and then calls checkConditions, which reads
 * those fields to toggle visibility, force a logout, open the maintenance screen or show the
 * update dialog. Registering a UPI number runs from showUpiNumberDialog to OtpVerifyActivity, then
 * back through onActivityResult to retrofitAddnumber.
 */
package com.quatavio.instantmarketresults

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gtmatkanew.android.AppKeyHolderClass
import com.quatavio.instantmarketresults.all_adapter.HomeRecyclerAdapter
import com.quatavio.instantmarketresults.all_adapter.StarlineGameAdapter
import com.quatavio.instantmarketresults.bating.BatTimeActivity
import com.quatavio.instantmarketresults.bating.ToperHistoryActivity
import com.quatavio.instantmarketresults.common.CheckUpdateFlag
import com.quatavio.instantmarketresults.common.ContactUs
import com.quatavio.instantmarketresults.common.GameRates
import com.quatavio.instantmarketresults.common.HowtoplayActivity
import com.quatavio.instantmarketresults.common.UnderMaintenance
import com.quatavio.instantmarketresults.databinding.ActivityHomeBinding
import com.quatavio.instantmarketresults.login.LoginActivity
import com.quatavio.instantmarketresults.login.OtpVerifyActivity
import com.quatavio.instantmarketresults.model.Gamedataholder
import com.quatavio.instantmarketresults.model.StarlineGamedataholder
import com.quatavio.instantmarketresults.profile.AddBankDetailsActivity
import com.quatavio.instantmarketresults.profile.PasswordBadloActivity
import com.quatavio.instantmarketresults.profile.ProfileDetails
import com.quatavio.instantmarketresults.realtask.GalidesawarGameActivity
import com.quatavio.instantmarketresults.realtask.RealStarlineActivity
import com.quatavio.instantmarketresults.retrofit.RetrofitClient
import com.quatavio.instantmarketresults.session.MySession
import com.quatavio.instantmarketresults.transfer.PointTransferActivity
import com.quatavio.instantmarketresults.transfer.PointWithdrawActivity
import com.quatavio.instantmarketresults.transfer.UserWalletActivity
import com.quatavio.instantmarketresults.web.ChartDraw

import im.delight.android.webview.AdvancedWebView

import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback

class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    AdvancedWebView.Listener {
    private lateinit var binding: ActivityHomeBinding
    lateinit var Min_Withdraw: String
    /**
     * Filled from max_transfer by retrofitRefreshAmt and passed as the "max_transfer" extra to the
     * withdraw and transfer screens; it stays empty until that response arrives.
     */
    var Max_Transfer: String = ""
    lateinit var app_key: AppKeyHolderClass
    /**
     * Set from maintainence_msg_status on each dashboard response; the value "1" makes
     * checkConditions open UnderMaintenance, and it stays null until the first response.
     */
    var maintainStatus: String? = null
    /**
     * Lateinit, and read by checkConditions; the dashboard callback assigns it before calling
     * checkConditions, so that order must be kept.
     */
    lateinit var maintainMessage: String
    private var sessionWhatsappNumber: String? = null
    /**
     * Message, link-button and action-button texts for the update dialog, taken from the dashboard
     * response; "none" is shown only if the dialog opens before any response.
     */
    var updateMessage = "none"
    var updateLinkBtn = "none"
    var updateActionBtn = "none"
    /**
     * Version of this build, set to "1.0" in onCreate and split on dots in checkConditions, so
     * every part must parse as an integer.
     */
    private var appVersion = "empty"
    /**
     * Latest and minimum versions reported by the server; they also pass through the dotted
     * integer parse in checkConditions.
     */
    var appCurrentVersion = "empty"
    var appMinimumVersion = "empty"
    /**
     * Takes security_pin_status from the device_result entry whose device_id equals this device's
     * ANDROID_ID; "1" logs the user out. It keeps its old value when no entry matches.
     */
    var checkSecurityPin = "null"
    /**
     * Takes logout_status from the matching device_result entry; "1" makes checkConditions call
     * logoutSession.
     */
    var checkLogoutStatus = "null"
    /**
     * ANDROID_ID read in onCreate and compared against every device_id in the dashboard's
     * device_result array.
     */
    lateinit var checkDeviceId: String
    /**
     * Device ids from the latest dashboard response; if this device's id is missing, including
     * when the list is empty, checkConditions logs out.
     */
    var deviceArrayList: MutableList<String> = ArrayList()
    /**
     * Quote-stripped transfer_point_status; "0" makes the transfer item show a toast instead of
     * opening the transfer screen, and any other value, even empty, lets it open.
     */
    var transferAmountStatus = ""
    var telegramNum: String = "null"
    var Share_msg: String = ""
    var appLink: String = ""
    /**
     * Numbers already registered for each UPI type, filled by retrofitCheckNumber and updated
     * after a successful add; showUpiNumberDialog pre-fills its input from them.
     */
    var registeredPaytmNumber = ""
    var registeredGooglePayNumber = ""
    var registeredPhonePeNumber = ""
    /**
     * Quote-stripped account_block_status; "0" clears the login flag and opens the login screen
     * with a cleared task.
     */
    var accountBlockStatus = ""
    /**
     * Filled from withdraw_status without stripping quotes, so a JSON string value keeps its quote
     * characters when passed on as the "withdraw_status" extra.
     */
    var withdrawStatus = ""

    lateinit var drawerLayout: DrawerLayout
    /**
     * Rows for the main game list, cleared and rebuilt on each successful dashboard response.
     */
    var gameList: ArrayList<Gamedataholder> = ArrayList()
    lateinit var swipetorefresh: SwipeRefreshLayout
    /**
     * Cleared at the start of each slider request and then filled from sliderdata.
     */
    var sliderImages = ArrayList<SlideModel>()
    lateinit var navigationView: NavigationView

    lateinit var homesliderimage: ImageSlider
    lateinit var getsingelpanavalue: TextView
    lateinit var getsingeldigitvalue: TextView
    lateinit var getdoublepanavalue: TextView
    lateinit var gettripplepanavalue: TextView
    /**
     * Overlay shown by myHideShowProgress while a request is in flight.
     */
    lateinit var progressBar: RelativeLayout
    private lateinit var profileNavigationItem: RelativeLayout
    lateinit var walletNavigationItem: LinearLayout
    lateinit var winHistoryNavigationItem: LinearLayout
    lateinit var bidHistoryNavigationItem: LinearLayout
    lateinit var gameRateNavigationItem: RelativeLayout
    lateinit var shareNavigationItem: RelativeLayout
    lateinit var contactUsNavigationItem: RelativeLayout
    lateinit var ratingNavigationItem: RelativeLayout
    lateinit var changePasswordNavigationItem: RelativeLayout
    lateinit var logoutNavigationItem: RelativeLayout
    lateinit var howToPlayNavigationItem: RelativeLayout
    lateinit var gameChartNavigationItem: RelativeLayout
    lateinit var bidhistoryBUT: Button
    lateinit var winhistoryBUT: Button
    lateinit var userbackBUT: ImageView
    /**
     * Filled from min_transfer and passed as the "min_transfer" extra to the withdraw and transfer
     * screens.
     */
    var minTransfer: String = ""
    lateinit var maxWithdraw: String
    lateinit var menuItemAddpoints: LinearLayout
    lateinit var menuItemNotificationn: RelativeLayout
    lateinit var viewlin: View
    lateinit var viewChart: View
    lateinit var viewWallet: View
    lateinit var menuItemTransferpoints: LinearLayout
    lateinit var menuItemGameChart: RelativeLayout
    lateinit var menuJointelegram: LinearLayout
    lateinit var menuItemWithdrawpoints: LinearLayout
    lateinit var menuItempaytm: RelativeLayout
    lateinit var menuItemphonepe: RelativeLayout
    lateinit var menuItemgpay: RelativeLayout
    lateinit var naviUserFirstLetter: TextView
    lateinit var naviUserName: TextView
    private lateinit var naviUserPhone: TextView
    /**
     * Quote-stripped mobile_no from the dashboard, also saved to the session; the WhatsApp button
     * passes it to AppDelegate.openWhatsapp.
     */
    var whatsapp_mobilenumber: String = ""
    lateinit var startline_chartIV: ImageView

    lateinit var session: MySession
    /**
     * HTML for the scrolling marquee. It is read with asString and then toString, so a missing
     * home_text key gives the text "null", not null.
     */
    var hometxt: String? = null

    /**
     * Request code for the OTP screen, chosen by showUpiNumberDialog from the UPI type and matched
     * again in onActivityResult.
     */
    private var upiCode = 0

    /**
     * Number typed in the UPI dialog. It is assigned only when OK passes validation, and it is
     * lateinit, so onActivityResult relies on that assignment having happened first.
     */
    lateinit var upiNumber: String

    private val notificationChannelId = "notification"
    var galiDesawarChartUrl: String = ""
    /**
     * Rows for the Gali Desawar list, cleared when GaliDesawargamedata is called and filled when
     * its response arrives.
     */
    var galiDesawarGameList: ArrayList<StarlineGamedataholder> = ArrayList()
    /**
     * Quote-stripped betting_status from the dashboard. checkConditions shows the wallet and
     * betting controls for "1" and hides them otherwise. The value is also saved as the "method"
     * preference and passed to each game row and to the Gali Desawar screen.
     */
    var Betting_status: String = ""
    /**
     * Sets up the window, views and listeners once per instance; network data that can change is
     * loaded in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // ActionBar Hide
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The title feature is requested before super.onCreate and setContentView, because
        // requestWindowFeature must come before content is set.
        supportActionBar?.hide()
        window.statusBarColor = ContextCompat.getColor(this, R.color.primaryDark)

        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every wallet and betting control starts hidden; only checkConditions, after a dashboard
        // response, can turn them back on.
        binding.content.walletContainer.isVisible = false
        binding.content.ivNotification.isVisible = false
        binding.content.tvAmount.isVisible = false
        binding.content.ivWallet.isVisible = false
        binding.content.bottomNavigation.isVisible = false
        binding.content.centerIcon.isVisible = false
        binding.content.llFund.isVisible = false
        binding.content.llWithdraw.isVisible = false

        // The session must exist before initValues, which reads the user name, phone and WhatsApp
        // number from it.
        session = MySession(applicationContext)
        checkDeviceId = Settings.Secure.getString(
            applicationContext.contentResolver, Settings.Secure.ANDROID_ID
        )
        // Allows the update dialog to show once for this activity instance; checkConditions sets
        // it to false when it shows the dialog.
        checkUpdateFlag = CheckUpdateFlag(true)
        appVersion = "1.0"

        // Assigns all the lateinit view fields, so it must run before any listener below touches
        // them.
        initValues()


        // The slider loads only here, once per creation, while the game lists reload on every
        // resume.
        retrofitImageslider()
        // The center icon reloads the dashboard and stays visible whatever the betting status.
        binding.content.centerIcon.setOnClickListener {
            retrofitgamedata()
        }
        //token
        FirebaseApp.initializeApp(this)

        // android 13 notification ---> code
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // code for this devices is 33 and more
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // On Android 13 and later, posting notifications needs this runtime grant; the
                // launcher's callback ignores the answer.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // to get token
        getToken()
        // Wallet icon opens the add-payment screen.
        binding.content.ivWallet.setOnClickListener {
            startActivity(Intent(this, AddPaymentAct::class.java))
        }
        // Passes the transfer and withdraw statuses as last loaded by the dashboard; before the
        // first response they are empty.
        binding.content.tvAmount.setOnClickListener {
            startActivity(
                Intent(this, UserWalletActivity::class.java)
                    .putExtra("transfer_status", transferAmountStatus)
                    .putExtra("withdraw_status", withdrawStatus)
            )
        }
        binding.content.ivNotification.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        // Returning true marks the tapped item as selected; false leaves the selection unchanged.
        binding.content.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_bids -> {
                    startActivity(Intent(this, MyBidsActivity::class.java))
                    true
                }

                R.id.nav_gamerate -> {
                    startActivity(Intent(this, GameRates::class.java))
                    true
                }

                R.id.nav_wallet -> {
                    val intent = Intent(this, WalletActivity::class.java)
                    intent.putExtra("transfer_status", transferAmountStatus)
                    intent.putExtra("withdraw_status", withdrawStatus)
                    startActivity(intent)
                    true
                }

                // Turns off the pull-to-refresh spinner at once and does not wait for the request;
                // the progress overlay shows the loading state.
                R.id.navRefresh -> {
                    retrofitgamedata()
                    swipetorefresh.isRefreshing = false
                    true
                }

                R.id.navSupports -> {
                    startActivity(Intent(this, ContactUs::class.java))
                    true
                }

                else -> false
            }
        }


        // for redirect activity
        profileNavigationItem.setOnClickListener {
            startActivity(Intent(this, ProfileDetails::class.java))
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        walletNavigationItem.setOnClickListener {
            val intent = Intent(
                this,
                UserWalletActivity::class.java
            )
            intent.putExtra("transfer_status", transferAmountStatus)
            intent.putExtra("withdraw_status", withdrawStatus)
            startActivity(intent)
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        // Opens the withdraw screen with the limits and status from the latest responses, which
        // are empty strings if those responses have not arrived.
        menuItemWithdrawpoints.setOnClickListener {
            val intent = Intent(
                this,
                PointWithdrawActivity::class.java
            )
            intent.putExtra("min_transfer", minTransfer)
            intent.putExtra("max_transfer", Max_Transfer)
            intent.putExtra("withdraw_status", withdrawStatus)
            startActivity(intent)
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        // The home-screen withdraw button sends the same extras as the drawer item.
        binding.content.llWithdraw.setOnClickListener {
            val intent = Intent(this, PointWithdrawActivity::class.java)
            intent.putExtra("min_transfer", minTransfer)
            intent.putExtra("max_transfer", Max_Transfer)
            intent.putExtra("withdraw_status", withdrawStatus)
            startActivity(intent)
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        menuItemTransferpoints.setOnClickListener {

            // Only the exact value "0" blocks the transfer; every other value, including the empty
            // default, opens PointTransferActivity.
            if (transferAmountStatus.equals("0")) {
                Toast.makeText(
                    this,
                    "Transfer is not Available at this moment, Please Contact to Admin",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val intent = Intent(
                    this,
                    PointTransferActivity::class.java
                )
                intent.putExtra("min_transfer", minTransfer)
                intent.putExtra("max_transfer", Max_Transfer)
                intent.putExtra("transfer_status", transferAmountStatus)
                startActivity(intent)
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
        // The type codes are "1" for Paytm, "2" for Google Pay and "3" for PhonePe;
        // showUpiNumberDialog and retrofitAddnumber use the same mapping.
        menuItempaytm.setOnClickListener {
            showUpiNumberDialog("1").show()
        }
        menuItemphonepe.setOnClickListener {
            showUpiNumberDialog("3").show()
        }
        menuItemgpay.setOnClickListener {
            showUpiNumberDialog("2").show()
        }

        winHistoryNavigationItem.setOnClickListener {
            val intent = Intent(
                this,

                ToperHistoryActivity::class.java
            )
            // Tells the win-history screen it was opened from home.
            intent.putExtra("history_win", "home")
            startActivity(
                intent
            )
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        bidHistoryNavigationItem.setOnClickListener {
            val intent = Intent(
                this,

                BatTimeActivity::class.java
            )
            // Tells the bid-history screen it was opened from home.
            intent.putExtra("history_bid", "home")
            startActivity(
                intent

            )
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        gameRateNavigationItem.setOnClickListener {
            startActivity(Intent(this, GameRates::class.java))
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.navHeader.addBankDetails.setOnClickListener {
            startActivity(Intent(this, AddBankDetailsActivity::class.java))
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        shareNavigationItem.setOnClickListener {
            // AppDelegate.shareApp builds and sends the share intent.
            AppDelegate.shareApp(this)
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        contactUsNavigationItem.setOnClickListener {
            startActivity(Intent(this, ContactUs::class.java))
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        ratingNavigationItem.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "market://details?id=$packageName"
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        changePasswordNavigationItem.setOnClickListener {
            startActivity(Intent(this, PasswordBadloActivity::class.java))
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        howToPlayNavigationItem.setOnClickListener {
            startActivity(Intent(this, HowtoplayActivity::class.java))
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        gameChartNavigationItem.setOnClickListener {
            startActivity(Intent(this, ChartDraw::class.java))
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        // On confirmation the language resets to English, the login flag is cleared, and the login
        // screen starts in a new task. finishAffinity then closes every activity of this task.
        logoutNavigationItem.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("Are you sure want to logout?").setCancelable(false)
                .setPositiveButton(
                    "Yes"
                ) { dialogInterface, i ->
                    MySession(this).languageCode = "en"
                    AppDelegate.ChangeLanguage(this, "en")
                    // changing session to false
                    session.setLogin(false)
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val loginIntent = Intent(this, LoginActivity::class.java)
                    loginIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(loginIntent)
                    finishAffinity()
                }.setNegativeButton("No", null).show()
        }

        //refresh
        swipetorefresh.setOnRefreshListener {
            // Refresh reloads only the dashboard, not the slider or the Gali Desawar list.
            retrofitgamedata()
            swipetorefresh.isRefreshing = false
        }
        // The language screen's choice takes effect through attachBaseContext the next time an
        // activity is created.
        binding.navHeader.chooseLanguage.setOnClickListener {
            startActivity(Intent(this, ChooseLanguageActivity::class.java))
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.content.tvAmount.setOnClickListener {
            startActivity(Intent(this, AddPaymentAct::class.java))
        }

        // The Gali Desawar screen receives the current betting status.
        binding.content.playGaliDesh.setOnClickListener {
            startActivity(
                Intent(this, GalidesawarGameActivity::class.java)
                    .putExtra("betting_status", Betting_status)
            )
        }
        binding.content.llStarline.setOnClickListener {
            startActivity(Intent(this, RealStarlineActivity::class.java))
        }

        // The saved state is applied before the listener is attached, so restoring it does not
        // post to the server.
        val notificationSwitch = findViewById<Switch>(R.id.notificationSwitch)
        // Restore the saved switch state from the session
        notificationSwitch.isChecked = session.getNotificationStatus()
        // Set a listener to handle switch state changes
        notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Switch is ON (Unmuted)
                session.notification_Status = isChecked
                // The local flag and the server setting are updated together: "1" for on and "0"
                // for off.
                sendNotificationcontrol("1")
                AppDelegate.showToast(this, "Notification Enabled")
            } else {
                // Switch is OFF (Muted)
                session.notification_Status = false
                sendNotificationcontrol("0")
                AppDelegate.showToast(this, "Notification Disabled")
            }
        }
        // Builds the headline text with its tappable link.
        setHeadline()

        menuJointelegram.setOnClickListener {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    "tg://resolve?domain=examplechannel".toUri()
                )
                startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    "https://t.me/examplesupport".toUri()
                )
                startActivity(intent)
            }
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Runs before onCreate. It reads the saved language code, sets it as the default locale and
     * wraps the base context in a configuration with that locale, so every resource lookup in this
     * activity uses that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = MySession(newBase).getLanguageCode()
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)

        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    /**
     * Declared lateinit here and first assigned in onCreate, before checkConditions can read it.
     */
    private lateinit var checkUpdateFlag: CheckUpdateFlag

    /**
     * Makes the "Visit Now" part of the headline a bold link. For an app name "Abc" the text is
     * "Abc website : Visit Now", so the span runs from index 14 to the end at 23.
     */
    private fun setHeadline() {
        val appName = getString(R.string.app_name)
        val linkText = "$appName website : Visit Now"

        val spannableString = SpannableString(linkText)

        val startIndex = linkText.indexOf("Visit Now")
        val endIndex = linkText.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "https://results-portal.example"
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                startActivity(intent)
            }

            // Gives the link the primary dark color and an underline instead of the theme's link
            // color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@HomeActivity, R.color.primaryDark)
                ds.isUnderlineText = true
            }
        }
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.content.tvHeadline.text = spannableString
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod; the
        // transparent highlight removes the tint shown while the link is pressed.
        binding.content.tvHeadline.movementMethod = LinkMovementMethod.getInstance()
        binding.content.tvHeadline.highlightColor = Color.TRANSPARENT
    }

    /**
     * Starts four independent asynchronous requests, so their responses can arrive in any order;
     * only the dashboard response runs checkConditions.
     */
    override fun onResume() {
        retrofitCheckNumber()
        retrofitRefreshAmt()
        GaliDesawargamedata()
        // Expects a non-empty user name, since substring(0, 1) needs at least one character; a
        // null name leaves both fields empty.
        naviUserFirstLetter.text = session.getSession_username()?.substring(0, 1)
        naviUserName.text = session.getSession_username()
        retrofitgamedata()
        super.onResume()
    }

    /**
     * Registered while the activity is constructed, as the activity result API requires before the
     * activity starts; the grant result is not used.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    /**
     * Loads the slider images. The status is compared after stripping quotes, so a JSON boolean
     * true (text true) and a JSON string "true" (text "true") both match. A null body gives the
     * text "null" and shows the no-record toast.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun retrofitImageslider() {
        sliderImages.clear()
        myHideShowProgress(true)
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")

        val call = RetrofitClient.getService().SliderimageApi(param)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {

                if (response.isSuccessful) {
                    val statusMsg = response.body()?.get("status")
                        .toString()
                        .replace("\"", "")
                    if (statusMsg.equals("true")) {
                        val jsonArray = response.body()?.getAsJsonArray("sliderdata")
                        for (i in 0 until (jsonArray?.size() ?: 0)) {
                            // Each sliderdata element must be a JSON object; any other element
                            // makes the cast throw.
                            val jsonObject: JsonObject = jsonArray?.get(i) as JsonObject
                            val imagesurl =
                                jsonObject.get("slider_image").toString().replace("\"", "")

                            sliderImages.add(
                                SlideModel(imagesurl, ScaleTypes.FIT)
                            )
                        }
                        // The full list is handed to the slider after the loop, so an empty
                        // sliderdata array leaves the slider with no images.
                        homesliderimage.setImageList(sliderImages)
                        myHideShowProgress(false)

                    } else {
                        Toast.makeText(applicationContext, "No Record Found!", Toast.LENGTH_LONG)
                            .show()
                        myHideShowProgress(false)
                    }
                } else {
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(applicationContext, "Unable to Connect to Internet", Toast.LENGTH_LONG)
                    .show()
                myHideShowProgress(false)
            }
        })
    }

    private fun dialWhatsappNumber() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$whatsapp_mobilenumber")
        startActivity(intent)
    }

    /**
     * Assigns the drawer and header views, fills the header from the session and sets up the list
     * layouts and the drawer toggle. Everything here runs once, from onCreate.
     */
    private fun initValues() {

        sessionWhatsappNumber = session.getSession_Whatappnumber()
        swipetorefresh = findViewById(R.id.homeswipe_refresh)
        drawerLayout = findViewById(R.id.drawer_layout)
        progressBar = findViewById(R.id.progressbar2)
        navigationView = findViewById(R.id.nav_view)
        homesliderimage = findViewById(R.id.home_image_slider)
        profileNavigationItem = navigationView.findViewById(R.id.menuItemUserProfile)
        menuItemAddpoints = navigationView.findViewById(R.id.menuItemAddpoints)
        menuItemNotificationn = navigationView.findViewById(R.id.menuItemNotificationn)
        viewlin = navigationView.findViewById(R.id.viewlin)
        viewChart = navigationView.findViewById(R.id.viewChart)
        viewWallet = navigationView.findViewById(R.id.viewWallet)
        menuItemGameChart = navigationView.findViewById(R.id.menuItemGameChart)
        menuJointelegram = navigationView.findViewById(R.id.menuJointelegram)
        menuItemWithdrawpoints = navigationView.findViewById(R.id.menuItemWithdrawpoints)
        menuItemTransferpoints = navigationView.findViewById(R.id.menuItemTransferpoints)
        menuItempaytm = navigationView.findViewById(R.id.menuItempaytm)
        menuItemphonepe = navigationView.findViewById(R.id.menuItemphonepe)
        menuItemgpay = navigationView.findViewById(R.id.menuItemgpay)
        walletNavigationItem = navigationView.findViewById(R.id.menuItemUserWallet)
        winHistoryNavigationItem = navigationView.findViewById(R.id.menuItemUserWinHistory)
        bidHistoryNavigationItem = navigationView.findViewById(R.id.menuItemBidHistory)
        gameRateNavigationItem = navigationView.findViewById(R.id.menuItemGameRate)
        shareNavigationItem = navigationView.findViewById(R.id.menuItemShare)
        contactUsNavigationItem = navigationView.findViewById(R.id.menuItemContact)
        ratingNavigationItem = navigationView.findViewById(R.id.menuItemRating)
        changePasswordNavigationItem = navigationView.findViewById(R.id.menuItemChangePassword)
        logoutNavigationItem = navigationView.findViewById(R.id.menuItemLogout)
        howToPlayNavigationItem = navigationView.findViewById(R.id.menuItemKseKhleGame)
        // Looks up the same view id as menuItemGameChart, so visibility changes through either
        // field act on one view.
        gameChartNavigationItem = navigationView.findViewById(R.id.menuItemGameChart)
        // to get header value from nav bar
        naviUserFirstLetter = navigationView.findViewById(R.id.userFirstLetter)
        naviUserName = navigationView.findViewById(R.id.nav_usernametxt)
        naviUserPhone = navigationView.findViewById(R.id.nav_phonenumbertxt)

        // Shows the stored name and phone at once; onResume later refreshes the name and its first
        // letter.
        naviUserName.text = session.getSession_username()
        naviUserPhone.text = session.getSession_usermobile()

        binding.content.galidesawarRecyclerview.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }

        binding.content.myhomerecyclerview.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        // code for hamburger style

        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, null, 0, 0
        )
        toggle.drawerArrowDrawable.color =
            ContextCompat.getColor(this, R.color.white)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()


        // item selected listener
        navigationView.setNavigationItemSelectedListener(this)
        // History and rate items stay hidden until checkConditions sees a betting status of "1".
        winHistoryNavigationItem.visibility = View.GONE
        bidHistoryNavigationItem.visibility = View.GONE
        gameRateNavigationItem.visibility = View.GONE
        // Uses whatsapp_mobilenumber from the latest dashboard response; before that it is an
        // empty string.
        binding.content.llWhatsapp.setOnClickListener {
            AppDelegate.openWhatsapp(whatsapp_mobilenumber, this)

        }
        // setup drawer
        binding.content.ivDrawer.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Applies the dashboard result after every successful dashboard parse. It checks, in order:
     * maintenance, account block, betting visibility, logout and device checks, the marquee and
     * the update check. Several of these can start activities in one call; for example,
     * maintenance and a forced logout can both open screens.
     */
    private fun checkConditions() {
        if ("1" == maintainStatus) {
            val intent = Intent(
                this,
                UnderMaintenance::class.java
            )
            intent.putExtra("message", maintainMessage)
            startActivity(intent)
        }

        // Unlike the drawer logout, this does not finish the activities behind it or reset the
        // language.
        if (accountBlockStatus.equals("0")) {
            session.setLogin(false)

            val loginIntent = Intent(
                this,
                LoginActivity::class.java
            )
            loginIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(loginIntent)
        }

        Log.d("globalbattingstatus", "" + Betting_status)
        // The first block tests for "0" and the second for "1". A value such as "2" passes the
        // first block's show branch and then the second block's hide branch. Only items the second
        // block leaves alone, such as the notification and chart entries, stay visible.
        if (Betting_status.equals("0")) {
            Log.d("condition", "1...")
            binding.content.llFund.isVisible = false
            menuItemAddpoints.visibility = GONE
            menuItemNotificationn.visibility = GONE
            viewlin.visibility = GONE
            viewChart.visibility = GONE
            viewWallet.visibility = GONE
            menuItemGameChart.visibility = GONE
            menuJointelegram.visibility = GONE
            menuItemWithdrawpoints.visibility = GONE
            menuItemTransferpoints.visibility = GONE
            binding.content.llWithdraw.isVisible = false
            walletNavigationItem.visibility = GONE
            binding.content.tvAmount.isVisible = false
            binding.content.ivWallet.isVisible = false
            binding.content.walletContainer.isVisible = false
            binding.content.ivNotification.isVisible = false
            binding.navHeader.addBankDetails.isVisible = false

        } else {
            Log.d("condition", "2...")
            binding.navHeader.addBankDetails.isVisible = true
            binding.content.llFund.isVisible = true
            menuItemAddpoints.visibility = VISIBLE
            menuItemNotificationn.visibility = VISIBLE
            menuItemGameChart.visibility = VISIBLE
            viewlin.visibility = VISIBLE
            viewChart.visibility = VISIBLE
            viewWallet.visibility = VISIBLE
            menuJointelegram.visibility = VISIBLE
            menuItemWithdrawpoints.visibility = VISIBLE
            menuItemTransferpoints.visibility = VISIBLE
            binding.content.llWithdraw.isVisible = true
            walletNavigationItem.visibility = VISIBLE
            binding.content.tvAmount.isVisible = true
            binding.content.ivWallet.isVisible = true

            // The add-funds listeners are attached only on this branch, so they exist only after a
            // non-"0" status has been seen.
            binding.content.llFund.setOnClickListener {
                startActivity(Intent(this, AddPaymentAct::class.java))
            }
            menuItemAddpoints.setOnClickListener {
                startActivity(Intent(this, AddPaymentAct::class.java))
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        // to check status

        System.out.println("++++++Betting_status  " + Betting_status)
        // Only the exact value "1" shows the wallet header, bottom bar and history entries and
        // hides how-to-play.
        if ("1" == Betting_status) {
            binding.content.walletContainer.isVisible = true
            binding.content.ivNotification.isVisible = true
            binding.content.tvAmount.isVisible = true
            binding.content.ivWallet.isVisible = true
            binding.content.bottomNavigation.isVisible = true
            binding.content.centerIcon.isVisible = true

            howToPlayNavigationItem.visibility = GONE
            menuItempaytm.visibility = VISIBLE
            menuItemphonepe.visibility = VISIBLE
            menuItemgpay.visibility = VISIBLE

            winHistoryNavigationItem.visibility = VISIBLE
            bidHistoryNavigationItem.visibility = VISIBLE
            gameRateNavigationItem.visibility = VISIBLE
            gameChartNavigationItem.visibility = VISIBLE
            binding.content.linearmain.visibility = VISIBLE
            // The marquee shows only when the home text is non-empty; the text "null" from a
            // missing key counts as non-empty.
            if (!hometxt.isNullOrEmpty()) {
                binding.content.marqueeText.isVisible = true
            }
            binding.navHeader.menuItemUserWinHistory.isVisible = true
            binding.navHeader.menuItemBidHistory.isVisible = true
        } else {
            binding.navHeader.menuItemUserWinHistory.isVisible = false
            binding.navHeader.menuItemBidHistory.isVisible = false
            binding.content.llFund.isVisible = false
            menuItemAddpoints.visibility = GONE
            menuItemWithdrawpoints.isVisible = false
            menuItemTransferpoints.isVisible = false
            binding.content.llWithdraw.isVisible = false
            walletNavigationItem.visibility = GONE
            binding.content.bottomNavigation.isVisible = false
            binding.content.tvAmount.isVisible = false
            binding.content.marqueeText.isVisible = false
            binding.content.walletContainer.isVisible = false
            binding.content.ivNotification.isVisible = false
            binding.content.ivWallet.isVisible = false
            // The reload icon stays visible in both branches.
            binding.content.centerIcon.isVisible = true
        }
        // Each of the three checks below can call logoutSession on its own, so more than one login
        // screen may be started in a single pass.
        if ("1" == checkLogoutStatus) {
            logoutSession()
        }

        if ("1" == checkSecurityPin) {
            logoutSession()
        }
        // An empty device list also fails this check and logs out.
        if (!deviceArrayList.contains(checkDeviceId)) {
            logoutSession()
        }

        // Html.fromHtml renders the HTML tags in hometxt as styled text.
        binding.content.marqueeText.text = Html.fromHtml(hometxt, Html.FROM_HTML_MODE_LEGACY)

        // A marquee TextView scrolls only while selected, so this starts the animation.
        binding.content.marqueeText.setSelected(true)
        // for update app

        val currentVersion = appCurrentVersion.split(".").map { it.toInt() }
        val version = appVersion.split(".").map { it.toInt() }
        val minimumVersion = appMinimumVersion.split(".").map { it.toInt() }

        // Example: build 1.0, minimum 1.0 and current 1.1 pass the first test (equal) and the
        // second ([1,1] > [1,0]), so the dialog shows. With a minimum of 1.2, the first test fails
        // and nothing is shown.
        if (compareVersions(version, minimumVersion) >= 0) {
            if (compareVersions(currentVersion, version) > 0) {
                if (checkUpdateFlag.check) {
                    // checkConditions runs on every resume, so the flag limits the dialog to one
                    // showing per activity instance.
                    checkUpdateFlag = CheckUpdateFlag(false)
                    // Any argument other than "Hide" keeps the cancel button, so the user can
                    // dismiss this dialog.
                    showUpdateDialog("show").show()
                }
            }
        }
    }

    /** Compares dotted versions part by part, a missing part counting as 0. */
    private fun compareVersions(a: List<Int>, b: List<Int>): Int =
        (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 }.compareTo(b.getOrElse(it) { 0 }) }
            .firstOrNull { it != 0 } ?: 0

    /**
     * Clears the login flag and opens the login screen in a new, cleared task.
     */
    private fun logoutSession() {
        session.setLogin(false)
        val loginIntent = Intent(
            this,
            LoginActivity::class.java
        )
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(loginIntent)
    }

    /**
     * Loads the dashboard. It fills the wallet, contact, status, version, device and update
     * fields, rebuilds the game list and then calls checkConditions. Only a successful response
     * with status "true" reaches checkConditions.
     */
    private fun retrofitgamedata() {

        myHideShowProgress(true)
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")
        param.addProperty("unique_token", session.getSession_userid())

        val call = RetrofitClient.getService().getdashboardData(param)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                // The refresh layout becomes visible on any response, even an unsuccessful one.
                binding.content.homeswipeRefresh.isVisible = true
                if (response.isSuccessful) {
                    val statusMsg = response.body()?.get("status")
                        .toString()
                        .replace("\"", "")
                    if (statusMsg.equals("true")) {
                        val walletAmt = response.body()?.get("wallet_amt")
                            .toString()
                            .replace("\"", "")

                        // Prefixes the amount with the rupee sign.
                        binding.content.tvAmount.text = "\u20b9 $walletAmt"
                        whatsapp_mobilenumber = response.body()?.get("mobile_no")
                            .toString()
                            .replace("\"", "")
                        session.setSession_Whatappnumber(whatsapp_mobilenumber)
                        // A missing key gives the text "null". A JSON null value makes asString
                        // throw, so these asString fields must be absent or primitive.
                        telegramNum = response.body()?.get("telegram_no")?.asString.toString()
                        maintainMessage = response.body()?.get("app_maintainence_msg")
                            .toString()
                            .replace("\"", "")
                        maintainStatus = response.body()?.get("maintainence_msg_status")
                            .toString()
                            .replace("\"", "")

                        //share message and app link
                        Share_msg = response.body()?.get("share_msg")
                            .toString()
                            .replace("\"", "")

                        appLink = response.body()?.get("app_link")
                            .toString()
                            .replace("\"", "")

                        // check version
                        appCurrentVersion = response.body()
                            ?.get("user_current_version")?.asString.toString()
                        appMinimumVersion = response.body()
                            ?.get("user_minimum_version")?.asString.toString()

                        // for withdraw and transfer
                        withdrawStatus = response.body()?.get("withdraw_status").toString()

                        // The chain ends in toString, so a missing key gives the text "null", not
                        // null.
                        transferAmountStatus = response.body()?.get("transfer_point_status")
                            ?.toString()
                            ?.replace("\"", "")
                            .toString()

                        Betting_status = response.body()
                            ?.get("betting_status")
                            ?.toString()
                            ?.replace("\"", "")
                            .toString()
                        // Saves the betting status under the "method" preference key for other
                        // screens to read.
                        AppPreference.savePreference(

                            this@HomeActivity, "method",
                            Betting_status
                        )

                        //to check account is block or not
                        accountBlockStatus = response.body()?.get("account_block_status")
                            ?.toString()
                            ?.replace("\"", "")
                            .toString()

                        // for update dialog
                        updateMessage = response.body()?.get("message")?.asString.toString()
                        updateLinkBtn = response.body()?.get("link_btn_text")?.asString.toString()
                        updateActionBtn = response.body()?.get("action_btn_text")?.asString.toString()
                        //  for banner
                        hometxt = response.body()?.get("home_text")?.asString.toString()

                        // for device result
                        val jsonArrayForDevice =
                            response.body()?.getAsJsonArray("device_result")
                        // The list is rebuilt from scratch. The pin and logout flags are not
                        // reset, so they keep earlier values unless an entry for this device
                        // replaces them.
                        deviceArrayList.clear()
                        for (i in 0 until (jsonArrayForDevice?.size() ?: 0)) {
                            val jsonObject: JsonObject =
                                jsonArrayForDevice?.get(i) as JsonObject
                            val deviceId = jsonObject.get("device_id")
                                .toString()
                                .replace("\"", "")
                            val securityPinStatus =
                                jsonObject.get("security_pin_status")
                                    .toString()
                                    .replace("\"", "")
                            val loginStatus =
                                jsonObject.get("logout_status")
                                    .toString()
                                    .replace("\"", "")

                            // for logout session and security pin
                            if (deviceId.equals(checkDeviceId)) {
                                checkSecurityPin = securityPinStatus
                                checkLogoutStatus = loginStatus
                            }
                            deviceArrayList.add(deviceId)
                        }

                        val jsonArray = response.body()?.getAsJsonArray("result")
                        gameList.clear()
                        for (i in 0 until (jsonArray?.size() ?: 0)) {
                            val jsonObject: JsonObject = jsonArray?.get(i) as JsonObject
                            val opentime =
                                jsonObject.get("open_time").toString().replace("\"", "")
                            val closetime =
                                jsonObject.get("close_time").toString().replace("\"", "")
                            val gamename =
                                jsonObject.get("game_name").toString().replace("\"", "")
                            val openresult =
                                jsonObject.get("open_result").toString().replace("\"", "")
                            val closeresult =
                                jsonObject.get("close_result").toString().replace("\"", "")



                            // Fills missing result parts with X placeholders. Both empty gives
                            // "XXX-XX-XXX". Open empty and close "5" gives "XXX-X5". Open "123"
                            // and close empty gives "123X-XXX". Both present are joined directly.
                            val threeDigit: String = if (openresult.equals("")
                                && closeresult.equals("")
                            ) {
                                "XXX-XX-XXX"
                            } else if (openresult.equals("")
                                && !closeresult.equals("")
                            ) {
                                "XXX-X$closeresult"
                            } else if (!openresult.equals("")
                                && closeresult.equals("")
                            ) {
                                "${openresult}X-XXX"
                            } else {
                                "$openresult$closeresult"
                            }
                            val msg = jsonObject.get("msg").toString().replace("\"", "")
                            val webCharturl =
                                jsonObject.get("web_chart_url")
                                    .toString()
                                    .replace("\"", "")
                            val msgStatus =
                                jsonObject.get("msg_status")
                                    .toString()
                                    .replace("\"", "")
                            // All row values are quote-stripped JSON text, so a missing key
                            // becomes the text "null".
                            val gameId = jsonObject.get("game_id").toString().replace("\"", "")
                            gameList.add(
                                Gamedataholder(
                                    opentime,
                                    closetime,
                                    gamename,
                                    threeDigit,
                                    msg,
                                    webCharturl,
                                    msgStatus,
                                    gameId,
                                    Betting_status
                                )
                            )
                        }
                        // A new adapter is built on each response and replaces the old one, so the
                        // list shows exactly the latest result array.
                        val adapter = HomeRecyclerAdapter(
                            applicationContext,
                            gameList
                        )
                        binding.content.myhomerecyclerview.setHasFixedSize(true)
                        adapter.notifyDataSetChanged()
                        binding.content.myhomerecyclerview.adapter = adapter
                        // Runs only after every field above is assigned, since checkConditions
                        // reads them all.
                        checkConditions()
                        myHideShowProgress(false)
                    } else {
                        Toast.makeText(applicationContext, "No Record Found!", Toast.LENGTH_LONG)
                            .show()
                        myHideShowProgress(false)
                    }
                } else {
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(applicationContext, "Unable to Connect to Internet", Toast.LENGTH_LONG)
                    .show()
                myHideShowProgress(false)
            }
        })
    }

    /**
     * The default back action runs only after the user confirms. closeApplication() is how the
     * dialog's lambda reaches super.onBackPressed().
     */
    override fun onBackPressed() {
        // The dialog cannot be dismissed by tapping outside it; "No" only closes it.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure want to close application?").setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { dialogInterface, i ->
                closeApplication()
            }.setNegativeButton("No", null).show()
    }

    /**
     * Calls the inherited back action, which finishes the activity, from inside the dialog lambda.
     */
    fun closeApplication() {
        super.onBackPressed()
    }

    //      progressBar
    fun myHideShowProgress(flag: Boolean) {
        if (flag) {
            progressBar.visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    // for custom dialog - -app update
    private fun showUpdateDialog(checkCondition: String): AlertDialog {
        val dialog: AlertDialog
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.custom_dialog_app_update, null)
        builder.setView(view)
        val message = view.findViewById<TextView>(R.id.sucessmessage)
        val cancel = view.findViewById<Button>(R.id.cancelBut)
        val update = view.findViewById<Button>(R.id.updateBut)
        cancel.text = updateActionBtn
        message.text = updateMessage
        update.text = updateLinkBtn
        if (checkCondition == "Hide") {
            cancel.visibility = GONE
        }
        dialog = builder.create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        update.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, appLink.toUri()))
        }
        return dialog
    }

    /**
     * The drawer's entries are custom views with their own listeners, so a menu item here only
     * closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerLayout.closeDrawer(GravityCompat.START)


        return true
    }

    /**
     * Builds the dialog for one UPI type. It pre-fills the registered number and picks the request
     * code that onActivityResult maps back to the same type. OK requires at least 10 characters:
     * "98765" shows "Invalid number!", while a 10-character entry opens OTP verification.
     */
    private fun showUpiNumberDialog(upi_type: String): AlertDialog {
        val dialog: AlertDialog
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.custom_dialog_box, null)
        builder.setView(view)
        val numberInput = view.findViewById<EditText>(R.id.txt_input)
        val cancelButton = view.findViewById<Button>(R.id.btn_cancel)
        val okButton = view.findViewById<Button>(R.id.btn_okay)
        dialog = builder.create()

        // An unknown type leaves the input empty and keeps the previous request code.
        if (upi_type == "1") {
            numberInput.setText(registeredPaytmNumber)
            upiCode = 63254
        }

        if (upi_type == "2") {
            numberInput.setText(registeredGooglePayNumber)
            upiCode = 25468
        }

        if (upi_type == "3") {
            numberInput.setText(registeredPhonePeNumber)
            upiCode = 10235
        }
        // Outside taps do not close the dialog, but back still can.
        dialog.setCanceledOnTouchOutside(false)


        cancelButton.setOnClickListener { dialog.dismiss() }
        okButton.setOnClickListener {
            upiNumber = numberInput.getText().toString()
            if (upiNumber.isEmpty()) {
                numberInput.error = "Can't be empty!"
            } else if (upiNumber.length < 10) {
                numberInput.error = "Invalid number!"
            } else {
                val intent = Intent(
                    this,
                    OtpVerifyActivity::class.java
                )
                // The OTP screen receives this caller tag along with the request code.
                intent.putExtra("calling_activity", "UserWalletPaisa")
                // The result comes back to onActivityResult under this code, and the dialog closes
                // only after a valid entry.
                startActivityForResult(intent, upiCode)
                dialog.dismiss()
            }
        }
        return dialog
    }

    /**
     * Handles the three UPI request codes the same way. RESULT_OK with the extra Result equal to
     * "Success" registers upiNumber under the matching type. Any other OK result, or a cancel,
     * shows a red snackbar at the top. Other result codes and request codes do nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 63254) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra gives the text "null", which is not "Success".
                val result: String = data?.getStringExtra("Result").toString()
                if (result.equals("Success")) {
                    retrofitAddnumber(upiNumber, "1")
                } else {
                    val snackbar = Snackbar.make(
                        findViewById(R.id.content),
                        "Something went wrong! \n Request is not processed",
                        Snackbar.LENGTH_LONG
                    )
                    val sbView = snackbar.view
                    // The cast expects the snackbar to sit in a FrameLayout parent; top gravity
                    // moves it from the bottom edge to the top.
                    val params = sbView.layoutParams as FrameLayout.LayoutParams
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    sbView.layoutParams = params
                    snackbar.setTextColor(Color.WHITE)
                    snackbar.setBackgroundTint(Color.RED)
                    snackbar.show()
                }
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                val snackbar = Snackbar.make(
                    findViewById(R.id.content),
                    "Something went wrong! \n Request is not processed",
                    Snackbar.LENGTH_LONG
                )
                val sbView = snackbar.view
                val params = sbView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                sbView.layoutParams = params
                snackbar.setTextColor(Color.WHITE)
                snackbar.setBackgroundTint(Color.RED)
                snackbar.show()
            }
        }

        if (requestCode == 10235) {
            if (resultCode == Activity.RESULT_OK) {
                val result: String = data?.getStringExtra("Result").toString()
                if (result.equals("Success")) {
                    // Request code 10235 is registered under type "3".
                    retrofitAddnumber(upiNumber, "3")
                } else {
                    val snackbar = Snackbar.make(

                        findViewById(R.id.content),
                        "Something went wrong! \n Request is not processed",
                        Snackbar.LENGTH_LONG
                    )
                    val sbView = snackbar.view
                    val params = sbView.layoutParams as FrameLayout.LayoutParams
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    sbView.layoutParams = params
                    snackbar.setTextColor(Color.WHITE)
                    snackbar.setBackgroundTint(Color.RED)
                    snackbar.show()
                }
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                val snackbar = Snackbar.make(
                    findViewById(R.id.content),
                    "Something went wrong! \n Request is not processed",
                    Snackbar.LENGTH_LONG
                )
                val sbView = snackbar.view
                val params = sbView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                sbView.layoutParams = params
                snackbar.setTextColor(Color.WHITE)
                snackbar.setBackgroundTint(Color.RED)
                snackbar.show()
            }
        }

        if (requestCode == 25468) {
            if (resultCode == Activity.RESULT_OK) {
                val result: String = data?.getStringExtra("Result").toString()
                if (result.equals("Success")) {
                    // Request code 25468 is registered under type "2".
                    retrofitAddnumber(upiNumber, "2")
                } else {
                    val snackbar = Snackbar.make(
                        findViewById(R.id.content),
                        "Something went wrong! \n Request is not processed",
                        Snackbar.LENGTH_LONG
                    )
                    val sbView = snackbar.view
                    val params = sbView.layoutParams as FrameLayout.LayoutParams
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    sbView.layoutParams = params
                    snackbar.setTextColor(Color.WHITE)
                    snackbar.setBackgroundTint(Color.RED)
                    snackbar.show()
                }
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                val snackbar = Snackbar.make(
                    findViewById(R.id.content),
                    "Something went wrong! \n Request is not processed",
                    Snackbar.LENGTH_LONG
                )
                val sbView = snackbar.view
                val params = sbView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                sbView.layoutParams = params
                snackbar.setTextColor(Color.WHITE)
                snackbar.setBackgroundTint(Color.RED)
                snackbar.show()
            }
        }

    }

    /**
     * Sends one number to the server. Type "1" fills paytm_no, "2" fills google_pay_no, and any
     * other value fills phon_pay_no; the other two fields are sent empty. On success the matching
     * cached number is updated, and the server message is shown whatever the status.
     */
    private fun retrofitAddnumber(upiNumber: String, upi_type: String) {
        myHideShowProgress(true)
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")
        param.addProperty("unique_token", session.getSession_userid())
        param.addProperty("upi_type", upi_type)
        if (upi_type.equals("1")) {
            param.addProperty("paytm_no", upiNumber)
            param.addProperty("google_pay_no", "")
            param.addProperty("phon_pay_no", "")
        } else if (upi_type.equals("2")) {
            param.addProperty("paytm_no", "")
            param.addProperty("google_pay_no", upiNumber)
            param.addProperty("phon_pay_no", "")
        } else {
            param.addProperty("paytm_no", "")
            param.addProperty("google_pay_no", "")
            param.addProperty("phon_pay_no", upiNumber)
        }
        val call = RetrofitClient.getService().AddusernumberAPI(param)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    val statusMsg = response.body()?.get("status")
                        .toString()
                        .replace("\"", "")
                    val msg = response.body()?.get("msg")
                        .toString()
                        .replace("\"", "")
                    if (statusMsg.equals("true")) {
                        // remember the newly registered number for its UPI type
                        if (upi_type.equals("1")) {
                            registeredPaytmNumber = upiNumber
                        } else if (upi_type.equals("2")) {
                            registeredGooglePayNumber = upiNumber
                        } else {
                            registeredPhonePeNumber = upiNumber
                        }
                    }
                    // A null body or a missing msg key gives the text "null" as the toast.
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                }
                myHideShowProgress(false)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(applicationContext, "Unable to Connect to Internet", Toast.LENGTH_LONG)
                    .show()
                myHideShowProgress(false)
            }
        })
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun retrofitCheckNumber() {
        myHideShowProgress(true)
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")
        param.addProperty("unique_token", session.getSession_userid())

        val call = RetrofitClient.getService().CheckuserUpinumberAPI(param)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    val statusMsg = response.body()?.get("status")
                        .toString()
                        .replace("\"", "")
                    if (statusMsg.equals("true")) {
                        val jsonArray = response.body()?.getAsJsonArray("payment_details")
                        val jsonObject: JsonObject = jsonArray?.get(0) as JsonObject
                        val paytmnumber =
                            jsonObject.get("paytm_number").toString().replace("\"", "")
                        val gpaynumber =
                            jsonObject.get("google_pay_number").toString().replace("\"", "")
                        val phonenumber =
                            jsonObject.get("phone_pay_number").toString().replace("\"", "")
                        // Missing keys are stored as the text "null" and then pre-filled into the
                        // dialog as that text.
                        registeredPaytmNumber = paytmnumber
                        registeredGooglePayNumber = gpaynumber
                        registeredPhonePeNumber = phonenumber
                        myHideShowProgress(false)
                    } else {
                        myHideShowProgress(false)
                    }
                } else {
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(applicationContext, "Unable to Connect to Internet", Toast.LENGTH_LONG)
                    .show()
                myHideShowProgress(false)
            }
        })
    }

    //refreshamt
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun retrofitRefreshAmt() {

        myHideShowProgress(true)
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")
        param.addProperty("unique_token", session.getSession_userid())

        val call = RetrofitClient.getService().refreshAmtApi(param)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    val statusMsg = response.body()?.get("status")
                        .toString()
                        .replace("\"", "")
                    val msg = response.body()?.get("msg")
                        .toString()
                        .replace("\"", "")
                    if (statusMsg.equals("true")) {
                        minTransfer = response.body()
                            ?.get("min_transfer").toString().replace("\"", "")
                        Max_Transfer = response.body()
                            ?.get("max_transfer").toString().replace("\"", "")
                        Min_Withdraw = response.body()
                            ?.get("min_withdrawal").toString().replace("\"", "")
                        maxWithdraw = response.body()
                            ?.get("max_withdrawal").toString().replace("\"", "")

                        myHideShowProgress(false)

                    } else {
                        Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                        myHideShowProgress(false)
                    }
                } else {
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(applicationContext, "Unable to Connect to Internet", Toast.LENGTH_LONG)
                    .show()
                myHideShowProgress(false)
            }
        })
    }


    /**
     * Fetches the FCM registration token asynchronously and sends it to the server only when the
     * token is neither null nor empty; failures are logged, and exceptions thrown while starting
     * the fetch are ignored.
     */
    private fun getToken() {
        try {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task: Task<String?> ->
                    if (!task.isSuccessful) {
                        // Returning here skips the send when the token fetch failed.
                        Log.w(
                            ContentValues.TAG,
                            "Fetching FCM registration token failed",
                            task.exception
                        )
                        return@addOnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    System.out.println("++++++token received")
                    if (token != null) {
                        if (!token.equals("")) {
                            senddevicetoken(token)
                        }
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Links this device's FCM token to the session user on the server.
     */
    private fun senddevicetoken(devicetoken: String) {
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")
        param.addProperty("unique_token", session.getSession_userid())
        param.addProperty("fcm_token", devicetoken)
        val call = RetrofitClient.getService().updatefcm(param)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    val msg = response.body()?.get("msg").toString().replace("\"", "")
                    val statusMsg = response.body()?.get("status").toString().replace("\"", "")
                }
            }

            // On failure this also hides the overlay, even though this request never shows it.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(applicationContext, "Unable to Connect to Internet", Toast.LENGTH_LONG)
                    .show()
                myHideShowProgress(false)
            }
        })
    }


    /**
     * Sends the notification switch state, "1" or "0", for the session user.
     */
    private fun sendNotificationcontrol(notifications: String) {
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")
        param.addProperty("unique_token", session.getSession_userid())
        param.addProperty("notification_status", notifications)

        val call = RetrofitClient.getService().notificationsetting(param)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    val msg = response.body()?.get("msg").toString()
                        .replace("\"", "")
                    val statusMsg = response.body()?.get("status")
                        .toString()
                        .replace("\"", "")

                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(applicationContext, "Unable to Connect to Internet", Toast.LENGTH_LONG)
                    .show()
                myHideShowProgress(false)
            }
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun GaliDesawargamedata() {
        galiDesawarGameList.clear()
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")

        val call = RetrofitClient.getService().starlinegamedata(param)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    Log.d("Desawar", "onResponse: " + response.body().toString())
                    galiDesawarChartUrl = response.body()?.get("web_galidessar_chart_url")
                        .toString().replace("\"", "")
                    // A missing result array leaves the list empty, which still replaces the
                    // adapter.
                    val resultArray: JsonArray? = response.body()?.getAsJsonArray("result")
                    for (i in 0 until (resultArray?.size() ?: 0)) {
                        val jsonObject: JsonObject = resultArray?.get(i) as JsonObject
                        val game_id = jsonObject.get("game_id").toString().replace("\"", "")
                        val game_name =
                            jsonObject.get("game_name").toString().replace("\"", "")
                        val msg = jsonObject.get("msg").toString().replace("\"", "")
                        val msg_status =
                            jsonObject.get("msg_status").toString().replace("\"", "")

                        val open_result =
                            jsonObject.get("open_result").toString().replace("\"", "")
                        val close_result =
                            jsonObject.get("close_result").toString().replace("\"", "")
                        val open_time =
                            jsonObject.get("open_time").toString().replace("\"", "")
                        galiDesawarGameList.add(
                            StarlineGamedataholder(
                                game_id,
                                game_name,
                                msg,
                                msg_status,
                                open_result,
                                close_result,
                                open_time
                            )
                        )
                    }
                    // Each response builds a new adapter over the shared list and attaches it.
                    val adapter = StarlineGameAdapter(
                        applicationContext,
                        galiDesawarGameList
                    )
                    binding.content.galidesawarRecyclerview.setHasFixedSize(true)
                    adapter.notifyDataSetChanged()
                    binding.content.galidesawarRecyclerview.adapter = adapter
                    myHideShowProgress(false)
                } else {
                    // Server responded with an error
                    val errorMessage = response.errorBody()?.string()
                    Log.e("Response", "Response not successful. HTTP Status Code: ${response.code()}")
                    if (errorMessage != null) {
                        Log.e("Response", "Error message: $errorMessage")
                    } else {
                        Log.e("Response", "Error message is empty")
                    }
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Handle failure
                Toast.makeText(applicationContext, "Unable to Connect to Server", Toast.LENGTH_LONG)
                    .show()
                Log.e("Response", "Request failed", t)

                myHideShowProgress(false)
            }
        })
    }
    /**
     * Callbacks required by AdvancedWebView.Listener; each one does nothing.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {}
    override fun onPageFinished(url: String?) {}
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {}
    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {}
}
