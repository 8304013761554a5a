/*
 * Holds a Gson-mapped response whose data field stays untyped until getPaging converts it into
 * Paging. Paging carries page counters and the FollowingGroupListData items, one per followed
 * group. Callers read status and message directly and call getPaging to reach the items.
 */
package com.ixrevio.ui.forum.models

import cb.i_2
import cb.o_2
import cb.r
import com.google.gson.annotations.SerializedName

data class FollowingGroupListResponse(
	@SerializedName("data")
	var data: o_2 = r(),

	@SerializedName("message")
	var message: String = "",

	@SerializedName("status")
	var status: Int = 0
){
	data class Paging(

		@SerializedName("current_page")
		var currentPage: Int = 0,

		@SerializedName("data")
		var data: List<FollowingGroupListData> = emptyList(),

		@SerializedName("per_page")
		var perPage: Int = 0,

		@SerializedName("total")
		var total: Int = 0,

		@SerializedName("total_page")
		var totalPage: Int = 0
	){

		/**
		 * JSON id fills topicId and forum_name fills groupName, while posts_count and badge_count
		 * arrive as strings rather than numbers.
		 */
		data class FollowingGroupListData(

			@SerializedName("banner_image")
			var bannerImage: String = "",

			@SerializedName("forum_id")
			var forumId: Int = 0,

			@SerializedName("members_count")
			var membersCount: Int = 0,

			@SerializedName("name")
			var name: String = "",

			@SerializedName("posts_count")
			var postsCount: String = "",

			@SerializedName("id")
			var topicId: Int = 0,

			@SerializedName("badge_count")
			var badgeCount: String = "",

			@SerializedName("description")
			var description: String = "",

			@SerializedName("forum_name")
			var groupName: String = ""
		)
	}

	// Parses the raw JSON payload as paging data; any other JSON shape yields an empty page.
	fun getPaging():Paging{
		if (data is r){
			return i_2().b(data,Paging::class.java)
		}
		// Any data that is not an r yields a default Paging with zero counters and an empty list,
		// so callers never get null.
		return Paging()
	}
}
