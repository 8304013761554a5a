package com.ixrevio.entities.allLabs

import android.content.Context
import com.ixrevio.R
import com.ixrevio.entities.City
import com.ixrevio.entities.labOrderResponse.PatientLaboratory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.support.formatDateInLocalZone
import app.support.parseUtcDate

/**
 * Each JSON key is bound through SerialName, and every property has a default, so
 * kotlinx.serialization can decode a payload that leaves keys out; nullable ones such as
 * createdAt, status or paymentStatus can still arrive as explicit null.
 */
@Serializable
data class Lab(
    @SerialName("consultation_id") var consultationId: Int = 0,
    @SerialName("created_at") var createdAt: String? = "",
    @SerialName("description") var description: String? = "",
    @SerialName("doctor_name") var doctorName: String = "",
    @SerialName("is_auto") var isAuto: Boolean = false,
    @SerialName("laboratory") var laboratory: ArrayList<PatientLaboratory> = arrayListOf(),
    @SerialName("laborder_id") var labOrderId: Int = 0,
    @SerialName("patient_draft_id") var patientDraftId: Int = 0,
    @SerialName("pdf_image") var pdfImage: String = "",
    @SerialName("reject_reason") var rejectReason: String = "",
    @SerialName("status") var status: Int? = 0,
    @SerialName("unique_id") var uniqueId: String = "",
    @SerialName("image") var image: String = "",
    @SerialName("payment_status") var paymentStatus: Int? = 0,
    @SerialName("payment_click") var paymentClicked: Boolean = false,
    @SerialName("lab_results_api_key") var labResultsApiKey: String = "",
    @SerialName("has_results") var hasResults: Boolean = false,
    @SerialName("results_status") var resultsStatus: String = "",
    @SerialName("is_insurance_claim") var isInsuranceClaim: Boolean = false,
    @SerialName("insurance_claim_id") var insuranceClaimId: Int = 0,
    @SerialName("discount") var discount: Double = 0.0,
    @SerialName("mobile_lab_fees") var mobileLabFees: Double? = null,
    @SerialName("insurance") var insurance: Insurance? = null,
    @SerialName("insurance_number") var insuranceNo: String? = null,
    @SerialName("cities") var cities: ArrayList<City> = arrayListOf(),
    @SerialName("sample_collection_city_id") var collectionCityId: Int? = null,
    @SerialName("sample_collection_zone_id") var collectionZoneId: Int? = null,
    @SerialName("sample_collection_address") var collectionAddress: String? = null,
    @SerialName("sample_collection_city_name") var collectionCityName: String? = null,
    @SerialName("sample_collection_zone_name") var collectionZoneName: String? = null,
    @SerialName("type") var type: String = "",
) {
    // Yields an empty string when createdAt is null or empty; otherwise the text goes to
    // parseUtcDate and is rendered with formatDateInLocalZone using the day-month-year pattern.
    // The !! below runs only after that check, so it cannot meet a null.
    fun formattedCreateDate(): String {
        return if (createdAt.isNullOrEmpty()) ""
        else parseUtcDate(source = createdAt!!).formatDateInLocalZone("dd-MM-yyyy")
    }

    // Uses the same guard as formattedCreateDate on the same createdAt value and differs only in
    // the pattern, which asks for hours and minutes with an AM/PM marker instead of a date.
    fun formattedCreateTime(): String {
        return if (createdAt.isNullOrEmpty()) ""
        else parseUtcDate(source = createdAt!!).formatDateInLocalZone("hh:mm a")
    }

    // Returns null unless all four of city id, zone id, city name and zone name are present. The
    // free-text collectionAddress is passed through even when it is null, and no coordinates are
    // supplied here.
    fun getAddress(): Address? {
        return if (collectionCityId == null || collectionZoneId == null
            || collectionCityName == null || collectionZoneName == null
        ) {
            null
        } else {
            Address(
                cityId = collectionCityId,
                zoneId = collectionZoneId,
                cityName = collectionCityName,
                zoneName = collectionZoneName,
                specificAddress = collectionAddress,
            )
        }
    }

    fun isPaymentPending(): Boolean {
        // Only a value of exactly 1 counts as paid, so null, 0 or any other code reports pending;
        // for example, paymentStatus = null gives true.
        return !(paymentStatus == 1)
    }

    fun isTotalCovered(): Boolean {
        // Adds up payableAmount across the laboratory entries, counting null as 0. Amounts 0 and
        // null sum to 0 and give true, while 0 and 150 give false. An empty list also sums to 0
        // and gives true.
        return laboratory.sumOf { it.payableAmount ?: 0 } == 0
    }

    fun paymentStr(context: Context): String {
        // Applies the same paid-only-when-1 rule as isPaymentPending, but returns a localized
        // label instead of a boolean.
        return if (paymentStatus == 1) context.getString(R.string.str_complete)
        else context.getString(R.string.str_incomplete)
    }

    fun statusStr(context: Context): String {
        // Status 2 maps to confirmed and 3 to sample collected. Null, 0, 1 and every other code
        // fall through to pending.
        return when (status) {
            2 -> {
                context.getString(R.string.str_confirm)
            }
            3 -> {
                context.getString(R.string.str_sample_collected)
            }
            else -> {
                context.getString(R.string.str_pending)
            }
        }
    }

    // Builds the address from the given city, zone, street and coordinates.
    fun updateAddress(
        cityId: Int?,
        zoneId: Int?,
        cityName: String?,
        zoneName: String?,
        address: String?,
        latitude: Double?,
        longitude: Double?,
    ): Address {
        // Only creates and returns a new Address from the arguments. No property of this Lab
        // changes, so the caller has to keep the result.
        return Address(
            cityId = cityId,
            zoneId = zoneId,
            cityName = cityName,
            zoneName = zoneName,
            specificAddress = address,
            lat = latitude,
            lng = longitude,
        )
    }
}
