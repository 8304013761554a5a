/*
 * Models a server response listing featured groups: Gson fills the fields from the JSON keys in
 * the annotations, and Parcelable lets the whole response be passed through an Android Parcel. The
 * outer class writes the list size, then each Data entry, then message and status, and its Parcel
 * constructor reads them back in that same order through Data.CREATOR. Data writes and reads its
 * twelve fields the same way, so changing the order in one method without the other would misread
 * every later field.
 */
package com.ixrevio.ui.forum.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeaturedGroupListResponse(
    @SerializedName("data")
    var `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Data>().apply {
            repeat(parcel.readInt()) {
                add(Data.CREATOR.createFromParcel(parcel)!!)
            }
        } as ArrayList<Data>,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many Data records follow before message and
        // status.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Data(
        @SerializedName("admin_id")
        var adminId: Int = 0,
        @SerializedName("banner_image")
        var bannerImage: String = "",
        @SerializedName("created_at")
        var createdAt: String = "",
        @SerializedName("deleted_at")
        var deletedAt: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("image")
        var image: String = "",
        @SerializedName("is_active")
        var isActive: Int = 0,
        @SerializedName("members_count")
        var membersCount: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("posts_count")
        var postsCount: String = "",
        @SerializedName("updated_at")
        var updatedAt: String = "",
        @SerializedName("badge_count")
        var badgeCount: String = ""
    ) : Parcelable {
        /**
         * Arguments follow writeToParcel's order, for example adminId, then three strings, then
         * id. The first three strings fall back to "" on null, while the later ones use !! and
         * throw if a null string is read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(adminId)
            parcel.writeString(bannerImage)
            parcel.writeString(createdAt)
            parcel.writeString(deletedAt)
            parcel.writeInt(id)
            parcel.writeString(image)
            parcel.writeInt(isActive)
            parcel.writeInt(membersCount)
            parcel.writeString(name)
            parcel.writeString(postsCount)
            parcel.writeString(updatedAt)
            parcel.writeString(badgeCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR because Android looks up a static CREATOR field when it
         * recreates a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The outer response is recreated through this CREATOR, which hands the Parcel to the
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<FeaturedGroupListResponse> {
        override fun createFromParcel(parcel: Parcel): FeaturedGroupListResponse {
            return FeaturedGroupListResponse(parcel)
        }

        override fun newArray(size: Int): Array<FeaturedGroupListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
