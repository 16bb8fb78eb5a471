/*
 * Drives LoginActivity from typing a code to the screen it starts. signInWith fills the EditText,
 * waits for the submit button to enable and clicks it, and each test then waits for the outcome. A
 * code with one restaurant must store tokens, name, restaurant and a Position in Room before Home
 * starts. A code with several must pass the list to RestaurantActivity. An unknown code shows the
 * server's message in a dialog and stores nothing.
 */
package com.solnobex.fitzcheck

import android.widget.EditText
import android.widget.TextView
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.login.LoginActivity
import com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.idleUntil
import com.solnobex.fitzcheck.support.findView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signing in with a code on LoginActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Before
    fun setUp() {
        Backend.reset()
    }

    private fun signInWith(code: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.home_button_new_challenge)
        // With no code typed, the button starts disabled; typing enables it asynchronously, hence
        // the wait below.
        assertFalse(button.isEnabled)
        findView<EditText>(activity.window.decorView).setText(code)
        idleUntil("the button to enable") { button.isEnabled }
        button.performClick()
        return activity
    }

    @Test
    fun rightCodeWithOneRestaurantStoresTheSessionAndOpensHome() {
        val activity = signInWith("2222")
        idleUntil("Home to start") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(!App.preferences.accessToken.isNullOrEmpty() && !App.preferences.refreshToken.isNullOrEmpty())
        assertEquals("Luis Pérez", App.preferences.userFullName)
        assertEquals("1", App.preferences.selectedRestaurantId)
        idleUntil("the Position in Room") {
            var name: String? = null
            // Room refuses queries on the main thread by default, so the DAO is read on a separate
            // thread that is joined before name is checked.
            val read = Thread { name = App.db.PositionDao().getPosition(0)?.name }
            read.start(); read.join()
            name == "Staff"
        }
    }

    @Test
    fun rightCodeWithSeveralRestaurantsOpensTheRestaurantChoice() {
        val activity = signInWith("1111")
        idleUntil("the restaurant choice") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RestaurantActivity::class.java.name, intent.component!!.className)
        // The two restaurants for code 1111 travel in the Intent as a serializable list.
        assertEquals(2, (intent.getSerializableExtra("restaurantList") as ArrayList<*>).size)
    }

    @Test
    fun wrongCodeShowsTheServersDetail() {
        val activity = signInWith("9999")
        idleUntil("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("El código introducido no es válido.", dialog.findViewById<TextView>(R.id.text_subtitle).text.toString())
        // A refused code leaves no access token and starts no screen.
        assertNull(App.preferences.accessToken)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
