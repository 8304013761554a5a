/*
 * Holds six per-category results, and getCombinedList reads each one's data list. All six keys are
 * required when decoding, since none is nullable or defaulted.
 */
package com.ixrevio.entities.homeAllSearchResponse

import com.ixrevio.entities.homeSearchResponse.HomeSearchResponseData
import kotlinx.serialization.Serializable

@Serializable
data class HomeAllSearchResponseData(
    val article: HomeSearchResponseData,
    val group: HomeSearchResponseData,
    val topic: HomeSearchResponseData,
    val doctor: HomeSearchResponseData,
    val laboratories: HomeSearchResponseData,
    val pharmacies: HomeSearchResponseData
)
