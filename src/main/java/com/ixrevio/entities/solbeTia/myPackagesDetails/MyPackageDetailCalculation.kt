/*
 * Holds one serialized package-detail row (patient, quantity, type, amount, currency) and gives a
 * RecyclerView list adapter a DiffUtil callback for diffing updated lists. Rows are first matched
 * by id, then compared across all fields to decide whether a redraw is needed.
 */
package com.ixrevio.entities.solbeTia.myPackagesDetails

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyPackageDetailCalculation(
    @SerialName("id")
    val id: Int? = 0,

    @SerialName("patient_id")
    val patientId: Int? = 0,

    @SerialName("patient_image")
    val patientImage: String? = "",

    @SerialName("patient_name")
    val patientName: String? = "",


    @SerialName("quantity")
    val quantity: Int? = 0,

    @SerialName("type")
    val type: String? = "",

    @SerialName("amount")
    val amount: String? = "",
    @SerialName("currency")
    val currency: String? = "",
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<MyPackageDetailCalculation>() {
            override fun areItemsTheSame(
                oldItem: MyPackageDetailCalculation,
                newItem: MyPackageDetailCalculation
            ): Boolean {
                // Identity rests on id alone, so two rows whose ids are both null also count as
                // the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MyPackageDetailCalculation,
                newItem: MyPackageDetailCalculation
            ): Boolean {
                // Data-class equality compares every constructor property, so any changed field
                // triggers a rebind.
                return oldItem == newItem
            }

        }
    }


    /**
     * Puts the row's currency before the given amount, e.g. currency "USD" and amt "10" give "USD
     * 10".
     */
    fun getPriceStr(amt: String) = "$currency $amt"
}
