/*
 * Holds one subscribed plan decoded from a snake_case JSON payload, and lets it pass between
 * Android components as a Parcelable. The two format methods turn the stored UTC timestamp strings
 * into display text; they keep no state and can be called in any order.
 */
package com.ixrevio.entities.solbeTia.myPackages

import android.os.Parcelable
import app.support.parseUtcDate
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default must be present in the JSON for decoding to succeed, while those
 * with defaults may be absent. Consultation allowances arrive as strings, but the used counts are
 * ints.
 */
@Parcelize
@Serializable
data class SubscribedPlan(
    @SerialName(value = "id")
    var id: Int,
    @SerialName(value = "subscription_id")
    var subscriptionId: Int,
    @SerialName(value = "transaction_id")
    var transactionId: Int,
    @SerialName(value = "product_name")
    var productName: String,
    @SerialName(value = "product_id")
    var productId: Int,
    @SerialName(value = "price")
    var price: String,
    @SerialName(value = "currency")
    var currency: String? = null,
    @SerialName(value = "activated_at")
    var activatedAt: String? = null,
    @SerialName(value = "expiry_date")
    var expiryDate: String? = null,
    @SerialName(value = "remaining_days")
    var remainingDays: Int? = 0,
    @SerialName(value = "canceled_at")
    var canceledAt: String? = null,
    @SerialName(value = "status")
    var status: String,
    @SerialName(value = "no_generalist_consultations_used")
    var noGenConUsed: Int,
    @SerialName(value = "no_specialist_consultations_used")
    var noSpeConUsed: Int,
    @SerialName(value = "product_type")
    var productType: String,
    @SerialName(value = "product_image")
    var productImageUrl: String? = null,
    @SerialName(value = "validity")
    var validity: Int,
    @SerialName(value = "no_generalist_consultations")
    var noOfGenConsultations: String,
    @SerialName(value = "no_specialist_consultations")
    var noOfSpeConsultations: String,
) : Parcelable {

    /**
     * Returns an empty string when activatedAt is null; otherwise the pattern requires the literal
     * .000000Z suffix after the seconds.
     */
    fun formatActivatedAt(): String {
        return activatedAt?.let {
            parseUtcDate(
                dateString = it,
                dateFormat = "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"
            ).let {
                // No time zone is set on this formatter, so output follows the device's default
                // zone, with a literal h between hours and minutes.
                SimpleDateFormat("yyyy.MM.dd HH'h'mm", Locale.ENGLISH).format(it)
            }
        } ?: ""
    }
    /**
     * Applies the same parsing and output format as formatActivatedAt to expiryDate.
     */
    fun formatExpirationDate(): String {
        return expiryDate?.let {
            parseUtcDate(
                dateString = it,
                dateFormat = "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"
            ).let {
                SimpleDateFormat("yyyy.MM.dd HH'h'mm", Locale.ENGLISH).format(it)
            }
        } ?: ""
    }

}
