/*
 * Holds the nested payload: key "is_like" fills isLike, and absent fields default to 0 or an empty
 * list.
 */
package com.ixrevio.entities.likeArticleResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LikeArticleResponseData(
    @SerialName("is_like")
    var isLike: Int = 0,

    var reactions: ArrayList<String> = arrayListOf()

)
