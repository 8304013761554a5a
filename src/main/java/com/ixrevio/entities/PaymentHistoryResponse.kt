/*
 * Models a paged payment-history response whose fields map to JSON keys through Gson's
 * @SerializedName. The top-level wrapper holds a Paging object, which holds the list of
 * PaymentHistoryData records for one page. Each record nests its consultation, doctor, patient and
 * lab-order details. Helper methods on the records turn raw string fields into display text: an
 * ordinal date, a formatted price or amount, and a coverage number. They fall back to empty or
 * zero output when a field is blank or not numeric.
 */
package com.ixrevio.entities

import utils.NumberFormatUtils
import com.ixrevio.entities.labOrderResponse.PatientLaboratory
import java.text.DecimalFormat
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Status and message sit beside the paged data; with no arguments the defaults give an empty page,
 * an empty message and status 0.
 */
data class PaymentHistoryResponse(
    @SerializedName("data")
    var `data`: Paging = Paging(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
) {
    /**
     * currentPage, perPage and total place this page within the server's full list, while data
     * holds only the records on this page.
     */
    data class Paging(
        @SerializedName("current_page")
        var currentPage: Int = 0,
        @SerializedName("data")
        var `data`: List<PaymentHistoryData> = listOf(),
        @SerializedName("per_page")
        var perPage: Int = 0,
        @SerializedName("total")
        var total: Int = 0
    ) {
        /**
         * id, labId, labOrderOption and labs have no defaults, so Kotlin callers must pass them.
         * currency defaults to XAF, and the coverage and insurance-number fields are nullable
         * strings.
         */
        data class PaymentHistoryData(
            @SerializedName("insurance_product_name")
            var insuranceProductName: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("amount")
            var amount: String = "",
            @SerializedName("consultation")
            var consultation: Consultation = Consultation(),
            @SerializedName("consultation_booked")
            var consultationBooked: Int = 0,
            @SerializedName("consultation_status")
            var consultationStatus: Int = 0,
            @SerializedName("doctor_data")
            var doctorData: DoctorData = DoctorData(),
            @SerializedName("paid_at")
            var paidAt: String = "",

            @SerializedName("patient_data")
            var patientData: PatientData = PatientData(),
            @SerializedName("payment_type")
            var paymentType: String = "",
            @SerializedName("session_id")
            var sessionId: String = "",
            @SerializedName("speciality")
            var speciality: String = "",
            @SerializedName("speciality_id")
            var specialityId: Int = 0,
            @SerializedName("transaction_id")
            var transactionId: String = "",
            @SerializedName("is_credit_by_admin")
            var isCreditByAdmin: String = "",
            @SerializedName("is_insuranced")
            var is_insuranced: Int = 0,
            @SerializedName("coverage_percentage")
            var coveragePercentage: String? = "",

            @SerializedName("coverage_amount")
            var coverageAmount: String? = "",
            @SerializedName("insurance_no")
            var insuranceNo: String? = "",
            @SerializedName("insurance_provider_name")
            var insuranceProviderName: String = "",
            @SerializedName("currency")
            var currency: String? = "XAF",
            @SerializedName("family_package_name")
            var solbeTiaName: String? ="",
            @SerializedName("id")
            val id: Int,
            @SerializedName("lab_id")
            val labId: Int,
            @SerializedName("lab_order_option")
            val labOrderOption: Int,
            @SerializedName("labs")
            val labs: Labs
        ) {
            // Both consultation identifiers are kept as strings, unlike the integer ids in the
            // other nested types.
            data class Consultation(
                @SerializedName("consultation_id")
                var consultationId: String = "",
                @SerializedName("id")
                var id: String = ""
            )

            // The JSON key cost maps to doctorPrice, and is_specialist maps to specialistType,
            // both held as text.
            data class DoctorData(
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("name")
                var name: String = "",
                @SerializedName("profile_image")
                var profileImage: String = "",
                @SerializedName("cost")
                var doctorPrice: String = "",
                @SerializedName("is_specialist")
                var specialistType: String = ""

            ) {
                /**
                 * The "0.##" pattern keeps at most two decimals and drops trailing zeros, so
                 * "150.50" gives "150.5" and "200" gives "200". An empty or non-numeric cost is
                 * read as 0.0 and gives "0".
                 */
                fun priceDecimal(): String {
                    val df = DecimalFormat("0.##")
                    return df.format(doctorPrice.toDoubleOrNull() ?: 0.0)
                }


            }
            // Lab-order details; laboratory lists the PatientLaboratory entries, and the result
            // fields default to no results when absent.
            data class Labs(
                @SerializedName("attachment")
                val attachment: String,
                @SerializedName("consultation_id")
                val consultationId: Int,
                @SerializedName("created_at")
                val createdAt: String,
                @SerializedName("id")
                val id: Int,
                @SerializedName("laboratory")
                val laboratory: ArrayList<PatientLaboratory>,
                @SerializedName("patient_id")
                val patientId: Int,
                @SerializedName("pdf_image")
                val pdfImage: String,
                @SerializedName("unique_id")
                val uniqueId: String,
                @SerializedName("updated_at")
                val updatedAt: String,
                @SerializedName("lab_results_api_key")
                var labResultsApiKey: String = "",
                @SerializedName("results_status")
                var resultsStatus: String = "",
                @SerializedName("has_results")
                var hasResults: Boolean = false
            )
            data class PatientData(
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("name")
                var name: String = "",
                @SerializedName("profile_image")
                var profileImage: String = ""
            )
            // paidAt is parsed with a pattern that expects a literal ".000000Z" fractional suffix.
            // The first pass reads only the day number, and the second pass formats the full date
            // with the matching ordinal suffix.
            fun date(): String {
                /**
                 * An empty paidAt returns an empty string before any parsing is attempted.
                 */
                if (paidAt.isEmpty())
                    return ""
                /**
                 * The "d" pattern has no leading zero, so day is "1" to "31". For example, "22"
                 * ends with 2 but not 12, so it selects "d'nd' MMM yyyy".
                 */
                val day = NumberFormatUtils.formatDate(
                    NumberFormatUtils.parseDate(
                        paidAt,
                        "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"
                    ), "d"
                )


                // Ordinal suffix from the last digit of the day; 11, 12 and 13 take "th"
                return NumberFormatUtils.formatDate(
                    NumberFormatUtils.parseDate(
                        paidAt,
                        "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"
                    ),
                    when {
                        (day.endsWith("1") && !day.endsWith("11")) -> "d'st' MMM yyyy"
                        (day.endsWith("2") && !day.endsWith("12")) -> "d'nd' MMM yyyy"
                        (day.endsWith("3") && !day.endsWith("13")) -> "d'rd' MMM yyyy"
                        else -> "d'th' MMM yyyy"
                    }
                )
            }

            // Formats the amount with the currency appended after a single space.
            fun amountFormatted(): String {
                // "0.0#" always shows at least one decimal and at most two: "1500" gives "1500.0"
                // and "7.25" stays "7.25". A non-numeric amount becomes "0.0".
                val df = DecimalFormat("0.0#")
                // A null currency falls back to XAF, so amount "1500" with no currency gives
                // "1500.0 XAF".
                return df.format(amount.toDoubleOrNull() ?: 0.0) + " ".plus(currency?: "XAF")

            }

            // The number is returned as written, not divided by 100: "80" gives 80.0F. A null,
            // empty or non-numeric value gives 0.0F.
            fun getCoveragePercentFloat(): Float {
                return coveragePercentage?.toFloatOrNull() ?: 0.0F
            }



        }
    }
}
