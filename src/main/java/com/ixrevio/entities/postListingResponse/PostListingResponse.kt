/*
 * Models a post-listing reply whose JSON "data" object fills postListingData; defaults let missing
 * keys decode.
 */
package com.ixrevio.entities.postListingResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostListingResponse(
    @SerialName("data")
    var postListingData: PostListingData = PostListingData(),
    var message: String = "",
    var status: Int = 0
)
