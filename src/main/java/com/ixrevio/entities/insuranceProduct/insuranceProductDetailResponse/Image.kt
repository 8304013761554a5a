/*
 * Maps the JSON key banner_image onto bannerImage, which stays empty when the key is absent.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    @SerialName("banner_image")
    var bannerImage: String = ""
)
