/*
 * Drives the launch path from SplashActivity through RestaurantActivity to HomeActivity for a user
 * who has two restaurants to choose from. Only an access token is stored beforehand, so
 * SplashActivity fetches the user and restaurants itself and starts the choice screen. Each next
 * screen is taken from the previous one's shadow and built by hand with startNext. The test then
 * taps the second row and checks that the choice reaches both App.preferences and Home's toolbar.
 */
package com.solnobex.fitzcheck

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity
import com.solnobex.fitzcheck.modules.splash.SplashActivity
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.findView
import com.solnobex.fitzcheck.support.idleUntil
import com.solnobex.fitzcheck.support.startNext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing a restaurant on RestaurantActivity, with the "restaurantList" the launch hands over. */
@RunWith(RobolectricTestRunner::class)
class RestaurantJobTest {

    @Test
    fun aRowTapStoresTheRestaurantAndOpensHomeTitledWithIt() {
        Backend.reset()
        // Only the access token is set, so everything else the splash needs comes from its own
        // requests to Backend's server.
        App.preferences.accessToken = Backend.server.store.issueTokens("10").get("access_token").asString
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts its next activity only after its requests return, so the looper is run
        // until an intent is queued.
        idleUntil("the restaurant choice") { shadowOf(splash).peekNextStartedActivity() != null }
        val choice = startNext(splash, RestaurantActivity::class.java)
        val recycler = choice.findViewById<RecyclerView>(R.id.recycler)
        // Rows are bound asynchronously, and waiting for exactly two also confirms that both
        // restaurants from the launch intent arrived.
        idleUntil("the rows") { recycler.childCount == 2 }
        val row = recycler.getChildAt(1)
        // findView returns the row's first TextView depth first, which holds the restaurant name.
        assertEquals("FITZ PUERTO", findView<TextView>(row).text.toString())
        // The click listener sits on constraint_item, not on the row root, so the tap goes there.
        row.findViewById<android.view.View>(R.id.constraint_item).performClick()
        assertEquals("2", App.preferences.selectedRestaurantId)
        assertEquals("FITZ PUERTO", App.preferences.selectedRestaurant)
        // The tap makes RestaurantActivity start Home, and Home's toolbar shows the name in a
        // different letter case from the stored one.
        val home = startNext(choice, HomeActivity::class.java)
        assertEquals("Fitz Puerto", findView<TextView>(home.findViewById<Toolbar>(R.id.toolbar)).text.toString())
    }
}
