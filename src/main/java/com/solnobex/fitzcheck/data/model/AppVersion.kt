/*
 * Mutable holder for the update check; each field stays null until set.
 */
package com.solnobex.fitzcheck.data.model

/**
 * version and platform are sent; detail comes back from the update check, true when an update is
 * required.
 */
class AppVersion {
    var version: String? = null
    var platform: String? = null
    var detail: Boolean? = null
}
