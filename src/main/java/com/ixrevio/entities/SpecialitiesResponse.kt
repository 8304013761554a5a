/*
 * Models a serialized response wrapping one page of id/name records, with defaults so absent
 * fields decode to empty values. The records implement Parcelable by hand, writing and reading
 * their two strings in matching order.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpecialitiesResponse(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * Alias for data, which here holds the page object, not the item list.
     */
    val paging: Paging get() = this.data

    @Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<SpecialitiesData> = emptyList(),
        @SerialName("per_page")
        var perPage: Int = 0,
        var total: Int = 0
    ) {
        @Serializable
        data class SpecialitiesData(
            var id: String = "",
            var name: String = ""
        ): Parcelable {

            // Numeric form of the id, 0 when it is not a number
            val idInt: Int get() = this.id.toIntOrNull() ?: 0

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order is id then name, and createFromParcel must read it in that same order or
             * the fields swap.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(this.id)
                out.writeString(this.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SpecialitiesData> = object : Parcelable.Creator<SpecialitiesData> {
                    // The !! throws if the parcel holds a null string where the record expects
                    // one.
                    override fun createFromParcel(parcel: Parcel): SpecialitiesData = SpecialitiesData(
                        id = parcel.readString()!!,
                        name = parcel.readString()!!
                    )

                    override fun newArray(size: Int): Array<SpecialitiesData?> = arrayOfNulls(size)
                }
            }
        }
    }
}
