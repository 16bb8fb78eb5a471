/*
 * One option of a question; isSelected starts false, so it begins unticked.
 */
package com.solnobex.fitzcheck.data.model

class AuditoryOption {
    var isSelected: Boolean? = false
    var text: String? = null
}
