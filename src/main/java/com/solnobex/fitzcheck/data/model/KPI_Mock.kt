/*
 * Holds a single nullable number; nothing else is stored here.
 */
package com.solnobex.fitzcheck.data.model

class KPI_Mock {
    var number: Int? = null
}
