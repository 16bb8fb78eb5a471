/*
 * Serializable maintenance task; done_by and photo record who did it and the attached image, and
 * done says whether it is finished.
 */
package com.solnobex.fitzcheck.data.model

import java.io.Serializable

/**
 * date and done_date look like "2020-05-04T10:15:30.123456+0200".
 */
class MaintenanceTask : Serializable {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var date: String? = null
    var done_date: String? = null
    var done_by: DoneBy? = null
    var photo: Image? = null
    var done: Boolean? = null
}
