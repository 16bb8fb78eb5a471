/*
 * id and name default to empty strings rather than null; image may stay null.
 */
package com.solnobex.fitzcheck.data.model

import java.io.Serializable

/**
 * Passed between screens inside the "restaurantList" extra. Also used for the list of audit types
 * (id and name only).
 */
class Restaurant : Serializable {
    var id: String = ""
    var name: String = ""
    var image: Image? = null
}
