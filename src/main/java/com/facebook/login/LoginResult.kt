package com.facebook.login

import com.facebook.AccessToken
import app.callbacks.AuthenticationToken

/**
 * This class represents the status of an auth attempt.
 *
 * @property accessToken The new access token.
 * @property recentlyGrantedPermissions The permissions granted as part of this authentication.
 * @property recentlyDeniedPermissions The permissions that were not granted.
 */
data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
) {
    /**
     * Secondary form for callers without an authentication token; it passes null, so the primary
     * constructor's default is not needed from Java.
     */
    constructor(
        accessToken: AccessToken,
        recentlyGrantedPermissions: Set<String>,
        recentlyDeniedPermissions: Set<String>
    ) : this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions)
}
