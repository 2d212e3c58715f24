/*
 * The two buttons differ only in the language code they pass to choose.
 */
package com.quatavio.instantmarketresults

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.quatavio.instantmarketresults.session.MySession

/**
 * English or Hindi. The choice is kept in the session and Home is opened again, so that its
 * attachBaseContext applies it.
 */
class ChooseLanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_language)
        findViewById<Button>(R.id.btnEnglish).setOnClickListener { choose("en") }
        findViewById<Button>(R.id.btnHindi).setOnClickListener { choose("hi") }
    }

    /**
     * The code is saved first so Home reads the new value, and the clearing flags drop every
     * screen built in the old language, while finish removes this one.
     */
    private fun choose(languageCode: String) {
        MySession(this).languageCode = languageCode
        // The language is also applied to this context at once, before Home starts.
        AppDelegate.ChangeLanguage(this, languageCode)
        startActivity(
            Intent(this, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
