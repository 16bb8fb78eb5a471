/*
 * selected starts false, so every hour begins unpicked.
 */
package com.solnobex.fitzcheck.data.model

/**
 * A selectable hour ("HH:mm") of a repeated check.
 */
class Replay {
    var time: String? = null
    var selected: Boolean? = false
}
