/*
 * Question model that also carries its own answer; a CreateAuditRecord sends a list of them. score
 * starts at 0.0, and options and localImages start as empty lists. An unanswered question
 * therefore reads as a zero score with nothing chosen, not as null.
 */
package com.solnobex.fitzcheck.data.model

/**
 * One audit question. category picks how it is answered: "NM" a star score, "AP" apt or not apt
 * (with options to tick when not apt), "OP" one option, "PR" proof photos. The answers are written
 * into score, apt and options; id tells the server which question an answer is for.
 */
class Auditory {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var category: String? = null
    var score: Double? = 0.0
    var apt: Boolean? = null
    var options: ArrayList<AuditoryOption>? = ArrayList()
    /**
     * Photos picked on the device. Transient, so it is left out when the question is sent as JSON;
     * the photos are uploaded on their own.
     */
    @Transient
    var localImages: ArrayList<LocalImage>? = ArrayList()
}
