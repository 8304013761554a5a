/*
 * Models a paged JSON response that lists discussion groups: a wrapper with message and status, a
 * Paging block with page metadata, group records and recommended topics. SerialName maps the
 * snake_case keys, and every field has a default, so keys absent from the JSON decode to empty or
 * zero values.
 */
package com.ixrevio.ui.discussionForum.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAllGroupsResponse(
   @SerialName("data")
   var data: Paging = Paging(),
   @SerialName("message")
   var message: String = "",
   @SerialName("status")
   var status: Int = 0
) {
   /**
    * Parcelize makes Paging and its records Parcelable, but not the outer wrapper.
    * recommendedTopics reuses a type from another response, so that type must also be serializable
    * and parcelable.
    */
   @Parcelize
   @Serializable
   data class Paging(
      @SerialName("current_page")
      var currentPage: Int = 0,
      @SerialName("data")
      var data: List<GetAllGroupsData> = listOf(),
      @SerialName("first_page_url")
      var firstPageUrl: String = "",
      @SerialName("from")
      var from: Int = 0,
      @SerialName("last_page")
      var lastPage: Int = 0,
      @SerialName("last_page_url")
      var lastPageUrl: String = "",
      @SerialName("next_page_url")
      var nextPageUrl: String = "",
      @SerialName("path")
      var path: String = "",
      @SerialName("per_page")
      var perPage: Int = 0,
      @SerialName("prev_page_url")
      var prevPageUrl: String = "",
      @SerialName("to")
      var to: Int = 0,
      @SerialName("total")
      var total: Int = 0,
      @SerialName("notifications_count")
      var notificationCount: Int = 0,
      @SerialName("recommended_topics")
      var recommendedTopics: ArrayList<GroupTopicListResponse.Paging.GroupTopicListData> = arrayListOf()

   ): Parcelable {

      /**
       * postsCount arrives as a String while membersCount is an Int, so count comparisons need
       * parsing first.
       */
      @Parcelize
      @Serializable
      data class GetAllGroupsData(
         @SerialName("admin_id")
         var adminId: Int = 0,
         @SerialName("created_at")
         var createdAt: String = "",
         @SerialName("deleted_at")
         var deletedAt: String = "",
         @SerialName("id")
         var id: Int = 0,
         @SerialName("is_active")
         var isActive: Int = 0,
         @SerialName("members_count")
         var membersCount: Int = 0,
         @SerialName("name")
         var name: String = "",
         @SerialName("posts_count")
         var postsCount: String = "",
         @SerialName("banner_image")
         var bannerImage: String = "",
         @SerialName("updated_at")
         var updatedAt: String = "",

         ) : Parcelable
   }

   /**
    * Returns the held Paging object itself, so edits to its var fields change this response too.
    */
   fun getPaging(): Paging = data

}
