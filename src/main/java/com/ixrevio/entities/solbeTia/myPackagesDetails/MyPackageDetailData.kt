/*
 * Decodes one package's details from JSON with kotlinx.serialization and derives display strings
 * from its counts. SerialName maps snake_case keys to these properties, and the getters recompute
 * on each access.
 */
package com.ixrevio.entities.solbeTia.myPackagesDetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults apply only when a key is absent, so an explicit JSON null still yields null for the
 * nullable fields.
 */
@Serializable
data class MyPackageDetailData(
    val calculation: ArrayList<MyPackageDetailCalculation>? = arrayListOf(),
    val content: ArrayList<MyPackageDetailContent>? = arrayListOf(),
    @SerialName("generalist_consultation_count")
    val generalistConsultationCount: Int? = 0,
    val id: Int? = 0,
    @SerialName("is_active")
    val isActive: Int? = 0,
    @SerialName("labs_count")
    val labsCount: Int? = 0,
    val name: String? = "",
    val price: String? = "",
    @SerialName("specialist_consultation_count")
    val specialistConsultationCount: Int? = 0,
    @SerialName("used_generalist_consultation_count")
    val usedGeneralistConsultationCount: Int? = 0,
    @SerialName("used_labs_count")
    val usedLabsCount: Int? = 0,
    @SerialName("used_specialist_consultation_count")
    val usedSpecialistConsultationCount: Int? = 0,
    var validity: String? = "",
    val currency: String? = "",
    @SerialName("transaction_id")
    val transactionId: String? = "",
    @SerialName("created_at")
    val createdAt: String? = "",
    @SerialName("remaining_days")
    val remainingDays: Int = 0
) {
    /**
     * Widens remainingDays to Long, so 30 becomes 30L.
     */
    val daysLeft: Long get() = remainingDays.toLong()

    /**
     * A null currency or price prints as "null", for example "null 10".
     */
    val priceStr: String get() = "$currency $price"
    /**
     * Used over total, so 2 of 5 labs gives "2/5".
     */
    val labVal: String get() = "$usedLabsCount/$labsCount"
    val generalistVal: String get() = "$usedGeneralistConsultationCount/$generalistConsultationCount"
    val specialistVal: String get() = "$usedSpecialistConsultationCount/$specialistConsultationCount"
}
