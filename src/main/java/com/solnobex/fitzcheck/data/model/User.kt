/*
 * User model with names, a list of Restaurant, a Position and an app_version; all of them start
 * null.
 */
package com.solnobex.fitzcheck.data.model

class User {
    var id: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var restaurant: ArrayList<Restaurant>? = null
    var position: Position? = null
    /**
     * Only compared with null.
     */
    var app_version: String? = null
}
