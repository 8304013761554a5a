/*
 * Holds a deserializable reply whose "data" key fills likeArticleResponseData; missing fields fall
 * back to zero or empty defaults.
 */
package com.ixrevio.entities.likeArticleResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LikeArticleResponse(
    @SerialName("data")
    var likeArticleResponseData: LikeArticleResponseData = LikeArticleResponseData(),
    var message: String = "",
    var status: Int = 0
)
