/*
 * Models one patient laboratory order line decoded from JSON, parcelable for passing between
 * Android components, with a DiffUtil callback for list adapters. Every property has a default, so
 * missing JSON keys decode to empty strings, zero, false or null.
 */
package com.ixrevio.entities.labOrderResponse

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@Parcelize
data class PatientLaboratory(
    @SerialName("created_at")
    var createdAt: String = "",
    var id: Int = 0,
    var parameter: String = "",
    @SerialName("patient_laboratory_id")
    var patientLaboratoryId: String = "",
    // Decoding also accepts the price under the "payable_amount" key
    @JsonNames("payable_amount")
    var price: String = "",
    var currency: String = "",
    @SerialName("updated_at")
    var updatedAt: String = "",
    var code: String? = null,
    @SerialName("is_free_lab")
    var isFreeLab: Boolean = false,
    @SerialName("transaction_id")
    var transactionId: String? = "",
    @SerialName("is_mobile_lab")
    var isMobileLab: Int = 0,
    @SerialName("total_amount")
    var totalAmount: String = "0",
    @SerialName("coverage_amount")
    var coverageAmount: Double = 0.0,

    @SerialName("coverage_percentage")
    var coveragePercentage: Double = 0.0,

    var status: String? = null,
    var notes: String? = null,

    @SerialName("payable_amount")
    var payableAmount: Int? = null
) : Parcelable {
    companion object {
        /**
         * DiffUtil calls areContentsTheSame only for pairs this callback first reports as the same
         * item.
         */
        val diffUtil = object : DiffUtil.ItemCallback<PatientLaboratory>() {
            override fun areItemsTheSame(
                oldItem: PatientLaboratory,
                newItem: PatientLaboratory
            ): Boolean {
                // Two entries decoded without an id both hold 0 and so count as the same item.
                return oldItem.id == newItem.id
            }


            override fun areContentsTheSame(
                oldItem: PatientLaboratory,
                newItem: PatientLaboratory
            ): Boolean {
                // Data-class equality covers every constructor property, so a change in status or
                // notes alone triggers a rebind.
                return oldItem == newItem
            }

        }
    }
}
