/*
 * Holds an access token and a refresh token, both nullable.
 */
package com.solnobex.fitzcheck.data.model

class Token {
    var access_token: String? = null
    var refresh_token: String? = null
}
