/*
 * Checks that the two kinds of device storage round-trip. A Position is written to and read back
 * from App.db through PositionDao, and every AppPreferences property is set, read back and then
 * cleared. Room refuses database calls on the main thread by default, so the DAO calls go through
 * offMainThread.
 */
package com.solnobex.fitzcheck

import com.solnobex.fitzcheck.data.model.Position
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the app keeps on the device: the Position in App's Room database, and AppPreferences. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    /**
     * Runs block on a new thread and waits for it with join, so the caller gets the result
     * synchronously; the join also makes the thread's write to result visible here.
     */
    private fun <T> offMainThread(block: () -> T): T {
        var result: T? = null
        val thread = Thread { result = block() }
        thread.start()
        thread.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun positionStoredInAppDatabaseReadsBackWithMenuAndFlags() {
        val stored = offMainThread {
            App.db.PositionDao().insert(Position().apply {
                // positionId 0 is the key read back below, and the same key Backend.signIn uses
                // for the signed-in user's Position.
                positionId = 0
                name = "Encargado"
                // A list is not a column type Room stores natively, so this checks that it comes
                // back element for element in the same order.
                menu = arrayListOf("checkList", "audit")
                can_change_day = true
                can_sign = false
            })
            App.db.PositionDao().getPosition(0)
        }
        assertEquals("Encargado", stored.name)
        assertEquals(arrayListOf("checkList", "audit"), stored.menu)
        assertEquals(true, stored.can_change_day)
        assertEquals(false, stored.can_sign)
        // can_check is never set, so it reads back as null; the flags are nullable and do not
        // default to false.
        assertNull(stored.can_check)
    }

    @Test
    fun preferencesReadBackUnderTheCallersNamesAndClear() {
        val preferences = App.preferences
        preferences.accessToken = "access"
        preferences.refreshToken = "refresh"
        preferences.userID = "7"
        preferences.userFullName = "Ana Ruiz"
        preferences.selectedRestaurantId = "3"
        preferences.selectedRestaurant = "Centro"
        preferences.lastActiveTime = 1234L
        assertEquals("access", preferences.accessToken)
        assertEquals("refresh", preferences.refreshToken)
        assertEquals("7", preferences.userID)
        assertEquals("Ana Ruiz", preferences.userFullName)
        assertEquals("3", preferences.selectedRestaurantId)
        assertEquals("Centro", preferences.selectedRestaurant)
        assertEquals(1234L, preferences.lastActiveTime)

        // After clearing, the properties fall back to different defaults: null for accessToken and
        // userID, an empty string for selectedRestaurantId, and 0 for lastActiveTime.
        preferences.clearPreferences()
        assertNull(preferences.accessToken)
        assertNull(preferences.userID)
        assertEquals("", preferences.selectedRestaurantId)
        assertEquals(0L, preferences.lastActiveTime)
    }
}
