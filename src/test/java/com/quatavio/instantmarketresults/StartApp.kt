/*
 * Boots the app's launcher activity under Robolectric against an in-process ApiServer and lets the
 * main looper run for three seconds. It then draws the window into a bitmap and writes that bitmap
 * out as a PNG. The native graphics mode is what lets the draw produce real pixels.
 */
package com.quatavio.instantmarketresults

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import apiserver.ApiServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a device would, with the API server replacement on this machine: not a test,
 * run by the README's start command. Robolectric is the host; the screen is saved as
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The port comes from the api.port system property, or 8080 when it is unset, and the
        // bound port goes into the base URL.
        val port = ApiServer().start(Integer.getInteger("api.port", 8080))
        System.setProperty("api.base.url", "http://localhost:$port/")
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-a1")
        // The launcher activity is resolved from the package rather than named, so whichever
        // screen the app launches with is the one captured.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java),
            launch
        ).setup().get()
        // Runs for a fixed three seconds with 50 ms sleeps, since there is no condition to wait
        // on, giving startup and any requests time to finish.
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, because outputStream does not create parent
        // directories.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} saved as target/screen.png")
    }
}
