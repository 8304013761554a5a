/*
 * Maps a like-post reply whose Data holds the is_like flag as an Int and a reactions list of
 * strings, alongside status and message.
 */
package com.ixrevio.ui.forum.models



import com.google.gson.annotations.SerializedName
data class LikePostResponse(
	@SerializedName("data")
	var data: Data = Data(),

	@SerializedName("message")
	var message: String = "",

	@SerializedName("status")
	var status: Int = 0
){
	data class Data(

		@SerializedName("is_like")
		var isLike: Int = 0,

		@SerializedName("reactions")
		var reactions: ArrayList<String>  = arrayListOf()
	)
}
