/*
 * Serializable reply model with nested content text; every field has a default, so missing JSON
 * keys fall back to empty or zero.
 */
package com.ixrevio.entities

import kotlinx.serialization.Serializable

@Serializable
data class StaticPageResponse(
    var data: Data = Data(),
    var message: String = "",
    var status: Int = 0
) {
    @Serializable
    data class Data(
        var content: String = ""
    )
}
