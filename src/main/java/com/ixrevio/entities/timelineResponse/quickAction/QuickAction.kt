/*
 * Holds one quick action that is read from JSON, where "view_at" and "data" map onto viewAt and
 * extraData, and that can be passed in a Parcel. Its DiffUtil callback lets list adapters match
 * and refresh these items.
 */
package com.ixrevio.entities.timelineResponse.quickAction

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.ExtraData
import kotlinx.serialization.SerialName

@kotlinx.parcelize.Parcelize
@kotlinx.serialization.Serializable
data class QuickAction(
    var id: Int = 0,
    var type: String = "",
    @SerialName("view_at")
    var viewAt: String? = null,
    @SerialName("data")
    var extraData: ExtraData = ExtraData(),
) : Parcelable {
    /**
     * Worked out once, on first read, and then kept, so later changes to extraData do not change
     * it; for example "12.5" gives 12.5, and an unparsable amount gives 0.0.
     */
    val payableAmountDouble: Double by lazy {
        extraData.payableAmount.toDoubleOrNull() ?: 0.0
    }

    companion object {
        val diffUtil =
            object : DiffUtil.ItemCallback<QuickAction>() {

                override fun areItemsTheSame(oldItem: QuickAction, newItem: QuickAction): Boolean =
                    oldItem.id == newItem.id

                // Data-class equality compares only the constructor properties, so the cached lazy
                // amount plays no part.
                override fun areContentsTheSame(
                    oldItem: QuickAction,
                    newItem: QuickAction
                ): Boolean =
                    oldItem == newItem
            }
    }
}
