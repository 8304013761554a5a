/*
 * Holds one drug prescription as decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable. The helper methods only read the stored fields to derive
 * display values: a date and a time string from createDateTime, a delivery Address, a list of id
 * and quantity summaries, and a payable total. None of these helpers changes the object. The total
 * switches between per-item payable amounts and a price-times-quantity sum, depending on whether
 * an insurance claim id is present.
 */
package com.ixrevio.entities.drugsPrescription

import app.support.formatDateInLocalZone
import app.support.parseUtcDate
import android.os.Parcelable
import com.ixrevio.entities.City
import com.ixrevio.entities.allLabs.Insurance
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Transaction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

/**
 * Every property has a default, so kotlinx.serialization treats its key as optional and a response
 * that omits it still decodes. The vars also let callers change the object after decoding.
 */
@Parcelize
@Serializable
data class DrugPrescriptionData(
    @SerialName("id")
    var id: Int = 0,
    @SerialName("unique_id")
    var uniqueId: String = "",
    @SerialName("file_link")
    var fileLink: String = "",
    @SerialName("file_draft_link")
    var fileDraftLink: String? = null,
    @SerialName("consultation_id")
    var consultationId: Int? = null,
    @SerialName("doctor_id")
    var doctorId: Int? = null,
    @SerialName("patient_id")
    var patientId: Int? = null,
    @SerialName("status")
    var status: String = "",
    @SerialName("description")
    var description: String? = null,
    @SerialName("doctor_notes")
    var doctorsNote: String? = null,
    @SerialName("is_draft")
    var isDraft: Int? = null,
    @SerialName("pharmacy_id")
    var pharmacyId: Int? = null,
    @SerialName("delivery_fees")
    var deliveryFees: Int = 0,
    @SerialName("currency")
    var currency: String = "",
    @SerialName("transaction")
    var transaction: Transaction? = null,
    @SerialName("items_count")
    var itemsCount: Int = 0,
    @SerialName("items")
    var items: ArrayList<Item> = ArrayList(),
    @SerialName("create_date_time")
    var createDateTime: String = "",
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("cities")
    var cities: ArrayList<City> = ArrayList(),
    @SerialName("delivery_city_id")
    var deliveryCityId: Int? = null,
    @SerialName("delivery_zone_id")
    var deliveryZoneId: Int? = null,
    @SerialName("delivery_address")
    var deliveryAddress: String? = null,
    @SerialName("insurance_claim_id")
    var insuranceClaimId: Int? = null,
    @SerialName("delivery_city_name")
    var deliveryCityName: String? = null,
    @SerialName("delivery_zone_name")
    var deliveryZoneName: String? = null,
    @SerialName("insurance_claim_status")
    var insuranceClaimStatus: String? = null,
    @SerialName("insurance_number")
    var insuranceNumber: String? = null,
    @SerialName("insurance")
    var insurance: Insurance? = null,
    @SerialName("request_payment_at")
    var requestPaymentAt: String? = null,
    @SerialName("doctor")
    var doctor: Doctor? =null

) : Parcelable {

    fun formattedCreateDate(): String {
        // An empty createDateTime returns an empty string before the parser is called, so a
        // missing timestamp shows as blank.
        if (createDateTime.isEmpty()) {
            return ""
        }
        return formatDateInLocalZone("dd-MM-yyyy", parseUtcDate(3, createDateTime, null))
    }

    fun formattedCreateTime(): String {
        if (createDateTime.isEmpty()) {
            return ""
        }
        // The parse is the same as in formattedCreateDate; only the output pattern differs, giving
        // a 12-hour time with an AM/PM marker.
        return formatDateInLocalZone("hh:mm a", parseUtcDate(3, createDateTime, null))
    }

    fun getAddress(): Address? {
        // An address is built only when both ids and both names are non-null. If any one is
        // missing, null is returned. deliveryAddress is optional and may be null inside the
        // result.
        if (deliveryCityName != null && deliveryZoneName != null && deliveryCityId != null && deliveryZoneId != null) {
            return Address(
                cityId = deliveryCityId,
                zoneId = deliveryZoneId,
                cityName = deliveryCityName,
                zoneName = deliveryZoneName,
                specificAddress = deliveryAddress
            )
        }
        return null
    }

    fun itemList(): ArrayList<PrescriptionSummary> {
        // The result keeps the order of items. An item with no medication gets id 0 rather than
        // being skipped.
        return ArrayList(items.map {
            PrescriptionSummary(
                id = it.medication?.id ?: 0,
                quantity = it.quantity
            )
        })
    }

    // Insurance claims use each item's payable amount; otherwise quantity times unit price.
    fun payableAmount(referCharges: Boolean = false): Int {
        // For example, with no claim, quantity 3 and price 12.5 give 37.5, which rounds to 38.
        // With referCharges and deliveryFees of 10, the total is 48. With a claim, an item whose
        // payableAmount is null adds 0.
        return items.sumOf {
            (
                if (insuranceClaimId != null) {
                    it.payableAmount ?: 0
                } else {
                    // The product is rounded, not the unit price, as the summary's rows show it.
                    (it.quantity.toInt() * (it.medication?.price?.toDouble() ?: 0.0)).roundToInt()
                }
            )
        } + if (referCharges) this.deliveryFees else 0
    }

    fun updateAddress(
        id: Int?,
        areaId: Int?,
        city: String?,
        zone: String?,
        address: String?,
        latitude: Double?,
        longitude: Double?
    ): Address {
        // The Address is built only from the arguments. It does not read or change this
        // prescription's delivery fields.
        return Address(id, areaId, city, zone, address, latitude?.toDouble(), longitude?.toDouble())
    }
}
