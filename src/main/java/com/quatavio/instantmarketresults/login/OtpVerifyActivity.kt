/*
 * Sends an OTP as soon as the screen is created and verifies the typed code, both through one call
 * method that picks the request by whether a code is given. The callback tells the two apart by
 * the same code argument: a send only shows the server's msg, while a verify always finishes with
 * a result.
 */
package com.quatavio.instantmarketresults.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.gtmatkanew.android.AppKeyHolderClass
import com.quatavio.instantmarketresults.R
import com.quatavio.instantmarketresults.retrofit.RetrofitClient
import com.quatavio.instantmarketresults.session.MySession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has the server send an OTP to the logged-in user's mobile, then has it check the code typed in.
 * Returns RESULT_OK with "Result" = "Success" when the server accepts the code, RESULT_OK with the
 * server's msg when it refuses it; back returns RESULT_CANCELED.
 */
class OtpVerifyActivity : AppCompatActivity() {
    private lateinit var mobile: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verify)
        // A missing stored mobile becomes an empty string, which is then shown and sent as is.
        mobile = MySession(this).getSession_usermobile().orEmpty()
        findViewById<TextView>(R.id.tvOtpInfo).text = getString(R.string.otp_sent_to, mobile)
        val otp = findViewById<EditText>(R.id.etOtp)
        findViewById<Button>(R.id.btnVerify).setOnClickListener {
            if (otp.text.isEmpty()) {
                otp.error = getString(R.string.cant_be_empty)
            } else {
                call("verify_otp", otp.text.toString())
            }
        }
        // This runs on every creation of the activity, so each new instance asks for a fresh OTP.
        call("send_otp", null)
    }

    private fun call(path: String, code: String?) {
        val param = JsonObject()
        param.addProperty("app_key", AppKeyHolderClass().appKey)
        param.addProperty("env_type", "Prod")
        param.addProperty("mobile", mobile)
        val service = RetrofitClient.getService()
        // A null code means send and any code means verify; only for a verify is otp added to the
        // body.
        val call = if (code == null) {
            service.sendOtp(param)
        } else {
            param.addProperty("otp", code)
            service.verifyOtp(param)
        }
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                val msg = body?.get("msg")?.asString
                if (code == null) {
                    Toast.makeText(this@OtpVerifyActivity, msg, Toast.LENGTH_LONG).show()
                    return
                }
                // The caller must test Result against "Success", because a refusal also returns
                // RESULT_OK. For example, status false with msg "Wrong code" yields Result "Wrong
                // code", and a missing body yields null.
                val result = if (body?.get("status")?.asBoolean == true) "Success" else msg
                setResult(Activity.RESULT_OK, Intent().putExtra("Result", result))
                finish()
            }

            // A network failure leaves the screen open, so verify can be tapped again.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(this@OtpVerifyActivity, R.string.no_connection, Toast.LENGTH_LONG)
                    .show()
            }
        })
    }
}
