/*
 * Holds one comment or reply with its author and counters, serializable with kotlinx and passable
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    var id: String = "",
    var conent: String = "",
    var commentUser: CommentUser = CommentUser(),
    var likes: Int = 0,
    var comments: Int = 0,
    var type: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.conent)
        // The author goes in as bare fields, not a nested parcelable, so createFromParcel must
        // read it with CommentUser.CREATOR at exactly this position.
        this.commentUser.writeToParcel(dest, flags)
        dest.writeInt(this.likes)
        dest.writeInt(this.comments)
        dest.writeInt(this.type)
    }

    companion object {

        /**
         * Values for type; the constructor default of 0 equals TypeComment.
         */
        const val TypeComment = 0
        const val TypeReply = 1
        @JvmField
        val CREATOR = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                return Comment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CommentUser.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }
    }

}
