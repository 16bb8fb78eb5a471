package com.solnobex.fitzcheck.helpers

/**
 *  Singleton for lastClickTime
 */

object LastClickTimeSingleton {

    /**
     * Shared by every debounced view; 0 means no click has been seen yet.
     */
    var lastClickTime: Long = 0
}
