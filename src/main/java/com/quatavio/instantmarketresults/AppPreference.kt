/*
 * Stores one string under a key in the app_preference file, which is separate from MySession's
 * session file.
 */
package com.quatavio.instantmarketresults

import android.content.Context

object AppPreference {
    fun savePreference(context: Context, key: String, value: String) {
        context.getSharedPreferences("app_preference", Context.MODE_PRIVATE).edit()
            .putString(key, value).apply()
    }
}
