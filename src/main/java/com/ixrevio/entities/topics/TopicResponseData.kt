/*
 * Holds one page of topics with paging counters mapped from snake_case JSON keys; a missing key
 * decodes to an empty list or zero.
 */
package com.ixrevio.entities.topics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopicResponseData(
    @SerialName("data") var topics: List<TopicData> = ArrayList(),
    @SerialName("current_page") var currentPage: Int = 0,
    @SerialName("per_page") var perPage: Int = 0,
    @SerialName("total") var total: Int = 0,
    @SerialName("total_page") var totalPage: Int = 0
)
