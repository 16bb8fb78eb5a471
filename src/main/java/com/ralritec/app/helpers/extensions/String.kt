package com.ralritec.app.helpers.extensions

/**
 * matches() must cover the whole string; the domain is dot-separated labels of letters, digits and
 * hyphens, ending in a letters-only suffix.
 */
fun String.isValidEmail(): Boolean = matches(Regex("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+"))
fun String.isValidPassword(): Boolean = matches(Regex("^.{6,}$"))
fun String.capitalizeWords(): String {
    return split(" ").joinToString(" ") { word ->
        word.capitalize()
    }
}
