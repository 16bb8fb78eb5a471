/*
 * Audit overview: averages per audit type plus the finished audits.
 */
package com.solnobex.fitzcheck.data.model

class AuditRecord {
    var general: ArrayList<AuditGeneral>? = null
    var audits: ArrayList<Audit>? = null
}
