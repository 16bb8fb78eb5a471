/*
 * Holds one audit's restaurant, optional date, total score and result list.
 */
package com.solnobex.fitzcheck.data.model.auditDetail

class AuditDetail {
    var restaurant : String = ""
    var date: String? = null
    var total_score: Double = 0.0
    var results: ArrayList<AuditResult> = ArrayList()
}
