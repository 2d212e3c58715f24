/*
 * Stateless helpers that the screens call with a context: share the store link, switch the UI
 * language, show a short toast and open a WhatsApp chat.
 */
package com.quatavio.instantmarketresults

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import java.util.Locale

object AppDelegate {
    /** Offers the app's store link to any app that can send text. */
    fun shareApp(context: Context) {
        // The link is built from the running package name, so it follows the application id the
        // app is installed under.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${context.packageName}"
            )
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share)))
    }

    /** Applies the language to this process and to the context's resources. */
    fun ChangeLanguage(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        // This also sets the process default, so later locale-dependent formatting uses the new
        // locale.
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        // Only this context's resources change; screens already on display keep their text until
        // they are recreated.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Opens a WhatsApp chat with the number, through WhatsApp's web link. */
    fun openWhatsapp(number: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, "https://wa.me/$number".toUri()))
    }
}
