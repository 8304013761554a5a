/*
 * Serializable message and integer status, each defaulting when its JSON key is absent.
 */
package com.ixrevio.entities.updateUserInfoResponse

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserInfoResponse(
    var message: String = "",
    var status: Int = 0
)
