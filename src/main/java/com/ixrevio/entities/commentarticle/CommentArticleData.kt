/*
 * Models one article comment decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties and nesting author, tag and hashtag objects.
 */
package com.ixrevio.entities.commentarticle

import com.ixrevio.entities.articlecomments.CommentHashTag
import com.ixrevio.entities.articlecomments.Tags
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so a missing key yields an empty string, empty list or false
 * instead of a decoding failure.
 */
@Serializable
data class CommentArticleData(
    @SerialName("article_id")
    var articleId: String = "",
    var author: CommentArticleAuthor = CommentArticleAuthor(),
    var comment: String = "",
    var id: String = "",
    @SerialName("user_id")
    var userId: String = "",
    var tags: ArrayList<Tags> = arrayListOf(),
    @SerialName("hashtags")
    var hashTags: ArrayList<CommentHashTag> = arrayListOf(),
    @SerialName("show_popup")
    var showPopup: Boolean = false,
    @SerialName("contact_btn")
    var contactBtn: Boolean = false,
    @SerialName("consult_btn")
    var consultBtn: Boolean = false,
    @SerialName("lab_btn")
    var labBtn: Boolean = false,
    var message: String = ""
)
