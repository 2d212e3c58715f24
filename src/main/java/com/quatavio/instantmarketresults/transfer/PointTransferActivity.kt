/*
 * Declares the points-transfer screen, which on creation shows the transfer limits passed in its
 * intent extras.
 */
package com.quatavio.instantmarketresults.transfer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Transfer points: its title and the limits Home hands it. */
class PointTransferActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLimits()
    }
}
