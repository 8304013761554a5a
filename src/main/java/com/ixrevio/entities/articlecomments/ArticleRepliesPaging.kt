/*
 * Holds one page of article replies decoded from JSON, mapping snake_case keys onto the
 * properties.
 */
package com.ixrevio.entities.articlecomments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode as zero or an empty list.
 */
@Serializable
data class ArticleRepliesPaging (
    @SerialName("current_page") var currentPage : Int = 0,
    var data : ArrayList<ArticleReply> = arrayListOf(),
    @SerialName("per_page") var perPage : Int = 0,
    var total : Int = 0
)
