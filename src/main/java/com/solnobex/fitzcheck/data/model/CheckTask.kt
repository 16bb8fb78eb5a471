/*
 * Serializable task model. checked_by and signed_by hold who checked and signed it, incident an
 * attached Incidence, and the date fields plain strings. Every object field starts null.
 */
package com.solnobex.fitzcheck.data.model

import java.io.Serializable

/**
 * A task of a checklist group or of a today list. The flags start as false, because the screens
 * read them with !!.
 */
class CheckTask : Serializable {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var available_until: String? = null
    var checked_date: String? = null
    var checked: Boolean? = false
    var signed: Boolean? = false
    var checked_by: DoneBy? = null
    var signed_by: DoneBy? = null
    var incident: Incidence? = null
    /**
     * Local only: whether the row shows its hidden part.
     */
    var isExpanded: Boolean? = false
    /**
     * Local only: true for a new row whose title is still being typed.
     */
    var editable: Boolean? = false
}
