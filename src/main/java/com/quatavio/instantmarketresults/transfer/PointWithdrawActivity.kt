/*
 * Declares the withdraw screen and the shared showLimits extension that both points screens call
 * from onCreate to fill one limits line from intent extras.
 */
package com.quatavio.instantmarketresults.transfer

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quatavio.instantmarketresults.R

/** Withdraw points: its title and the limits Home hands it. */
class PointWithdrawActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLimits()
    }
}

/** Shows the min_transfer and max_transfer extras that Home puts. */
fun AppCompatActivity.showLimits() {
    setContentView(R.layout.activity_limits)
    // Either extra is null when the intent lacks it, and that null is handed to the format
    // arguments as it is.
    findViewById<TextView>(R.id.tvLimits).text = getString(
        R.string.limits,
        intent.getStringExtra("min_transfer"),
        intent.getStringExtra("max_transfer")
    )
}
