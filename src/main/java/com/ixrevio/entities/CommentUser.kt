/*
 * Describes a comment's author and can be serialized or parcelled. Its three fields are written
 * and read in one fixed order. Comment writes these fields inline inside its own parcel, so
 * changing this layout also shifts how Comment reads back.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CommentUser(
    var id: String = "",
    var name: String = "",
    var isDoctor: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        // The boolean is written as an int, 1 or 0, and reading treats any non-zero value as true.
        dest.writeInt(if (this.isDoctor) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentUser> {
            override fun createFromParcel(parcel: Parcel): CommentUser {
                return CommentUser(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CommentUser?> {
                return arrayOfNulls(size)
            }
        }
    }

}
