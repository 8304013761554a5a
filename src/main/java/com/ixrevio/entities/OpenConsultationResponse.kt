/*
 * Models a paged list of open consultations as parsed from JSON with kotlinx.serialization, and
 * adds display helpers on each consultation and its doctor. An OpenConsultationResponse holds a
 * Paging, the Paging holds the ConsultationData list, and each ConsultationData holds a DoctorData
 * and a list of ConsultationNote. Every constructor property has a default, so missing JSON keys
 * fall back to empty strings, zeros or empty lists. ConsultationData, DoctorData and
 * ConsultationNote are also Parcelable through @Parcelize, so they can be passed through Android
 * bundles.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import app.support.formatDateInLocalZone
import app.support.ordinalSuffix
import app.support.parseUtcDate
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonNames

/**
 * Top-level envelope: the page of consultations sits in data, next to a message string and a
 * numeric status.
 */
@kotlinx.serialization.Serializable
data class OpenConsultationResponse(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * Read-only alias that returns the same Paging object as data.
     */
    val paging get() = data

    /**
     * One page of results: the consultations plus current_page, per_page and total counters, a
     * chat_key and a layout_view integer taken from the JSON.
     */
    @kotlinx.serialization.Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<ConsultationData> = emptyList(),
        @SerialName("per_page")
        var perPage: Int = 0,
        var total: Int = 0,
        @SerialName("chat_key")
        var chatKey: String = "",
        @SerialName("layout_view")
        var layoutView: Int = 0,
    ) {
        @kotlinx.serialization.Serializable
        @Parcelize
        data class ConsultationData(
            @SerialName("consultation_id")
            var consultationId: String = "",
            var receiver_device_token: String? = "",
            @SerialName("receiver_locale")
            var receiverLocale: String? = "en",
            @SerialName("date")
            @JsonNames("consultation_start")
            var consultationStart: String? = " - ",
            @SerialName("time")
            var consultationStartTime: String? = " - ",
            @SerialName("doctor_data")
            var doctorData: DoctorData = DoctorData(),
            var id: Int = 0,
            @SerialName("session_id")
            var sessionId: String = "",
            @SerialName("consultation_status")
            var sessionStatus: String = "",
            @SerialName("chat_badge_count")
            var chatBadgeCount: String = "",
            @SerialName("prescription_badge_count")
            var prescriptionBadgeCount: String = "",
            @SerialName("lab_order_badge_count")
            var labOrderBadgeCount: String = "",
            @SerialName("chat_key")
            var chatKey: String? = "",
            @SerialName("prescription_count")
            var prescriptionCount: Int = 0,
            @SerialName("laboratory_count")
            var laboratoryCount: Int = 0,
            @SerialName("has_insurance_claim")
            var hasInsuranceClaim: Boolean = false,
            @SerialName("consultation_notes")
            var consultationNotes: List<ConsultationNote> = emptyList(),
            @SerialName("outcome_options")
            var outcomeOptions: ArrayList<OutcomeOption>? = arrayListOf(),
            @SerialName("is_test")
            var isTest: Boolean = false,
            @SerialName("time_ago")
            var timeAgo: String = "",
        ) : Parcelable {

            // Returns the start as a short weekday, day and month, or an empty string when
            // consultationStart is null or empty.
            fun formattedCreateDate(): String {
                // The local val lets isNullOrEmpty smart-cast the mutable property to a non-null
                // String for the parse below.
                val consultationStart = consultationStart
                if (consultationStart.isNullOrEmpty()) return ""

                val date = parseUtcDate(3, consultationStart, null)

                val locale = Locale.getDefault()
                if (locale.language == "en") {
                    ordinalSuffix(formatDateInLocalZone("d", date))
                }

                // The result depends only on this pattern applied to the parsed date.
                return formatDateInLocalZone("EEE, d MMM", date)
            }

            // Same guard and parse as formattedCreateDate, but returns the time of day with an
            // AM/PM marker in the pattern.
            fun formattedCreateTime(): String {
                val consultationStart = consultationStart
                if (consultationStart.isNullOrEmpty()) return ""

                val date = parseUtcDate(3, consultationStart, null)

                val locale = Locale.getDefault()
                if (locale.language == "en") {
                    ordinalSuffix(formatDateInLocalZone("d", date))
                }

                return formatDateInLocalZone("hh:mm aa", date)
            }

            // Computed once, on first read; later changes to consultationStart are not reflected,
            // and a null start or a null format result gives an empty string.
            val consultationStartDate: String by lazy {
                consultationStart?.run {
                    format(inputFormat = DateUtils.TIMESTAMP, outputFormat = DateUtils.DEFAULT)
                        ?: ""
                } ?: ""
            }

            // One note on a consultation, with raw and localized subject text and a creation
            // timestamp.
            @kotlinx.serialization.Serializable
            @Parcelize
            data class ConsultationNote(
                var id: String = "",
                var subject: String = "",
                var notes: String = "",
                @SerialName("localized_subject")
                var localizedSubject: String = "",
                @SerialName("created_at")
                var createdAt: String = ""
            ) : Parcelable {
                companion object {
                    /**
                     * List diff callback: rows are matched by id, then redrawn only when any of
                     * the five fields differ.
                     */
                    val diffUtil = object : DiffUtil.ItemCallback<ConsultationNote>() {
                        override fun areItemsTheSame(
                            oldItem: ConsultationNote,
                            newItem: ConsultationNote
                        ): Boolean {
                            return oldItem.id == newItem.id
                        }

                        override fun areContentsTheSame(
                            oldItem: ConsultationNote,
                            newItem: ConsultationNote
                        ): Boolean {
                            // Data class equality compares all five constructor properties.
                            return oldItem == newItem
                        }
                    }
                }
            }

            // Doctor summary shown with a consultation; cost, ratings and is_specialist arrive as
            // strings and are parsed by the helpers below.
            @kotlinx.serialization.Serializable
            @Parcelize
            data class DoctorData(
                var id: Int = 0,
                var name: String = "",
                @SerialName("profile_image")
                var profileImage: String = "",
                var ratings: String = "",
                var reviews: Int = 0,
                var specialities: List<String> = emptyList(),
                @SerialName("cost")
                var doctorPrice: String = "",
                @SerialName("is_specialist")
                var isSpecialist: String = "",
                @SerialName("pending_session")
                var pendingSession: PendingStatus = PendingStatus()
            ) : Parcelable {

                /**
                 * Joins the specialities with ", ", moving the generalist label to the front when
                 * present; e.g. ["Cardio", "GP", "Derm"] with "GP" gives "GP, Cardio, Derm", and
                 * ["GP"] gives "GP".
                 */
                fun categories(generalist: String): String {
                    if (specialities.isEmpty()) return ""
                    // The work is done on a copy, so specialities itself is never reordered.
                    val categories = ArrayList(specialities)
                    val stringCategories = StringBuilder()

                    val indexOfGeneralist = categories.indexOf(generalist)
                    if (indexOfGeneralist > -1) {
                        // Only the first match is moved; any later duplicate of the generalist
                        // stays in its original place.
                        categories.removeAt(indexOfGeneralist)
                        stringCategories.append(generalist)

                        if (categories.isNotEmpty())
                            stringCategories.append(", ")
                    }

                    for (i in 0 until categories.size) {
                        stringCategories.append(categories[i])
                        if (i < (categories.size - 1))
                            stringCategories.append(", ")
                    }

                    return stringCategories.toString()
                }

                /**
                 * Formats the price with up to two decimals and no trailing zeros, e.g. "150.50"
                 * gives "150.5" and "150.00" gives "150"; text that does not parse gives "0". The
                 * decimal separator follows the default locale.
                 */
                fun priceDecimal(): String {
                    val decimalFormat = DecimalFormat("0.##")
                    return decimalFormat.format(doctorPrice.toDoubleOrNull() ?: 0.0)
                }

                /**
                 * Formats the rating with exactly one decimal, e.g. "4.67" gives "4.7" and "abc"
                 * gives "0.0", and always returns a dot as the separator.
                 */
                fun ratingsStr(): String {
                    val decimalFormat = DecimalFormat("0.0")
                    val ratingsNumber = decimalFormat.format(
                        ratings.toDoubleOrNull() ?: 0.0
                    )

                    // Check if the decimal separator is a comma
                    val commaDecimalSeparator = ","

                    // The "0.0" pattern has no grouping, so the only possible comma is the decimal
                    // separator.
                    return if (ratingsNumber.contains(commaDecimalSeparator)) {
                        // Replace comma decimal separator with a dot
                        ratingsNumber.replace(commaDecimalSeparator, ".")
                    } else {
                        ratingsNumber
                    }
                }
            }
        }
    }
}
