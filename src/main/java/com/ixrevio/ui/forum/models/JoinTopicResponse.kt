/*
 * Maps a join-topic reply whose Data carries the is_join flag and members_count alongside status
 * and message, with zero, empty or default Data as constructor defaults.
 */
package com.ixrevio.ui.forum.models



import com.google.gson.annotations.SerializedName
data class JoinTopicResponse(
	@SerializedName("data")
	var data: Data = Data(),

	@SerializedName("message")
	var message: String = "",

	@SerializedName("status")
	var status: Int = 0
){
	data class Data(

		@SerializedName("is_join")
		var isJoin: Int = 0,

		@SerializedName("members_count")
		var membersCount: Int = 0
	)
}
