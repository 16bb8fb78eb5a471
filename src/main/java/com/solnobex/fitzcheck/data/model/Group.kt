/*
 * Serializable group model; checked starts at 0.0, reading as no progress, while every other field
 * starts null.
 */
package com.solnobex.fitzcheck.data.model

import java.io.Serializable

/**
 * A group of tasks inside a checklist, or a list of today's tasks. checked is its progress as a
 * fraction.
 */
class Group : Serializable {
    var id: String? = null
    var name: String? = null
    var checklist_id: String? = null
    var available_until: String? = null
    var day_checklist: Boolean? = null
    var checked: Double? = 0.0
}
