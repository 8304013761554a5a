package com.ixrevio.ui.forum.models

import db.b_2

data class JoinTopicResponse(
	@b_2("data")
	var data: Data = Data(),

	@b_2("message")
	var message: String = "",

	@b_2("status")
	var status: Int = 0
){
	/**
	 * isJoin is an Int, not a Boolean; compare it numerically.
	 */
	data class Data(

		@b_2("is_join")
		var isJoin: Int = 0,

		@b_2("members_count")
		var membersCount: Int = 0
	)
}
