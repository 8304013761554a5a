/*
 * A serializable call-log record whose lazily built date and time strings come from updatedAt,
 * falling back to createdAt. Its companion DiffUtil callback lets a list adapter match rows by id
 * and redraw a row when any constructor field differs.
 */
package com.ixrevio.entities.callLog

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.support.formatDateInDefaultZone
import app.support.ordinalSuffix
import app.support.parseDate
import java.util.Locale

@Serializable
data class CallLogItem(
    var consultation: Consultation = Consultation(),
    @SerialName("created_at")
    var createdAt: String = "",
    var doctor: Doctor = Doctor(),
    var id: Int = 0,
    @SerialName("patient_id")
    var patientId: Int = 0,
    @SerialName("request_type")
    var requestType: Int = 0,
    var status: Int = 0,
    @SerialName("updated_at")
    var updatedAt: String = "",
    @SerialName("waiting_time")
    var waitingTime: String = "",
    @SerialName("caller_id")
    var callerId: String = "",
    var attempts: Int = 1,
) {
    /**
     * Each is computed once on first read, so later changes to updatedAt or createdAt do not
     * refresh it.
     */
    val date by lazy { formattedCreateDate() }
    val time by lazy { formattedCreateTime() }

    private fun formattedCreateDate(): String {
        var date = updatedAt
        if (date.isBlank()) {
            date = createdAt
        }
        if (date.isBlank()) return ""
        // Timestamps are parsed with a literal six-zero fraction and a trailing Z.
        val pDate = parseDate(date, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
        // For English the day's suffix is quoted into the pattern right after the day
        val sdf = "d" + (if (Locale.getDefault().language == "en") "'" +
            ordinalSuffix(formatDateInDefaultZone("d", pDate)) +
            "'" else "")
        // In English, if ordinalSuffix returns "rd" for day 3, the pattern becomes d'rd' MMM yyyy;
        // other languages use d MMM yyyy.
        return formatDateInDefaultZone(
            "$sdf MMM yyyy", pDate
        )
    }
    private fun formattedCreateTime(): String {
        var date = updatedAt
        if (date.isBlank()) {
            date = createdAt
        }
        if (date.isBlank()) return ""
        val pDate = parseDate(date, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
        if (Locale.getDefault().language == "en") {
            ordinalSuffix(formatDateInDefaultZone("d", pDate))
        }
        // Uses a 12-hour clock with an AM/PM marker in the default zone.
        return formatDateInDefaultZone(
            "hh:mm a", pDate
        )
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<CallLogItem>() {
            override fun areContentsTheSame(oldItem: CallLogItem, newItem: CallLogItem): Boolean {
                // Data-class equality covers only constructor properties, so the lazy date and
                // time are not compared.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: CallLogItem, newItem: CallLogItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
