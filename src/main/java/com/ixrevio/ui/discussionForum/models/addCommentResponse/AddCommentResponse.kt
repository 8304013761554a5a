/*
 * Models an add-comment reply: the JSON "data" object, a message and a numeric status.
 */
package com.ixrevio.ui.discussionForum.models.addCommentResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when any key is absent.
 */
@Serializable
data class AddCommentResponse(
    @SerialName("data")
    var addCommentResponseData: AddCommentResponseData = AddCommentResponseData(),
    var message: String = "",
    var status: Int = 0
)
