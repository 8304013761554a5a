/*
 * Models a paged payment-history response for decoding with kotlinx.serialization, where
 * @SerialName maps snake_case keys onto the Kotlin properties. PaymentHistoryResponse wraps a
 * Paging page, whose PaymentHistoryData items carry nested consultation, doctor, patient and lab
 * records. Each item also offers display helpers for its amount, coverage and payment date. A
 * companion DiffUtil callback lets a RecyclerView adapter match items by id and detect changed
 * ones.
 */
package com.ixrevio.entities.paymentHistoryResponse

import androidx.recyclerview.widget.DiffUtil
import com.ixrevio.entities.labOrderResponse.PatientLaboratory
import java.text.DecimalFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.support.formatDateInLocalZone
import app.support.parseUtcDate

/**
 * Every property has a default, so a response missing any of these keys still decodes with empty
 * values.
 */
@Serializable
data class PaymentHistoryResponse(
    var data: Paging = Paging(0, listOf(), 0, 0),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * One page of results: currentPage and perPage describe the slice, and total counts all
     * records.
     */
    @Serializable
    data class Paging(
        @SerialName("current_page") var currentPage: Int = 0,
        var data: List<PaymentHistoryData> = listOf(),
        @SerialName("per_page") var perPage: Int = 0,
        var total: Int = 0
    ) {
        /**
         * id is the only property without a default, so decoding fails with a missing-field error
         * if the key is absent.
         */
        @Serializable
        data class PaymentHistoryData(
            @SerialName("insurance_product_name") var insuranceProductName: String = "",
            var type: String = "",
            var amount: String = "",
            var consultation: Consultation = Consultation("", ""),
            @SerialName("consultation_booked") var consultationBooked: Int = 0,
            @SerialName("consultation_status") var consultationStatus: Int = 0,
            @SerialName("doctor_data") var doctorData: DoctorData = DoctorData(
                0,
                "",
                "",
                "",
                ""
            ),
            @SerialName("paid_at") var paidAt: String = "",
            @SerialName("patient_data") var patientData: PatientData = PatientData(0, "", ""),
            @SerialName("payment_type") var paymentType: String = "",
            @SerialName("session_id") var sessionId: String = "",
            var speciality: String = "",
            @SerialName("speciality_id") var specialityId: Int = 0,
            @SerialName("transaction_id") var transactionId: String = "",
            @SerialName("is_credit_by_admin") var isCreditByAdmin: String = "",
            var is_insuranced:Int = 0,
            @SerialName("coverage_percentage") var coveragePercentage:String? = "",
            @SerialName("coverage_amount") var coverageAmount:String? = "",
            @SerialName("insurance_no") var insuranceNo:String? = "",
            @SerialName("insurance_provider_name") var insuranceProviderName:String = "",
            var currency:String? = "XAF",
            @SerialName("family_package_name") var solbeTiaName:String? = "",
            val id: Int,
            @SerialName("lab_id") val labId: Int = 0,
            @SerialName("lab_order_option") val labOrderOption: Int = 0,
            val labs: Labs = Labs(),
            val status: String = "",
            @SerialName("service_name") val serviceName: String = "",
        ) {

            // The pattern "0.0#" keeps at least one and at most two decimals, using the default
            // locale's separator: "1500" gives "1500.0 XAF" and "12.5" gives "12.5 XAF". A
            // non-numeric amount shows as "0.0", and a null currency falls back to XAF.
            fun amountFormatted(): String =
                "${DecimalFormat("0.0#").format(amount.toDoubleOrNull() ?: 0.0)} ${currency ?: "XAF"}"

            // A null or unparsable percentage yields 0f, so callers never have to handle null.
            val coveragePercentFloat: Float
                get() = coveragePercentage?.toFloatOrNull()?:0f
            // Returns "" when paidAt is empty. Otherwise it parses paidAt with the fixed
            // microsecond pattern and formats it as day, suffix, month, year, then time.
            fun date(): String {
                if (paidAt.isEmpty()) {
                    return ""
                }
                // The day of month is read through the same formatting helper as the final output,
                // so the suffix matches the day that is actually shown.
                val todaysTime = formatDateInLocalZone("d", parseUtcDate(2, paidAt, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"))
                val paidDate = parseUtcDate(2, paidAt, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
                // The day of month decides the ordinal suffix of the display format
                val createdOnTime =
                    formatDateInLocalZone(
                        when {
                            // Days 11, 12 and 13 are excluded from st, nd and rd. For example, 21
                            // becomes "21st", 11 becomes "11th", 22 becomes "22nd" and 13 becomes
                            // "13th".
                            todaysTime.endsWith("1") && !todaysTime.endsWith("11") -> "d'st' MMM yyyy | HH:mm"
                            todaysTime.endsWith("2") && !todaysTime.endsWith("12") -> "d'nd' MMM yyyy | HH:mm"
                            todaysTime.endsWith("3") && !todaysTime.endsWith("13") -> "d'rd' MMM yyyy | HH:mm"
                            else -> "d'th' MMM yyyy | HH:mm"
                        },
                        paidDate
                    )
                return "$createdOnTime"
            }
            // Both ids are decoded as strings, unlike the numeric ids elsewhere.
            @Serializable
            data class Consultation(
                @SerialName("consultation_id")
                var consultationId: String = "",
                var id: String = "",
            )

            @Serializable
            data class DoctorData(
                var id: Int = 0,
                var name: String = "",
                @SerialName("profile_image")
                var profileImage: String = "",
                @SerialName("cost")
                var doctorPrice: String = "",
                @SerialName("is_specialist")
                var specialistType: String = ""
            ) {
                /**
                 * "0.##" drops trailing zeros: "250.50" gives "250.5" and "300" gives "300". An
                 * unparsable cost gives "0".
                 */
                fun priceDecimal(): String {
                    return DecimalFormat("0.##").format(doctorPrice.toDoubleOrNull() ?: 0.0)
                }
            }

            // Lab order attached to a payment. laboratory lists the PatientLaboratory entries, and
            // hasResults with resultsStatus report result availability.
            @Serializable
            data class Labs(
                @SerialName("attachment")
                val attachment: String = "",
                @SerialName("consultation_id") val consultationId: Int = 0,
                @SerialName("created_at") val createdAt: String = "",
                val id: Int = 0,
                val laboratory: ArrayList<PatientLaboratory> = arrayListOf(),
                @SerialName("patient_id") val patientId: Int = 0,
                @SerialName("pdf_image") val pdfImage: String = "",
                @SerialName("unique_id") val uniqueId: String = "",
                @SerialName("updated_at") val updatedAt: String = "",
                @SerialName("lab_results_api_key") var labResultsApiKey: String = "",
                @SerialName("results_status") var resultsStatus: String = "",
                @SerialName("has_results") var hasResults: Boolean = false
            )

            @Serializable
            data class PatientData(
                var id: Int = 0,
                var name: String = "",
                @SerialName("profile_image")
                var profileImage: String = ""
            )

            companion object {
                /**
                 * Adapters can pass this shared callback to compute list diffs.
                 */
                val diffUtil = object : DiffUtil.ItemCallback<PaymentHistoryData>() {
                    // Identity rests only on id, so two entries with the same id count as the same
                    // row, and only their contents are compared.
                    override fun areItemsTheSame(
                        oldItem: PaymentHistoryData,
                        newItem: PaymentHistoryData
                    ) =
                        oldItem.id == newItem.id

                    // Uses data-class equality over every primary-constructor property, including
                    // the nested data classes. Computed members such as coveragePercentFloat play
                    // no part.
                    override fun areContentsTheSame(
                        oldItem: PaymentHistoryData,
                        newItem: PaymentHistoryData
                    ) =
                        oldItem.equals(newItem)
                }
            }
        }
    }
}
