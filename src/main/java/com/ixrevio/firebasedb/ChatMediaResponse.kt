/*
 * Serializable envelope holding a Data payload, message text and status code.
 */
package com.ixrevio.firebasedb

import kotlinx.serialization.Serializable

@Serializable
data class ChatMediaResponse(
    var data: Data=Data(),
    var message: String="",
    var status: Int=0
)
