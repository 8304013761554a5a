/*
 * Models one lab order that is read from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable, with a DiffUtil callback for list adapters. The insurance
 * methods write the five insurance fields together, deriving amounts from priceInt(), the
 * rounded-up total of the non-free labs. The date helpers parse createDateTime as UTC and format
 * it in the local zone.
 */
package com.ixrevio.entities.labOrderResponse

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.ixrevio.entities.City
import app.support.formatDateInLocalZone
import app.support.parseUtcDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LabOrderInfoData(
    @SerialName("create_date_time")
    var createDateTime : String = "",
    @SerialName("file_link")
    var fileLink : String = "",
    @SerialName("id")
    var id : Int = 0,
    @SerialName("order_submitted")
    var orderSubmitted : Boolean = false,
    @SerialName("patient_laboratory_list")
    var patientLaboratoryList : ArrayList<PatientLaboratory> = ArrayList(),
    @SerialName("unique_id")
    var uniqueId : String = "",
    @SerialName("consultation_id")
    var consultationId : Int = 0,
    @SerialName("lab_results_api_key")
    var labResultsApiKey : String = "",
    @SerialName("results_status")
    var resultsStatus : String = "",
    @SerialName("has_results")
    var hasResults : Boolean = false,
    @SerialName("is_insurance_claim")
    var isInsuranceClaim : Boolean = false,
    @SerialName("insurance_claim_id")
    var insuranceClaimId : Int = 0,
    @SerialName("payment_status")
    var paymentStatus : Int = 0,
    @SerialName("doctor")
    var doctorsName : String = "",
    @SerialName("formatted_date")
    var createdAt : String = "",
    @SerialName("cities")
    var cities : ArrayList<City> = arrayListOf(),
    var isInsured : Int = 0,
    var coverageAmount : Float = 0f,
    var coveragePercent : Float = 0f,
    var insuranceNo : String = "",
    var insurancePartnerId : String = ""
) : Parcelable {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<LabOrderInfoData>() {
            override fun areItemsTheSame(oldItem: LabOrderInfoData, newItem: LabOrderInfoData): Boolean {
                // Identity is the id alone, so an order whose other fields changed is still the
                // same row, and areContentsTheSame decides whether it is redrawn.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LabOrderInfoData, newItem: LabOrderInfoData): Boolean {
                // Data class equality compares every constructor property, including the lab list
                // and the insurance fields, so changing coverage alone marks the contents as
                // changed.
                return oldItem == newItem
            }
        }
    }

    fun formattedCreateDate() : String {
        // An empty timestamp yields an empty string and is never parsed.
        if (createDateTime.isEmpty())
            return ""
        return formatDateInLocalZone(
            "dd/MM/yyyy hh:mm a",
            parseUtcDate(3, createDateTime, null)
        )
    }

    fun formattedCreateTime() : String {
        if (createDateTime.isEmpty())
            return ""
        return formatDateInLocalZone(
            "hh:mm a",
            parseUtcDate(3, createDateTime, null)
        )
    }

    fun fullInsuranceCover(insuranceNo : String , insurancePartnerId : String) {
        this.isInsured = 1
        // Full cover sets the amount to the whole price, e.g. a price of 250 gives 250f.
        this.coverageAmount = priceInt().toFloat()
        this.coveragePercent = 100f
        this.insuranceNo = insuranceNo
        this.insurancePartnerId = insurancePartnerId
    }

    fun insuranceAvailable(coveragePercent : Float , insuranceNo : String , insurancePartnerId : String) : Float {
        this.isInsured = 1
        // With 40% and a price of 250, coverageAmount becomes 100f.
        this.coverageAmount = (coveragePercent / 100f) * priceInt()
        this.coveragePercent = coveragePercent
        this.insuranceNo = insuranceNo
        this.insurancePartnerId = insurancePartnerId
        // Returns the patient's remaining share, rounded up: 30% of 99 covers 29.7, leaving 69.3,
        // which returns 70.
        return kotlin.math.ceil(priceInt() - this.coverageAmount)
    }

    fun insuranceNotAvailable() {
        // Puts every insurance field back to its constructor default.
        this.isInsured = 0
        this.coverageAmount = 0f
        this.coveragePercent = 0f
        this.insuranceNo = ""
        this.insurancePartnerId = ""
    }

    fun isTotalCovered() : Boolean {
        // Uses payableAmount, with null counted as 0, not the coverage fields, and is true for an
        // empty list.
        return (patientLaboratoryList.sumOf { it.payableAmount ?: 0 }) == 0
    }

    // Sum of the non-free labs' prices; unparsable prices count as 0, result is rounded up
    fun priceInt() : Int {
        // For example, prices "10.2" and "5.5" sum to 15.7, which gives 16.
        return kotlin.math.ceil(patientLaboratoryList.filterNot { it.isFreeLab }.sumOf {
            it.price.toDoubleOrNull() ?: 0.0
        }).toInt()
    }

}
