package com.solnobex.fitzcheck.data.model

import java.io.Serializable

/**
 * A documentation folder: its documents and its subfolders. A data class, so DiffUtil compares
 * contents.
 */
data class Category(
    var id: String? = null,
    var name: String? = null,
    var files: ArrayList<Document>? = null,
    var categories: ArrayList<Category>? = null
) : Serializable
