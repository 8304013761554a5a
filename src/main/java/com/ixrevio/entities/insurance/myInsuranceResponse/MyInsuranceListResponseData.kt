/*
 * Holds one insurance entry of a patient, decoded from JSON whose snake_case keys map to these
 * properties, and supplies a list-diff callback that pairs items by id and then compares all
 * fields.
 */
package com.ixrevio.entities.insurance.myInsuranceResponse

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyInsuranceListResponseData(
    @SerialName("created_at")
    var createdAt: String = "",
    var id: Int = 0,
    @SerialName("insurance_no")
    var insuranceNo: String = "",
    @SerialName("insurance_partner")
    var insurancePartner: InsurancePartner = InsurancePartner(),
    @SerialName("insurance_partner_id")
    var insurancePartnerId: Int = 0,
    @SerialName("patient_id")
    var patientId: Int = 0
){
    companion object{
        val diffUtil = object : DiffUtil.ItemCallback<MyInsuranceListResponseData>(){
            override fun areItemsTheSame(
                oldItem: MyInsuranceListResponseData,
                newItem: MyInsuranceListResponseData
            ): Boolean {
                // Same id means the same row even if other fields changed, so that row is updated
                // rather than removed and reinserted.
                return oldItem.id==newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MyInsuranceListResponseData,
                newItem: MyInsuranceListResponseData
            ): Boolean {
                // Data-class equality compares every constructor property, including the nested
                // insurancePartner.
                return oldItem == newItem
            }
        }
    }
}
