/*
 * Holds the server's answer to adding a reply to a comment, with Gson mapping the JSON keys data,
 * message and status onto these fields.
 */
package com.ixrevio.ui.forum.models.addReplyToCommentResponse



import com.google.gson.annotations.SerializedName
data class AddReplyToCommentResponse(
    @SerializedName("data")
    var addReplyToCommentResponseData: AddReplyToCommentResponseData = AddReplyToCommentResponseData(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
)
