/*
 * Models a paged article-list API response and the Parcelable article items inside it.
 * ArticleResponse keeps the payload as a raw JsonElement, and getPaging decodes it into Paging on
 * demand. Each ArticleResponseItem writes its fields to a Parcel in a fixed order that its Parcel
 * constructor reads back in the same order, with Author nested first. Items can also be converted
 * into the timeline model.
 */
package com.ixrevio.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import com.ixrevio.entities.articleDetailResponse.HashTagItem
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel

import app.support.formatDate
import app.support.parseUtcDate

/**
 * The status and message fields sit beside an untyped data element, so a body whose data is not an
 * object still deserializes.
 */
data class ArticleResponse(
    @SerializedName("data")
    var data: JsonElement = JsonObject(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
){
    /**
     * Builds a new Paging from data with a fresh Gson on every call and keeps no cached copy, so
     * changes made to the returned object are not stored back into data.
     */
    fun getPaging():Paging{
        // Only a JSON object is decoded; an array, primitive or JsonNull gives a default Paging
        // with an empty item list and zero counts.
        return if (data is JsonObject) {
            Gson().fromJson(data, Paging::class.java)
        } else
            Paging()
    }

    data class Paging(
        @SerializedName("current_page")
        var currentPage: Int = 0,
        @SerializedName("data")
        var data: List<ArticleResponseItem> = listOf(),
        @SerializedName("first_page_url")
        var firstPageUrl: String = "",
        @SerializedName("from")
        var from: Int = 0,
        @SerializedName("last_page")
        var lastPage: Int = 0,
        @SerializedName("last_page_url")
        var lastPageUrl: String = "",
        @SerializedName("next_page_url")
        var nextPageUrl: String = "",
        @SerializedName("path")
        var path: String = "",
        @SerializedName("per_page")
        var perPage: Int = 0,
        @SerializedName("prev_page_url")
        var prevPageUrl: String = "",
        @SerializedName("to")
        var to: Int = 0,
        @SerializedName("total")
        var total: Int = 0
    ) {

        data class ArticleResponseItem(
            @SerializedName("author")
            var author: Author = Author(),
            @SerializedName("banner_images")
            var bannerImages: List<String> = listOf(),
            @SerializedName("comments_count")
            var commentsCount: Int = 0,
            @SerializedName("content")
            var content: String = "",
            @SerializedName("created_at")
            var createdAt: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("is_active")
            var isActive: Int = 0,
            @SerializedName("is_liked")
            var isLiked: Int = 0,
            @SerializedName("likes_count")
            var likesCount: Int = 0,
            @SerializedName("link")
            var linkNull: String? = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("updated_at")
            var updatedAt: String = "",
            @SerializedName("current_image_position")
            var currentImagePosition: Int = 0,
            @SerializedName("thumb_images")
            var thumbImages: String? = "",
            @SerializedName("hashtags")
            val hashTags: ArrayList<HashTagItem> = ArrayList(),
            @SerializedName("reactions")
            val reactions: ArrayList<String>  = ArrayList(),
            @SerializedName("reaction")
            val reaction: String  = "",
            @SerializedName("reads_count")
            val readsCount: Int  = 0
        ) : Parcelable {
            // Formats the day alone, then picks a pattern whose quoted literal is the ordinal
            // suffix and formats createdAt again with it.
            fun formattedCreateDate(): String {
                val day = formatDate(parseUtcDate(0, createdAt, null), "d")
                // Pick the ordinal suffix for the day of month
                val suffix: String = if (!day.endsWith("1") || day.endsWith("11")) {
                    if (!day.endsWith("2") || day.endsWith("12")) {
                        if (!day.endsWith("3") || day.endsWith("13")) {
                            "d'th' MMMM yyyy"
                        } else {
                            "d'rd' MMMM yyyy"
                        }
                    } else {
                        "d'nd' MMMM yyyy"
                    }
                } else {
                    "d'st' MMMM yyyy"
                }
                return formatDate(parseUtcDate(0, createdAt, null), suffix)
            }

            // The JSON link may arrive as null, so video checks read it through this getter as an
            // empty string instead.
            private val linkSafe: String
                get() = linkNull ?: ""

            // Reads the Parcel in exactly the order writeToParcel writes it; any change to one
            // must be mirrored in the other or later fields read the wrong values. The !! reads
            // assume those strings were non-null when written, while link and thumb images are
            // read as nullable.
            constructor(parcel: Parcel) : this(
                Author.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                // Hash tags are written as a count followed by each item
                parcel.readInt().let { count ->
                    ArrayList<HashTagItem>(count).also { list ->
                        repeat(count) { list.add(parcelableCreator<HashTagItem>().createFromParcel(parcel)) }
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            // No file descriptors are written, so the flags are zero.
            override fun describeContents(): Int {
                return 0
            }

            // An item counts as a video only when it has no banner images and a non-empty link.
            fun hasVideo(): Boolean {
                return bannerImages.isEmpty() && linkSafe.isNotEmpty()
            }

            // Returns the text after the last "watch?v=" in the link, trimmed; a link
            // "x/watch?v=abc " gives "abc", and any later query text such as "&t=5" stays in the
            // result.
            fun videoId() : String {
                return if (hasVideo()) {
                    val split = linkSafe.split("watch?v=")
                    // A link without the marker splits into one piece, which yields an empty id.
                    if (split.size > 1)
                        split[split.size - 1].trim()
                    else
                        ""
                }else
                    ""
            }

            // Maps the item onto the timeline model, filling fields the article lacks with null,
            // zero or an empty string.
            fun toTimelineResponseModel() : TimelineResponseDataModel {
                return TimelineResponseDataModel(
                    adminId = 0,
                    author = author.toTimelineAuthor(),
                    bannerImages = ArrayList(bannerImages),
                    commentsCount = commentsCount,
                    content = content,
                    createdAt = createdAt,
                    description = null,
                    id = id.toIntOrNull() ?: 0,
                    pvtImage = null,
                    insurancePartnerLogo = null,
                    insurancePartnerName = null,
                    isActive = isActive,
                    isLiked = isLiked,
                    likesCount = likesCount,
                    pvtLink = linkNull,
                    readsCount = readsCount,
                    isSensitive = null,
                    thumbImages = thumbImages ?: "",
                    reactions = reactions,
                    title = title,
                    type = "",
                    updatedAt = updatedAt,
                    reaction = reaction,
                    hashTags = hashTags,
                    currentImagePosition = 0
                )
            }

            // Field order here defines the parcel layout and is the exact sequence the Parcel
            // constructor reads.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Author is written inline, without a marker or type header, so the reader must
                // call Author.CREATOR first.
                author.writeToParcel(parcel, flags)
                parcel.writeStringList(bannerImages)
                parcel.writeInt(commentsCount)
                parcel.writeString(content)
                parcel.writeString(createdAt)
                parcel.writeString(id)
                parcel.writeInt(isActive)
                parcel.writeInt(isLiked)
                parcel.writeInt(likesCount)
                // The link is written as it stands, null included, and read back as nullable.
                parcel.writeString(linkNull)
                parcel.writeString(title)
                parcel.writeString(updatedAt)
                parcel.writeInt(currentImagePosition)
                parcel.writeString(thumbImages)
                // The size goes before the items so the reader knows how many HashTagItem entries
                // follow.
                parcel.writeInt(hashTags.size)
                hashTags.forEach {
                    it.writeToParcel(parcel, flags)
                }
                parcel.writeStringList(reactions)
                parcel.writeString(reaction)
                parcel.writeInt(readsCount)
            }

            // Author fields are written and read in the order id, isAdmin, isDoctor, name.
            data class Author(
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("is_admin")
                var isAdmin: Int = 0,
                @SerializedName("is_doctor")
                var isDoctor: Int = 0,
                @SerializedName("name")
                var name: String = ""
            ) : Parcelable {
                /**
                 * Name is read with !!, which assumes a non-null name was written.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )

                /**
                 * Passes the fields positionally, so the timeline Author parameters must keep this
                 * order.
                 */
                fun toTimelineAuthor() =
                    com.ixrevio.entities.timelineResponse.Author(
                        id, isAdmin, isDoctor, name
                    )

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    parcel.writeInt(isAdmin)
                    parcel.writeInt(isDoctor)
                    parcel.writeString(name)
                }

                /**
                 * Named CREATOR so the Android Parcelable lookup finds it; ArticleResponseItem
                 * also calls it directly to read its nested author.
                 */
                companion object CREATOR : Parcelable.Creator<Author> {
                    override fun createFromParcel(parcel: Parcel): Author {
                        return Author(parcel)
                    }

                    override fun newArray(size: Int): Array<Author?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Unmarshals items through the Parcel constructor above.
            companion object CREATOR : Parcelable.Creator<ArticleResponseItem> {
                override fun createFromParcel(parcel: Parcel): ArticleResponseItem {
                    return ArticleResponseItem(parcel)
                }

                /**
                 * Array slots start as null for the framework to fill.
                 */
                override fun newArray(size: Int): Array<ArticleResponseItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
