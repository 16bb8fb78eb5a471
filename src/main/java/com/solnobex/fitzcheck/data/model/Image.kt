package com.solnobex.fitzcheck.data.model

import java.io.Serializable

/**
 * A picture stored on the server, as nested under "image" or "photo": file is the full-size URL,
 * midsize a smaller copy.
 */
data class Image(var file: String? = null, var midsize: String? = null) : Serializable
