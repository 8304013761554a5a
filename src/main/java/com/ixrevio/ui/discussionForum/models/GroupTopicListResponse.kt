/*
 * Models a paged list of group topics from a server response, decoded with kotlinx.serialization,
 * where @SerialName maps snake_case JSON keys onto the properties, and also passed between Android
 * components as Parcelable. GroupTopicListResponse wraps one Paging, which holds page metadata and
 * a list of GroupTopicListData items. Each level writes its fields to a Parcel in a fixed order,
 * and its Parcel constructor reads them back in exactly that order, handing nested values to the
 * inner type's writeToParcel and CREATOR. Any field added, removed or reordered must be changed in
 * both the constructor and writeToParcel, or later reads shift and pick up the wrong values.
 */
package com.ixrevio.ui.discussionForum.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupTopicListResponse(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: the nested Paging block first, then message,
     * then status; the !! holds because message is a non-null String when written.
     */
    constructor(parcel: Parcel) : this(
        Paging.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * Returns the same Paging instance held in data, so changes made through it are seen by this
     * response.
     */
    fun getPaging(): Paging {
        return data
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Paging is written inline with no null marker or type tag, so the reader must call
        // Paging.CREATOR directly at this position.
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Page metadata plus the topics of one page; any key missing from the JSON falls back to 0 or
     * an empty string or list.
     */
    @Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<GroupTopicListData> = listOf(),
        @SerialName("first_page_url")
        var firstPageUrl: String = "",
        var from: Int = 0,
        @SerialName("last_page")
        var lastPage: Int = 0,
        @SerialName("last_page_url")
        var lastPageUrl: String = "",
        var path: String = "",
        @SerialName("per_page")
        var perPage: Int = 0,
        var to: Int = 0,
        var total: Int = 0
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            // The list is stored as its size followed by each item's own parcel data
            parcel.readInt().let { size ->
                ArrayList<GroupTopicListData>(size).apply {
                    // Each createFromParcel call consumes exactly one item's fields, so the next
                    // item starts right after; with size 3, three consecutive item blocks are
                    // read.
                    repeat(size) { add(GroupTopicListData.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(currentPage)
            // The size goes first so the reader knows how many items follow; an empty list writes
            // only 0 and no item data.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeString(firstPageUrl)
            parcel.writeInt(from)
            parcel.writeInt(lastPage)
            parcel.writeString(lastPageUrl)
            parcel.writeString(path)
            parcel.writeInt(perPage)
            parcel.writeInt(to)
            parcel.writeInt(total)
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * One topic entry; note that postsCount arrives as a String while membersCount is an Int,
         * and type is read from the pvt_type key.
         */
        @Serializable
        data class GroupTopicListData(
            @SerialName("admin_id")
            var adminId: Int = 0,
            @SerialName("banner_image")
            var bannerImage: String = "",
            @SerialName("is_join")
            var isJoin: Int = 0,
            @SerialName("created_at")
            var createdAt: String = "",
            @SerialName("deleted_at")
            var deletedAt: String = "",
            @SerialName("forum_id")
            var forumId: Int = 0,
            var id: Int = 0,
            var image: String = "",
            @SerialName("is_active")
            var isActive: Int = 0,
            @SerialName("members_count")
            var membersCount: Int = 0,
            var name: String = "",
            @SerialName("posts_count")
            var postsCount: String = "",
            @SerialName("updated_at")
            var updatedAt: String = "",
            @SerialName("pvt_type")
            var type: Int = 0,

            var description: String? = ""
        ) : Parcelable {
            /**
             * Fifteen reads in declaration order; only description, the last one, is nullable, so
             * it alone is read without !!, and a null in any other string slot throws.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(adminId)
                parcel.writeString(bannerImage)
                parcel.writeInt(isJoin)
                parcel.writeString(createdAt)
                parcel.writeString(deletedAt)
                parcel.writeInt(forumId)
                parcel.writeInt(id)
                parcel.writeString(image)
                parcel.writeInt(isActive)
                parcel.writeInt(membersCount)
                parcel.writeString(name)
                parcel.writeString(postsCount)
                parcel.writeString(updatedAt)
                parcel.writeInt(type)
                // description may be null; writeString accepts null and readString returns it,
                // which the constructor's last argument allows.
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR lets the Parcelable framework and Paging's constructor
             * find this factory by that name.
             */
            companion object CREATOR : Parcelable.Creator<GroupTopicListData> {
                override fun createFromParcel(parcel: Parcel): GroupTopicListData {
                    return GroupTopicListData(parcel)
                }

                override fun newArray(size: Int): Array<GroupTopicListData?> {
                    // The framework fills this array of nulls itself when unparcelling arrays of
                    // this type.
                    return arrayOfNulls(size)
                }
            }
        }


        companion object CREATOR : Parcelable.Creator<Paging> {
            override fun createFromParcel(parcel: Parcel): Paging {
                return Paging(parcel)
            }

            override fun newArray(size: Int): Array<Paging?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Entry point for rebuilding the whole response, which in turn rebuilds the Paging and every
     * item through their own CREATOR objects.
     */
    companion object CREATOR : Parcelable.Creator<GroupTopicListResponse> {
        override fun createFromParcel(parcel: Parcel): GroupTopicListResponse {
            return GroupTopicListResponse(parcel)
        }

        override fun newArray(size: Int): Array<GroupTopicListResponse?> {
            return arrayOfNulls(size)
        }
    }



}
