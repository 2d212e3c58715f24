/*
 * One screen that shows a message passed in by whoever starts it.
 */
package com.quatavio.instantmarketresults.common

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quatavio.instantmarketresults.R

/** Shown while the server is under maintenance, with the server's message. */
class UnderMaintenance : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_under_maintenance)
        // The text comes only from the starting intent's "message" extra; nothing is fetched here.
        findViewById<TextView>(R.id.tvMaintenance).text = intent.getStringExtra("message")
    }
}
