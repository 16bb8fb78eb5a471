/*
 * Reply holder with one nullable field, null until filled.
 */
package com.solnobex.fitzcheck.data.model

/**
 * audit_record is the id of the record just created.
 */
class AuditRecordResponse {
    var audit_record: String? = null
}
