package com.ixrevio.entities.solbeTia.solbeTiaCalculation.response

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing the calculation details of a family package.
 *
 * @property amount The total amount for the calculation.
 * @property createdAt The timestamp of when the calculation was created.
 * @property solbeTiaId The ID of the associated family package.
 * @property id The unique identifier for the calculation.
 * @property patientId The ID of the associated patient.
 * @property patients The patient object associated with the calculation.
 * @property purchaseUserId The ID of the user who made the purchase.
 * @property quantity The quantity of items purchased.
 * @property transactionId The ID of the transaction.
 * @property type The type of the calculation.
 * @property updatedAt The timestamp of when the calculation was last updated.
 */
@kotlinx.parcelize.Parcelize
@Serializable
data class Calculation(
    var amount: String = "",
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("family_package_id")
    var solbeTiaId: Int = 0,
    var id: Int = 0,
    @SerialName("patient_id")
    var patientId: Int = 0,
    var patients: Patients = Patients(),
    @SerialName("purchase_user_id")
    var purchaseUserId: Int = 0,
    var quantity: Int = 0,
    @SerialName("transaction_id")
    var transactionId: String = "",
    var type: String = "",
    @SerialName("updated_at")
    var updatedAt: String = ""
) : Parcelable {
    // Serialized, but not part of equals/hashCode/toString or the parcel.
    var currencyAmount: String = ""

    companion object {
        /**
         * One stateless callback shared by every list adapter of Calculation rows.
         */
        val diffUtil = object : DiffUtil.ItemCallback<Calculation>() {
            override fun areItemsTheSame(oldItem: Calculation, newItem: Calculation): Boolean {
                // Identity is the server id alone; entries still at the default id of 0 all count
                // as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Calculation, newItem: Calculation): Boolean {
                // Data-class equality compares only constructor properties, so a change to
                // currencyAmount alone counts as unchanged content and the row is not rebound.
                return oldItem == newItem
            }
        }
    }
}
