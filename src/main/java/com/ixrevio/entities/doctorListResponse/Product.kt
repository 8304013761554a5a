/*
 * Holds one product record decoded from JSON by kotlinx.serialization, mapping snake_case keys to
 * Kotlin properties, and supplies a DiffUtil callback that list adapters use to compare old and
 * new lists of these records. Every property has a default, so a key missing from the JSON yields
 * an empty string, an empty list or zero instead of a decoding error.
 */
package com.ixrevio.entities.doctorListResponse

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Product(
    @SerialName("banner_images")
    var bannerImages: List<String> = listOf(),
    var code: String = "",
    var commission: Double = 0.0,
    var consent: String = "",
    var content: String = "",
    @SerialName("country_code")
    var countryCode: String = "",
    @SerialName("country_id")
    var countryId: Int = 0,
    @SerialName("created_at")
    var createdAt: String = "",
    var currency: String = "",
    var description: String = "",
    var details: String = "",
    @SerialName("direct_purchase")
    var directPurchase: Int = 0,
    @SerialName("generalist_consultations")
    var generalistConsultations: String = "",
    var hashtags: String = "",
    var id: Int = 0,
    @SerialName("insurance_partner_id")
    var insurancePartnerId: Int = 0,
    @SerialName("insurance_partner_logo")
    var insurancePartnerLogo: String = "",
    @SerialName("insurance_partner_name")
    var insurancePartnerName: String = "",
    @SerialName("is_active")
    var isActive: Int = 0,
    var label: String = "",
    var name: String = "",
    @SerialName("no_of_generalist_credit")
    var noOfGeneralistCredit: Int = 0,
    @SerialName("no_of_labs")
    var noOfLabs: Int = 0,
    @SerialName("no_of_specialist_credit")
    var noOfSpecialistCredit: Int = 0,
    var price: String = "",
    var privacy: String = "",
    @SerialName("profile_image")
    var profileImage: String = "",
    @SerialName("profile_images")
    var profileImages: String = "",
    @SerialName("specialist_consultations")
    var specialistConsultations: String = "",
    @SerialName("terms_and_conditions")
    var termsAndConditions: String = "",
    var type: String = "",
    @SerialName("updated_at")
    var updatedAt: String = "",
    var validity: Int = 0
) {
    companion object {
        /**
         * A single stateless instance held in the companion object, so every adapter can share it.
         */
        val diffUtil = object : DiffUtil.ItemCallback<Product>() {
            // Identity needs both id and type to match, so two records with the same id but
            // different type strings count as different items, shown as one removal and one
            // insertion.
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.id == newItem.id && oldItem.type == newItem.type
            }

            // Only called for pairs already judged the same item; it uses data-class equality over
            // every constructor property, so a change in any field, banner images included, makes
            // the row rebind.
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem == newItem
            }
        }
    }
}
