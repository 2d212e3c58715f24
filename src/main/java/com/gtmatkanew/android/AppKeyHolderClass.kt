/*
 * Holds one constant string that the login and OTP requests read.
 */
package com.gtmatkanew.android

/**
 * The key that identifies this app to the API server; sent as app_key with every call.
 */
class AppKeyHolderClass {
    val appKey = "imr-android-7c41"
}
