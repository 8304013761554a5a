package com.ixrevio.entities.timelineResponse.quickAction.data.extraData

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.Serializable

/**
 * One answer offered for a consultation's outcome (outcome_options): the text shown and sent, and
 * whether the list has it checked (set by the app only).
 */
@Serializable
data class OutcomeOption(
    var value: String = "",
    var checked: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutcomeOption> = object : Parcelable.Creator<OutcomeOption> {
            override fun createFromParcel(parcel: Parcel): OutcomeOption = OutcomeOption(parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<OutcomeOption?> = arrayOfNulls(size)
        }

        /** An option is identified by its text; a changed checked state redraws it. */
        val diffUtil = object : DiffUtil.ItemCallback<OutcomeOption>() {
            override fun areItemsTheSame(oldItem: OutcomeOption, newItem: OutcomeOption) = oldItem.value == newItem.value

            override fun areContentsTheSame(oldItem: OutcomeOption, newItem: OutcomeOption) = oldItem == newItem
        }
    }
}
