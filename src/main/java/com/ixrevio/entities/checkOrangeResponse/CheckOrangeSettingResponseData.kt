/*
 * Holds one setting record decoded by kotlinx.serialization, with SerialName mapping snake_case
 * JSON keys onto camelCase properties. Each property has a default, so a missing key decodes to an
 * empty string or zero instead of failing.
 */
package com.ixrevio.entities.checkOrangeResponse

@kotlinx.serialization.Serializable
data class CheckOrangeSettingResponseData(
    @kotlinx.serialization.SerialName("created_at") var createdAt: String = "",
    @kotlinx.serialization.SerialName("deleted_at") var deletedAt: String = "",
    var description: String = "",
    @kotlinx.serialization.SerialName("dial_code") var dialCode: String = "",
    var id: Int = 0,
    @kotlinx.serialization.SerialName("is_active") var isActive: Int = 0,
    var language: String = "",
    var name: String = "",
    var slug: String = "",
    var title: String = "",
    var type: String = "",
    @kotlinx.serialization.SerialName("updated_at") var updatedAt: String = ""
) {
    /**
     * Shared string constants naming three orange discount and payment settings, usable without an
     * instance.
     */
    companion object{
        const val orangeDiscountOffer = "orange_discount_offer"
        const val orangeDiscountPercent= "orange_discount_percent"
        const val orangeFreePaymentOffer = "orange_free_payment_offer"
    }
}
