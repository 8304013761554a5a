/*
 * Serializable payload holding a discount, optional mobile lab fee, the lab list and cities.
 */
package com.ixrevio.entities.pinLabs.labTestDetailResponse

import com.ixrevio.entities.City
import com.ixrevio.entities.pinLabs.PinLab
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabTestDetailResponseData(
    var discount: Double = 0.0,
    @SerialName("mobile_lab_fees") var mobileLabFees: Double? = 0.0,
    @SerialName("data") var labTests: ArrayList<PinLab> = arrayListOf(),
    var cities: ArrayList<City> = arrayListOf()
)
