/*
 * Serializable payload of two integer flags mapped from snake_case JSON keys; each defaults to
 * zero when the key is absent.
 */
package com.ixrevio.entities.checkUserResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckUserResponseData(
    @SerialName("is_available")
    var isAvailable: Int = 0,
    @SerialName("is_signup_complete")
    var isSignupComplete: Int = 0
)
