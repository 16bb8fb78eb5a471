/*
 * Serializable first and last name of whoever did an action.
 */
package com.solnobex.fitzcheck.data.model

import java.io.Serializable

class DoneBy : Serializable {
    var first_name: String? = null
    var last_name: String? = null
}
