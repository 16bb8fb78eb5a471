package com.solnobex.fitzcheck.data.model

import java.io.Serializable

/**
 * file is the URL of a PDF.
 */
data class Document(
    var name: String? = null,
    var file: String? = null
) : Serializable
