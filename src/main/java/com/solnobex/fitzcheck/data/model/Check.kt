/*
 * Serializable checklist model whose fields all start null. groups_id holds full Group objects,
 * and positions is a plain list of strings.
 */
package com.solnobex.fitzcheck.data.model

import java.io.Serializable

/**
 * A checklist of the day. checked is its progress as a fraction; detail carries the progress in
 * the progress replies.
 */
class Check : Serializable {
    var id: String? = null
    var description: String? = null
    var checked: Double? = null
    var groups_id: ArrayList<Group>? = null
    var positions: ArrayList<String>? = null
    /**
     * 1 when signed. A val, so callers can smart-cast it after a null check.
     */
    val signed: Double? = null
    var detail: Double? = null
}
