/*
 * Room entity keyed by positionId; menu is a list column stored through Converters, and the rest
 * are plain columns.
 */
package com.solnobex.fitzcheck.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Position {
    @PrimaryKey
    var positionId: Int? = null
    var name: String? = null
    var menu: ArrayList<String>? = null
    var can_change_day: Boolean? = null
    var can_sign: Boolean? = null
    var can_check: Boolean? = null
}
