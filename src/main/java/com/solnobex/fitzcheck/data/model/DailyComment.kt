/*
 * The day's comment text, with an optional attached Image.
 */
package com.solnobex.fitzcheck.data.model

class DailyComment {
    var comment: String? = null
    var image: Image? = null
}
