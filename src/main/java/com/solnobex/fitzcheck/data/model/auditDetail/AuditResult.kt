/*
 * Answer shape used by the summary; unlike Auditory, it lists server Image objects rather than
 * LocalImage, and every field starts null, options and images included, so callers check before
 * iterating.
 */
package com.solnobex.fitzcheck.data.model.auditDetail

import com.solnobex.fitzcheck.data.model.AuditoryOption
import com.solnobex.fitzcheck.data.model.Image

/**
 * The answer to one question of an audit record, as shown in the summary. category is the
 * question's ("NM", "AP", "OP" or "PR"); score is set for NM, apt for AP, options holds the chosen
 * options (AP and OP) and images the proof photos (PR).
 */
class AuditResult {
    var title: String? = null
    var category: String? = null
    var score: Double? = null
    var apt: Boolean? = null
    var options: ArrayList<AuditoryOption>? = null
    var images: ArrayList<Image>? = null
}
