package com.ixrevio.ui.forum.models.addReplyToCommentResponse

import db.b_2

/**
 * All fields have defaults, so a no-argument instance holds empty data, a blank message and status
 * 0.
 */
data class AddReplyToCommentResponse(
    @b_2("data")
    var addReplyToCommentResponseData: AddReplyToCommentResponseData = AddReplyToCommentResponseData(),
    @b_2("message")
    var message: String = "",
    @b_2("status")
    var status: Int = 0
)
