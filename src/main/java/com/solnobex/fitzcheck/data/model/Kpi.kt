/*
 * Mutable KPI row; name and value both start null.
 */
package com.solnobex.fitzcheck.data.model

/**
 * One row of the KPI report: its name and its value as a fraction (0.85 means 85 %).
 */
class Kpi {
    var name: String? = null
    var value: Double? = null
}
