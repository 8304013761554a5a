/*
 * Holds the details of one insurance product and its partner, as decoded from JSON by
 * kotlinx.serialization and passed between Android components as a Parcelable. The one data class
 * carries both roles, so each property is read by the JSON decoder and written to a Parcel by
 * generated code.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InsuranceProductDetail(
    var code: String = "",
    var consent: String = "",
    @SerialName("preview_contract")
    var previewContract: String = "",
    var content: String = "",
    var currency: String = "",
    var hashtags: String = "",
    var id: Int = 0,
    @SerialName("no_of_generalist_credit")
    var noOfGeneralistCredit: Int = 0,
    @SerialName("no_of_specialist_credit")
    var noOfSpecialistCredit: Int = 0,
    var validity: Int = 0,
    @SerialName("banner_images")
    var bannerImages: ArrayList<String> = arrayListOf(),
    @SerialName("insurance_partner_id")
    var insurancePartnerId: Int = 0,
    @SerialName("insurance_partner_logo")
    var insurancePartnerLogo: String = "",
    @SerialName("insurance_partner_name")
    var insurancePartnerName: String = "",
    @SerialName("insurance_partner_about")
    var insurancePartnerAbout: String = "",
    @SerialName("insurance_partner_email")
    var insurancePartnerEmail: String = "",
    @SerialName("insurance_partner_phone")
    var insurancePartnerPhone: String = "",
    @SerialName("insurance_partner_banner_image")
    var insurancePartnerBannerImg: String = "",
    @SerialName("insurance_partner_banner_color")
    var insurancePartnerBannerColor: String = "",
    @SerialName("insurance_partner_website")
    var insurancePartnerWebsite: String = "",
    var name: String = "",
    var price: String = "",
    var privacy: String = "",
    var relatedProduct: ArrayList<RelatedProduct> = arrayListOf(),
    @SerialName("terms & condition")
    var termsCondition: String = "",
    var about: String = "",
    @SerialName("min_family_members")
    var minFamilyMembers: Int = 0,
    @SerialName("max_family_members")
    var maxFamilyMembers: Int = 0,
) : Parcelable
