/*
 * Gson-mapped envelope carrying an unpaged list of article items, reusing the paged response's
 * item type.
 */
package com.ixrevio.entities



import com.google.gson.annotations.SerializedName
data class ArticleNonPageResponse(
    @SerializedName("data")
    var data: List<ArticleResponse.Paging.ArticleResponseItem> = listOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
)
