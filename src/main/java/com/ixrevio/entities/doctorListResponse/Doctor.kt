/*
 * Models one page of a paginated doctor-list JSON response, alongside a products list.
 */
package com.ixrevio.entities.doctorListResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when a key is absent from the JSON.
 */
@Serializable()
data class Doctor(
    @SerialName("current_page")
    var currentPage: Int = 0,
    @SerialName("data")
    var doctorModels: ArrayList<DoctorModel> = arrayListOf(),
    @SerialName("products")
    var products: ArrayList<Product> = arrayListOf(),
    @SerialName("per_page")
    var perPage: Int = 0,
    @SerialName("total")
    var total: Int = 0,
    @SerialName("total_page")
    var totalPage: Int = 0,
)
