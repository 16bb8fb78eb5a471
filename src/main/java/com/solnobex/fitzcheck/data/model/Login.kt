/*
 * One mutable class serves as both the token request and its reply, so the fields a call does not
 * use stay null.
 */
package com.solnobex.fitzcheck.data.model

/**
 * Sent as the token request (grant_type and id_agora, or grant_type and refresh_token) and read
 * back as its reply (access_token and refresh_token).
 */
class Login {
    var grant_type: String? = null
    var id_agora: String? = null
    var access_token: String? = null
    var refresh_token: String? = null
}
