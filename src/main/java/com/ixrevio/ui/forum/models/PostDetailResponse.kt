/*
 * Holds the JSON reply for a single forum post, which Gson fills through @SerializedName: an
 * envelope with status and message, the post Data with its Author, and the post's TopicDetail with
 * its parent TopicForum. Every property has a default, so each class gets a no-argument
 * constructor and any key missing from the JSON keeps its default. Data.ago turns the post's
 * createdAt text into a short relative-age label, using labels the caller passes in.
 */
package com.ixrevio.ui.forum.models

import utils.NumberFormatUtils
import java.util.Calendar
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * Outer envelope; the post itself lives in data, and status and message come from the same reply.
 */
data class PostDetailResponse (
	@SerializedName("data") var data : Data = Data(),
	@SerializedName("message") var message : String = "",
	@SerializedName("status") var status : Int = 0
)
{
	/**
	 * The post's fields as the server sends them; reaction starts as "unlike" when the key is
	 * absent, and createdAt and profileImage may be null.
	 */
	data class Data (
		@SerializedName("admin_id") var adminId : Int = 0,
		@SerializedName("author") var author : Author = Author(),
		@SerializedName("comments_count") var commentsCount : Int = 0,
		@SerializedName("created_at") var createdAt : String?= "",
		@SerializedName("deleted_at") var deletedAt : Any = Any(),
		@SerializedName("description") var description : String = "",
		@SerializedName("id") var id : Int = 0,
		@SerializedName("is_active") var isActive : Int = 0,
		@SerializedName("is_liked") var isLiked : Int = 0,
		@SerializedName("likes_count") var likesCount : Int = 0,
		@SerializedName("is_join") var isJoin : Int = 0,
		@SerializedName("subforum_id") var subforumId : Int = 0,
		@SerializedName("title") var title : String = "",
		@SerializedName("updated_at") var updatedAt : String = "",
		@SerializedName("user_id") var userId : Int = 0,
		@SerializedName("wasRecentlyCreated") var wasRecentlyCreated : String = "",
		@SerializedName("profile_image") var profileImage : String? ="",
		@SerializedName("reaction") var reaction : String? ="unlike",
		@SerializedName("topic") var topic: TopicDetail = TopicDetail(),
		@SerializedName("reactions") var reactions: ArrayList<String?> = ArrayList(),
		@SerializedName("is_reported") var isReported : Int = 0,
	)
{
	// Reads the time elapsed since creation as a UTC date after the epoch;
	// commentAgo holds the unit labels, from index 0 (just now) up to 10 (years).
	fun ago(commentAgo : Array<String>): String {
		// Returning early here lets the parse below use createdAt!! without a null check.
		if (createdAt==null){
			return ""
		}
		if (commentAgo.isEmpty()){
			return ""
		}
		val sdf = "yyyy-MM-dd HH:mm:ss"
		// createdAt must match this pattern. A creation time later than now counts as no
		// elapsed time.
		val miliSeconds: Long = NumberFormatUtils.parseDate(createdAt!!,sdf).time
		val date1 = System.currentTimeMillis()
		// A negative difference would land the Calendar before 1970, so it is clamped to zero and
		// gives commentAgo[0].
		val diff = maxOf(0L, date1 - miliSeconds)
		val c = Calendar.getInstance()
		// The elapsed milliseconds are read as an instant after the epoch, and the fields are read
		// in UTC. The year, month, day and hour then count the time passed, not a wall-clock time.
		c.setTimeInMillis(diff)
		c.setTimeZone(TimeZone.getTimeZone("UTC"))
		val years = c.get(Calendar.YEAR)
		var  str: String =""
		// The year and month fields follow the calendar, so a year starts after 365 days, or 366
		// if the span reaches a leap year.
		if (years > 1970) {
			str = (years - 1970).toString() + " " + if((years - 1970)>1) {commentAgo[10]} else{commentAgo[9]}
			return str
		}
		// MONTH is zero-based, so its value is the number of whole calendar months. A 40-day
		// difference falls on 10 February 1970, giving month 1 and "1 " + commentAgo[7].
		var months = c.get(Calendar.MONTH)
		if (months > 0) {
			str = months.toString() + " " + if(months < 2) {commentAgo[7]} else{commentAgo[8]}
			return str
		} else {
			// DATE starts at 1, so one is subtracted. A difference of 3 days 5 hours falls on 4
			// January, giving "3 " + commentAgo[6].
			val days = c.get(Calendar.DATE)
			if(days > 1) {
				str = (days - 1).toString() + " " + if(((days-1)>1)) {commentAgo[6]} else{commentAgo[5]}
				return str
			} else {
				// Reached only within the first day. A 90-minute difference reads hour 1, giving
				// "1 " + commentAgo[3].
				val hours = c.get(Calendar.HOUR_OF_DAY)
				if (hours > 0) {
					str = hours.toString() + " " + if ((hours > 1)) commentAgo[4] else commentAgo[3]
					return str
				} else{
					val minutes = c.get(Calendar.MINUTE)
					if (minutes > 0) {
						str = minutes.toString() + " " + if( minutes > 1) commentAgo[2] else commentAgo[1]
						return str
					} else {
						// Under one minute, including a creation time in the future.
						str = commentAgo[0]
						return str
					}
				}
			}
		}
	}
/**
 * Post author; the JSON key profile_image maps to image here.
 */
data class Author (
		@SerializedName("id") var id : Int = 0,
		@SerializedName("is_admin") var isAdmin : Int = 0,
		@SerializedName("is_doctor") var isDoctor : Int = 0,
		@SerializedName("is_patient") var isPatient : Int = 0,
		@SerializedName("name") var name : String = "",
		@SerializedName("country_code") var countryCode : String ? = "",
		@SerializedName("is_follow") var isFollow : Int = 0,
		@SerializedName("profile_image") var image : String = "",
		@SerializedName("specialities") var specialities :List<String> = listOf()
	)

	}
	/**
	 * Topic the post belongs to; its ids and flags are Long here, unlike the Int fields in Data.
	 */
	data class TopicDetail (
	@SerializedName("id") val id : Int = 0,
	@SerializedName("admin_id") val adminID : Long = 0,
	@SerializedName("forum_id")	val forumID : Long = 0,
	@SerializedName("name")	val name : String = "",
	@SerializedName("hashtags")	val hashtags : String = "",
	@SerializedName("description") val description : String = "",
	@SerializedName("image") val image : String = "",
	@SerializedName("is_active") val isActive : Long = 0,
	@SerializedName("is_pinned") val isPinned : Long = 0,
	@SerializedName("created_at") val createdAt : String = "",
	@SerializedName("updated_at") val updatedAt : String = "",
	@SerializedName("deleted_at") val deletedAt : String = "",
	@SerializedName("banner_image") val bannerImage : String = "",
	@SerializedName("is_join") val isJoin : Long = 0,
	@SerializedName("type") val type : String = "",
	@SerializedName("group_name") val groupName : String = "",
	@SerializedName("forum") val forum : TopicForum = TopicForum(),
)

/**
 * Parent forum of the topic, carried inside TopicDetail.forum.
 */
data class TopicForum (
	@SerializedName("id") val id : Long = 0,
	@SerializedName("admin_id") val adminID : Long = 0,
	@SerializedName("name")	val name : String = "",
	@SerializedName("image") val image : String = "",
	@SerializedName("is_active") val isActive : Long = 0,
	@SerializedName("is_pinned") val isPinned : Long = 0,
	@SerializedName("created_at") val createdAt : String = "",
	@SerializedName("updated_at") val updatedAt : String = "",
	@SerializedName("deleted_at") val deletedAt : String = "",
	@SerializedName("banner_image") val bannerImage : String = "",
	@SerializedName("type") val type : String = "",
)
}
