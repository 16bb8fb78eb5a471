/*
 * Serializable incidence on a task: its text and an optional photo.
 */
package com.solnobex.fitzcheck.data.model

import java.io.Serializable

class Incidence : Serializable {
    var id: String? = null
    var description: String? = null
    var photo: Image? = null
}
