/*
 * Serializable init response; absent JSON fields fall back to empty defaults, including the nested
 * payToken.
 */
package com.ixrevio.entities

import kotlinx.serialization.Serializable

@Serializable
data class OrangeMpInitResponse(
    var data: Data = Data(),
    var message: String = ""
){
    @Serializable
    data class Data(
        var payToken: String = ""
    )
}
