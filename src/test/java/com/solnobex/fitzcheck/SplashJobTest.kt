/*
 * Covers the branches SplashActivity takes once it has a stored access token. It opens home when
 * the user has exactly one restaurant or a restaurant is already stored, opens the restaurant
 * choice when there are several, and shows an error dialog when there are none. setUp restores
 * Backend's server to its seed before every test. Each test then only watches which activity the
 * splash asks to start, without starting it.
 */
package com.solnobex.fitzcheck

import android.widget.TextView
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity
import com.solnobex.fitzcheck.modules.splash.SplashActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Automatic sign-in at launch: SplashActivity with a stored access token, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashJobTest {

    @Before
    fun setUp() {
        Backend.reset()
    }

    /** Launches with only the access token of the user with this code stored. */
    private fun launchSignedInAs(code: String): SplashActivity {
        // Seed users are looked up by their id_agora code, and tokens are issued for that record's
        // id field.
        val user = Backend.server.store.find("users", "id_agora", code)
        // Only the access token is stored, so the user, the refresh token and the restaurant must
        // be fetched by the splash itself.
        App.preferences.accessToken = Backend.server.store.issueTokens(user.get("id").asString).get("access_token").asString
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    private fun nextScreen(splash: SplashActivity): String {
        idleUntil("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        // peekNextStartedActivity leaves the intent queued, so a test can still pop it afterwards
        // with nextStartedActivity.
        return shadowOf(splash).peekNextStartedActivity().component!!.className
    }

    @Test
    fun oneRestaurantIsStoredAndOpensHome() {
        val splash = launchSignedInAs("2222")
        assertEquals(HomeActivity::class.java.name, nextScreen(splash))
        // With a single restaurant, the splash stores its id, its name and the user's full name
        // itself before starting home.
        assertEquals("1", App.preferences.selectedRestaurantId)
        assertEquals("FITZ CENTRO", App.preferences.selectedRestaurant)
        assertEquals("Luis Pérez", App.preferences.userFullName)
    }

    @Test
    fun aStoredRestaurantSkipsTheChoice() {
        // signIn also stores restaurant "2", so the splash goes straight to home and keeps that
        // choice instead of asking again.
        Backend.signIn("1111", "2")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, nextScreen(splash))
        assertEquals("2", App.preferences.selectedRestaurantId)
    }

    @Test
    fun severalRestaurantsOpenTheChoice() {
        val splash = launchSignedInAs("1111")
        assertEquals(RestaurantActivity::class.java.name, nextScreen(splash))
        // This pops the intent that nextScreen only peeked at; the restaurants travel as a
        // Serializable list under "restaurantList".
        val restaurants = shadowOf(splash).nextStartedActivity.getSerializableExtra("restaurantList") as ArrayList<*>
        assertEquals(2, restaurants.size)
    }

    @Test
    fun noRestaurantShowsTheErrorDialog() {
        val splash = launchSignedInAs("3333")
        // The dialog appears only after the restaurant request has answered, so the test waits for
        // it instead of reading it at once.
        idleUntil("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(splash.getString(R.string.Common_User_Restaurant_Error),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_subtitle).text.toString())
        // In this branch no activity is started, so the user stays on the splash behind the
        // dialog.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
