/*
 * Runs the app from its launch intent under Robolectric and saves a PNG of the screen it ends on.
 * startFromLauncher follows each activity the app starts and signs in once if a code is given and
 * the sign-in screen appears. It stops once nothing new has happened for quietMs. start then draws
 * that activity's window into a bitmap.
 */
package com.solnobex.fitzcheck

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.solnobex.fitzcheck.modules.login.LoginActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.clickDebounced
import com.solnobex.fitzcheck.support.findView
import com.solnobex.fitzcheck.support.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher would, with the backend stand-in running, and saves the screen it
 * settles on to target/start-screen.png. Not a test (surefire's patterns leave it out); run it with
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dstart.code=<code> it first signs in with that code on the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Without -Dstart.code the property is null, and no sign-in is tried.
        val activity = startFromLauncher(System.getProperty("start.code"), quietMs = 5000)
        val root = activity.window.decorView
        // Needs the window laid out, because createBitmap throws if the width or height is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app settled on ${activity.javaClass.name}; screenshot: ${png.absolutePath}")
    }
}

/**
 * Builds the activity that the manifest names as launcher, then each activity the app starts
 * after it, until nothing new starts for [quietMs]. Signs in with [code] if the sign-in screen comes.
 */
fun startFromLauncher(code: String? = null, quietMs: Long = 1000): Activity {
    val app = ApplicationProvider.getApplicationContext<App>()
    Backend.reset()
    // !! fails if the manifest has no launcher activity.
    var activity = build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    var signIn = code
    var quietSince = System.currentTimeMillis()
    // Each new activity or sign-in restarts the quiet window. With quietMs 1000 and a start at 700
    // ms, the loop runs to at least 1700 ms.
    while (System.currentTimeMillis() - quietSince < quietMs) {
        shadowOf(Looper.getMainLooper()).idle()
        // Reading nextStartedActivity takes the intent off the queue, so each start is built once.
        val next = shadowOf(activity).nextStartedActivity
        if (next != null) {
            activity = build(next)
            quietSince = System.currentTimeMillis()
        } else if (signIn != null && activity is LoginActivity) {
            val button = activity.findViewById<android.view.View>(R.id.home_button_new_challenge)
            findView<EditText>(activity.window.decorView).setText(signIn)
            idleUntil("the sign-in button to enable") { button.isEnabled }
            clickDebounced(button)
            // Cleared so the code is entered only once, even if LoginActivity stays up.
            signIn = null
            quietSince = System.currentTimeMillis()
        } else {
            // Waits in real time, so quietMs is wall-clock time, not looper time.
            Thread.sleep(10)
        }
    }
    return activity
}

@Suppress("UNCHECKED_CAST")
private fun build(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
