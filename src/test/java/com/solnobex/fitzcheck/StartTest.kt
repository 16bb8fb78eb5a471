/*
 * Starts the app the way the launcher would, with no token stored, and checks that it settles on
 * LoginActivity. It then checks that the sign-in button follows the code field: disabled while the
 * field is empty, enabled once a code is typed, and disabled again when the field is cleared.
 */
package com.solnobex.fitzcheck

import android.widget.EditText
import com.solnobex.fitzcheck.modules.login.LoginActivity
import com.solnobex.fitzcheck.support.findView
import com.solnobex.fitzcheck.support.idleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app started from the manifest's launcher, with no stored sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun withNoStoredTokenTheLauncherEndsOnSignInWhoseButtonNeedsACode() {
        val activity = startFromLauncher()
        assertTrue("settled on ${activity.javaClass.name}", activity is LoginActivity)
        val button = activity.findViewById<android.view.View>(R.id.home_button_new_challenge)
        // The first EditText found depth first in the window is taken as the code box.
        val codeBox = findView<EditText>(activity.window.decorView)
        assertFalse(button.isEnabled)
        codeBox.setText("1111")
        // The button's state may change only after posted work runs, so the looper is run until it
        // does.
        idleUntil("the button to enable") { button.isEnabled }
        codeBox.setText("")
        idleUntil("the button to disable again") { !button.isEnabled }
    }
}
