package com.ixrevio.ui.forum.models

import db.b_2

data class LikePostResponse(
	@b_2("data")
	var data: Data = Data(),

	@b_2("message")
	var message: String = "",

	@b_2("status")
	var status: Int = 0
){
	/**
	 * isLike is an Int, not a Boolean; reactions defaults to empty.
	 */
	data class Data(

		@b_2("is_like")
		var isLike: Int = 0,

		@b_2("reactions")
		var reactions: ArrayList<String>  = arrayListOf()
	)
}
