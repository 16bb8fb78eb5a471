/*
 * Holds one audit type's name and average; both start null.
 */
package com.solnobex.fitzcheck.data.model

/**
 * The average score of one audit type.
 */
class AuditGeneral {
    var audit: String? = null
    var average: Double? = null
}
