/*
 * Every field is a string, dates and hours included, and starts null until set.
 */
package com.solnobex.fitzcheck.data.model

/**
 * Body of a task check: which task, for which restaurant, group, hour and day.
 */
class ModifyTask {
    var task: String? = null
    var hour: String? = null
    var restaurant: String? = null
    var group: String? = null
    var date: String? = null
}
