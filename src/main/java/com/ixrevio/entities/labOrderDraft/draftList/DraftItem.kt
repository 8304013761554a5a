/*
 * Holds one draft lab order record, decoded by kotlinx.serialization from snake_case JSON keys,
 * with defaults so that missing keys still decode. Derived properties read through the nested
 * patientLabs record. The date helpers parse createdAt as UTC and render it in the device's time
 * zone. The string helpers map numeric payment and status codes to localized Android resources.
 */
package com.ixrevio.entities.labOrderDraft.draftList

import android.content.Context
import app.support.formatDateInLocalZone
import app.support.parseUtcDate
import com.ixrevio.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DraftItem(
    var attachment: String = "",
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("description")
    var pvtDescription: String? = "",
    @SerialName("encode_id")
    var encodeId: String = "",
    var id: Int = 0,
    var image: String = "",
    @SerialName("patient_id")
    var patientId: Int = 0,
    @SerialName("pdf_image")
    var pdfImage: String = "",
    @SerialName("profile_image")
    var profileImage: String = "",
    var status: Int = 0,
    @SerialName("is_auto")
    var isAuto: Boolean = false,
    @SerialName("unique_id")
    var uniqueId: String = "",
    @SerialName("updated_at")
    var updatedAt: String = "",
    @SerialName("patient_lab")
    var patientLabs: PatientLabs = PatientLabs(),
    @SerialName("payment_click")
    var paymentClicked: Boolean = false,
    @SerialName("reject_reason")
    var rejectReason: String? = "",
) {
    /**
     * A null description from the server becomes an empty string, so callers never handle null.
     */
    val description: String
        get() {
            return pvtDescription ?: ""
        }
    /**
     * Reads two levels down through patientLabs.innerPatientLab, so it reflects whichever nested
     * lab record was decoded.
     */
    val consultationId: Int
        get() {
            return patientLabs.innerPatientLab.consultationId
        }
    val fileLink: String
        get() = patientLabs.innerPatientLab.pdfImage

    fun formattedCreateDate(): String {
        // An empty createdAt returns an empty string early, so parseUtcDate is never called with
        // it.
        if(createdAt.isEmpty()) return ""


        return formatDateInLocalZone("dd-MM-yyyy", parseUtcDate(3, createdAt, null))
    }
    fun formattedCreateDateTime(): String {
        if(createdAt.isEmpty()) return ""


        // The pattern contains a newline, so the date prints on one line and the 12-hour time with
        // AM/PM on the next.
        return formatDateInLocalZone("dd-MM-yyyy\nhh:mm a", parseUtcDate(3, createdAt, null))
    }
    fun formattedCreateTime(): String {
        if(createdAt.isEmpty()) return ""


        return formatDateInLocalZone("hh:mm a", parseUtcDate(3, createdAt, null))
    }
    /**
     * Any paymentStatus other than 1 counts as pending, which matches the paid/unpaid split in
     * paymentStr.
     */
    fun isPaymentPending(): Boolean {
        return patientLabs.paymentStatus != 1
    }

    fun paymentStr(context:Context): String {
        return when(patientLabs.paymentStatus) {
            1 -> context.getString(R.string.paid)
            else -> context.getString(R.string.unpaid)
        }
    }

    fun statusStr(context:Context): String {
        // Only codes 2 and 3 have their own labels. Every other value, including 0, shows the
        // add-to-cart text.
        return when(status) {
            2 -> context.getString(R.string.pending)
            3 -> context.getString(R.string.completed)
            else -> context.getString(R.string.add_to_cart)
        }
    }
}
