/*
 * Keeps the session's tokens, user, selected restaurant and last-active time in the private
 * preferences file "MyPreferences". Each property has its own key, and its getter and setter
 * reopen that file on every call. Setters use apply, so the value is cached at once but written to
 * disk in the background. clearPreferences empties the whole file, resetting every property at the
 * same moment.
 */
package com.solnobex.fitzcheck.helpers

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(val context: Context) {

    private val PREF_FILE = "MyPreferences"
    private val ACCESS_TOKEN = "access_token"
    private val REFRESH_TOKEN = "refresh_token"
    private val USER_ID = "user_id"
    private val USER_FULL_NAME = "user_full_name"
    private val SELECTED_RESTAURANT = "selected_restaurant"
    private val SELECTED_RESTAURANT_ID = "selected_restaurant_id"
    private val LAST_ACTIVE_TIME = "last_active_time"

    /**
     * No instance is cached, so every get or set asks the context for the file by name again.
     */
    private fun getSharedPreferences(): SharedPreferences? {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
    }

    var accessToken: String?
    get() {
        val sharedPreferences = getSharedPreferences()
        return sharedPreferences?.getString(ACCESS_TOKEN, null)
    }

    set(accessToken) {
        val sharedPreferences = getSharedPreferences()
        // Passing null to putString removes the key, so the next read returns the default null.
        sharedPreferences?.edit()?.putString(ACCESS_TOKEN, accessToken)?.apply()
    }

    var refreshToken: String?
    get() {
        val sharedPreferences = getSharedPreferences()
        return sharedPreferences?.getString(REFRESH_TOKEN, null)
    }

    set(refreshToken) {
        val sharedPreferences = getSharedPreferences()
        sharedPreferences?.edit()?.putString(REFRESH_TOKEN, refreshToken)?.apply()
    }

    var userID: String?
    get() {
        val sharedPreferences = getSharedPreferences()
        return sharedPreferences?.getString(USER_ID, null)
    }

    set(id) {
        val sharedPreferences = getSharedPreferences()
        sharedPreferences?.edit()?.putString(USER_ID, id)?.apply()
    }

    var userFullName: String?
    get() {
        val sharedPreferences = getSharedPreferences()
        return sharedPreferences?.getString(USER_FULL_NAME, null)
    }

    set(name) {
        val sharedPreferences = getSharedPreferences()
        sharedPreferences?.edit()?.putString(USER_FULL_NAME, name)?.apply()
    }

    var selectedRestaurantId: String?
    get() {
        val sharedPreferences = getSharedPreferences()
        // Unlike the token and user getters, an unset restaurant id reads as an empty string, not
        // null.
        return sharedPreferences?.getString(SELECTED_RESTAURANT_ID, "")
    }

    set(id) {
        val sharedPreferences = getSharedPreferences()
        sharedPreferences?.edit()?.putString(SELECTED_RESTAURANT_ID, id)?.apply()
    }
    
    var selectedRestaurant: String?
    get() {
        val sharedPreferences = getSharedPreferences()
        // Same empty-string default as the id, so callers should check for "" as well as null.
        return sharedPreferences?.getString(SELECTED_RESTAURANT, "")
    }

    set(name) {
        val sharedPreferences = getSharedPreferences()
        sharedPreferences?.edit()?.putString(SELECTED_RESTAURANT, name)?.apply()
    }

    /**
     * Null and never-set both read back as 0: a null assignment is stored as 0, and a missing key
     * defaults to 0.
     */
    var lastActiveTime: Long?
    get() {
        val sharedPreferences = getSharedPreferences()
        return sharedPreferences?.getLong(LAST_ACTIVE_TIME, 0)
    }

    set(time) {
        val sharedPreferences = getSharedPreferences()
        sharedPreferences?.edit()?.putLong(LAST_ACTIVE_TIME, time ?: 0)?.apply()
    }

    /**
     * Removes every key in the file, tokens included, not just the user fields.
     */
    fun clearPreferences() {
        val sharedPreferences = getSharedPreferences()
        sharedPreferences?.edit()?.clear()?.apply()
    }
    
}
