/*
 * Mutable holder; questions is a list of Auditory answers, and audit and restaurant are plain ids.
 */
package com.solnobex.fitzcheck.data.model

/**
 * Body of a new audit record: the audit type id, the restaurant audited and the answered questions.
 */
class CreateAuditRecord {
    var questions: ArrayList<Auditory>? = null
    var audit: String? = null
    var restaurant: String? = null
}
