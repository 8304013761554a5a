/*
 * Decodes a call's error body; absent fields default to empty or zero.
 */
package com.ixrevio.entities.callErrorResponse

import kotlinx.serialization.Serializable

@Serializable
data class CallErrorResponse(
    var data: Data = Data(),
    var message: String = "",
    var status: Int = 0
)
