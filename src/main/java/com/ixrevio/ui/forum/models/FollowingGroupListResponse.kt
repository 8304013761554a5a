package com.ixrevio.ui.forum.models

import cb.i_2
import cb.o_2
import cb.r
import db.b_2

/**
 * data stays untyped; getPaging converts it into a Paging on each call.
 */
data class FollowingGroupListResponse(
	@b_2("data")
	var data: o_2 = r(),

	@b_2("message")
	var message: String = "",

	@b_2("status")
	var status: Int = 0
){
	data class Paging(

		@b_2("current_page")
		var currentPage: Int = 0,

		@b_2("data")
		var data: List<FollowingGroupListData> = emptyList(),

		@b_2("per_page")
		var perPage: Int = 0,

		@b_2("total")
		var total: Int = 0,

		@b_2("total_page")
		var totalPage: Int = 0
	){

		/**
		 * postsCount and badgeCount are kept as text, unlike membersCount; "id" fills topicId, not
		 * forumId.
		 */
		data class FollowingGroupListData(

			@b_2("banner_image")
			var bannerImage: String = "",

			@b_2("forum_id")
			var forumId: Int = 0,

			@b_2("members_count")
			var membersCount: Int = 0,

			@b_2("name")
			var name: String = "",

			@b_2("posts_count")
			var postsCount: String = "",

			@b_2("id")
			var topicId: Int = 0,

			@b_2("badge_count")
			var badgeCount: String = "",

			@b_2("description")
			var description: String = "",

			@b_2("forum_name")
			var groupName: String = ""
		)
	}

	// Parses the raw JSON payload as paging data; any other JSON shape yields an empty page.
	fun getPaging():Paging{
		if (data is r){
			// A new converter is built per call, so keep the result rather than calling again.
			return i_2().b(data,Paging::class.java)
		}
		return Paging()
	}
}
