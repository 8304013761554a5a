/*
 * Holds one lab test for a list, carrying moreThen3 and moreItemCount alongside id and name, and
 * makes it Parcelable by hand and diffable by id.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class LabTest(
        val id: Int,
        val name: String,
        val moreThen3: Boolean = false,
        val moreItemCount: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabTest> = object : Parcelable.Creator<LabTest> {
            override fun createFromParcel(source: Parcel): LabTest = LabTest(
                    source.readInt(),
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt()
            )

            override fun newArray(size: Int): Array<LabTest?> = arrayOfNulls(size)
        }

        val diffUtil = object : DiffUtil.ItemCallback<LabTest>() {
            override fun areItemsTheSame(oldItem: LabTest, newItem: LabTest): Boolean {
                // Same id means same row. areContentsTheSame then compares all four fields, so a
                // change only in moreItemCount still rebinds the row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LabTest, newItem: LabTest): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeInt((if (moreThen3) 1 else 0))
        writeInt(moreItemCount)
    }
}
