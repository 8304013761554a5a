/*
 * Serializable page of ArticleComment items; @SerialName maps the current_page and per_page JSON
 * keys to camelCase properties, and every field has a default value when its key is absent.
 */
package com.ixrevio.entities.articlecomments

import java.util.ArrayList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticleCommentsPaging(
    @SerialName("current_page")
    var currentPage: Int = 0,
    var data: ArrayList<ArticleComment> = arrayListOf(),
    @SerialName("per_page")
    var perPage: Int = 0,
    var total: Int = 0
)
