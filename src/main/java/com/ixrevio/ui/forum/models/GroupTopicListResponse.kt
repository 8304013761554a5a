/*
 * Models a paged list response: Gson fills the outer envelope and keeps the data payload as a raw
 * JsonElement, and getPaging turns that payload into a Paging page on demand. The page's entries
 * are GroupTopicListData items. Only the item type is Parcelable, so single items can be handed
 * between Android components while the envelope and page stay plain. getPaging builds a new Gson
 * and parses again on each call, so callers should keep its result rather than call it repeatedly.
 */
package com.ixrevio.ui.forum.models

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys absent from the JSON keep these defaults.
 */
data class GroupTopicListResponse(

    @field:SerializedName("data")
    var data: JsonElement = JsonObject(),

    @field:SerializedName("message")
    var message: String = "",

    @field:SerializedName("status")
    var status: Int = 0
) {

    // Parses the paged payload when data is a JSON object, otherwise returns an empty page.
    fun getPaging(): Paging {
        // The type check keeps Gson from being asked to map an array or primitive payload onto
        // Paging.
        return if (data is JsonObject) {
            Gson().fromJson(data, Paging::class.java)
        } else {
            // The fallback page has currentPage 0, lastPage 0, total 0 and an empty data list.
            Paging()
        }
    }

    /**
     * nextPageUrl and prevPageUrl are typed Any, so Gson stores whatever JSON value arrives, and
     * callers must check the type before using it.
     */
    data class Paging(

        @field:SerializedName("current_page")
        var currentPage: Int = 0,

        @field:SerializedName("data")
        var data: List<GroupTopicListData> = emptyList(),

        @field:SerializedName("first_page_url")
        var firstPageUrl: String = "",

        @field:SerializedName("from")
        var from: Int = 0,

        @field:SerializedName("last_page")
        var lastPage: Int = 0,

        @field:SerializedName("last_page_url")
        var lastPageUrl: String = "",

        @field:SerializedName("next_page_url")
        var nextPageUrl: Any = Any(),

        @field:SerializedName("path")
        var path: String = "",

        @field:SerializedName("per_page")
        var perPage: Int = 0,

        @field:SerializedName("prev_page_url")
        var prevPageUrl: Any = Any(),

        @field:SerializedName("to")
        var to: Int = 0,

        @field:SerializedName("total")
        var total: Int = 0
    ) {

        @Parcelize
        data class GroupTopicListData(
            @field:SerializedName("admin_id")
            var adminId: Int = 0,

            @field:SerializedName("banner_image")
            var bannerImage: String = "",

            @field:SerializedName("is_join")
            var isJoin: Int = 0,

            @field:SerializedName("created_at")
            var createdAt: String = "",

            @field:SerializedName("deleted_at")
            var deletedAt: String = "",

            @field:SerializedName("forum_id")
            var forumId: Int = 0,

            @field:SerializedName("id")
            var id: Int = 0,

            @field:SerializedName("image")
            var image: String = "",

            @field:SerializedName("is_active")
            var isActive: Int = 0,

            @field:SerializedName("members_count")
            var membersCount: Int = 0,

            @field:SerializedName("name")
            var name: String = "",

            @field:SerializedName("posts_count")
            var postsCount: String = "",

            @field:SerializedName("updated_at")
            var updatedAt: String = "",

            @field:SerializedName("pvt_type")
            var type:Int=0,

            @field:SerializedName("description")
            var description:String?="",
        ): Parcelable

    }
}
