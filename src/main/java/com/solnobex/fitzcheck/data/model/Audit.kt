/*
 * One finished audit; id and name default to empty strings, score to zero.
 */
package com.solnobex.fitzcheck.data.model

/**
 * A finished audit record. creation_date looks like "2020-05-04T10:15:30.123456".
 */
class Audit {
    var id: String = ""
    var audit_name: String = ""
    var total_score: Double = 0.0
    var creation_date: String? = null
}
