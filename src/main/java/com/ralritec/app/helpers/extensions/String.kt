package com.ralritec.app.helpers.extensions

/**
 * matches() must cover the whole string; the domain part accepts lowercase letters only.
 */
fun String.isValidEmail(): Boolean = matches(Regex("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"))
fun String.isValidPassword(): Boolean = matches(Regex("^.{6,}$"))
fun String.capitalizeWords(): String {
    return split(" ").joinToString(" ") { string ->
        string.capitalize()
    }
}
