/*
 * KPI report holder: incidents and maintenance_tasks are counts, kpis the rows, and image and
 * comment_day belong to the day.
 */
package com.solnobex.fitzcheck.data.model

/**
 * KPI report for a day or a range. kpi_general is a fraction (0.85 means 85 %).
 */
class KpiGeneral {
    var kpis: ArrayList<Kpi>? = null
    var incidents: Int? = null
    var maintenance_tasks: Int? = null
    var kpi_general: Double? = null
    var image: Image? = null
    var comment_day: DailyComment? = null
}
