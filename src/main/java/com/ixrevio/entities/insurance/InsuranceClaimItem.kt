/*
 * Holds one insurance claim line, decoded from JSON (the lab_test key fills name), passed between
 * Android components as a Parcel, and compared for RecyclerView list updates. writeToParcel and
 * createFromParcel must handle the eight properties in the same order, because the Creator passes
 * the read values to the constructor by position.
 */
package com.ixrevio.entities.insurance

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceClaimItem(
    @SerialName(value = "coverage_amount")
    var coverageAmount : Double = 0.0,
    @SerialName(value = "coverage_percentage")
    var coveragePercentage : Double = 0.0,
    var currency : String = "",
    @SerialName(value = "lab_test")
    var name :String = "",
    var notes :String = "",
    @SerialName(value = "payable_amount")
    var payableAmount : Double = 0.0,
    var status :String = "",
    @SerialName(value = "total_amount")
    var totalAmount : Double = 0.0,
) : Parcelable {
    companion object{
        val diffUtil = object :DiffUtil.ItemCallback<InsuranceClaimItem>(){
            override fun areItemsTheSame(
                oldItem: InsuranceClaimItem,
                newItem: InsuranceClaimItem
            ): Boolean {
                // Identity rests on name alone, so two claims with the same name count as the same
                // item.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: InsuranceClaimItem,
                newItem: InsuranceClaimItem
            ): Boolean {
                // Data class equality compares all eight constructor properties, so a change to
                // any amount, note or status marks the row as changed.
                return oldItem == newItem
            }
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceClaimItem> {
            override fun createFromParcel(parcel: Parcel): InsuranceClaimItem {
                // The reads follow writeToParcel's order: double, double, three strings, double,
                // string, double.
                return InsuranceClaimItem(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<InsuranceClaimItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(coverageAmount)
        parcel.writeDouble(coveragePercentage)
        parcel.writeString(currency)
        parcel.writeString(name)
        parcel.writeString(notes)
        parcel.writeDouble(payableAmount)
        parcel.writeString(status)
        parcel.writeDouble(totalAmount)
    }
}
