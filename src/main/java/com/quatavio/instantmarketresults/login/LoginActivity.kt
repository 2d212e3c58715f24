/*
 * Skips to Home when a login is kept; otherwise it shows a form, checks both fields locally and
 * posts the credentials through RetrofitClient. On the main-thread reply, it either stores the
 * user in MySession and moves on, or shows the server's msg.
 */
package com.quatavio.instantmarketresults.login

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.gtmatkanew.android.AppKeyHolderClass
import com.quatavio.instantmarketresults.HomeActivity
import com.quatavio.instantmarketresults.R
import com.quatavio.instantmarketresults.retrofit.RetrofitClient
import com.quatavio.instantmarketresults.session.MySession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher. A kept login goes straight to Home; otherwise the mobile number and password are
 * checked by the server, which also records this device (ANDROID_ID) for the user.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var session: MySession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = MySession(this)
        // This is checked before setContentView, and the return stops onCreate so no login form is
        // built for a kept login.
        if (session.isLogin) {
            openHome()
            return
        }
        setContentView(R.layout.activity_login)
        val mobile = findViewById<EditText>(R.id.etMobile)
        val password = findViewById<EditText>(R.id.etPassword)
        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            // Both checks run, so both fields can be marked at once; for example, a filled mobile
            // with an empty password marks only the password and sends nothing.
            if (mobile.text.isEmpty()) mobile.error = getString(R.string.cant_be_empty)
            if (password.text.isEmpty()) password.error = getString(R.string.cant_be_empty)
            if (mobile.text.isNotEmpty() && password.text.isNotEmpty()) {
                login(mobile.text.toString(), password.text.toString())
            }
        }
    }

    private fun login(mobile: String, password: String) {
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")
        param.addProperty("mobile", mobile)
        param.addProperty("password", password)
        param.addProperty(
            "device_id",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        )
        RetrofitClient.getService().login(param).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                // A missing body, as with an error HTTP status, or a status other than true goes
                // to the else branch.
                if (body?.get("status")?.asBoolean == true) {
                    // The stored mobile is the one the server returns, not the one typed, and the
                    // login flag is written last, after the user fields.
                    session.setSession_userid(body.get("user_id").asString)
                    session.setSession_username(body.get("user_name").asString)
                    session.setSession_usermobile(body.get("mobile").asString)
                    session.setLogin(true)
                    openHome()
                } else {
                    Toast.makeText(this@LoginActivity, body?.get("msg")?.asString, Toast.LENGTH_LONG)
                        .show()
                }
            }

            // Network or parsing failures show a generic message, and the form stays open for
            // another try.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(this@LoginActivity, R.string.no_connection, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Finishing removes this screen, so back from Home does not return to the form.
     */
    private fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
