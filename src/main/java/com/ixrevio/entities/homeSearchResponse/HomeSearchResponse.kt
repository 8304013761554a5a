/*
 * Wraps a home search reply, mapping the JSON "data" object to homeSearchResponseData; each absent
 * key falls back to its default.
 */
package com.ixrevio.entities.homeSearchResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeSearchResponse(
    @SerialName("data")
    val homeSearchResponseData: HomeSearchResponseData = HomeSearchResponseData(),
    val message: String = "",
    val status: Int = 0
)
