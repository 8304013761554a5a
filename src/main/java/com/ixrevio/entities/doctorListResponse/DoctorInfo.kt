/*
 * Same paging shape as Doctor but without products; its "data" array maps to doctorInfo.
 */
package com.ixrevio.entities.doctorListResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults cover absent keys; as a plain class it gets no generated equals or copy.
 */
@Serializable()
class DoctorInfo(
    @SerialName("current_page")
    var currentPage: Int = 0,
    @SerialName("data")
    var doctorInfo: ArrayList<DoctorModel> = arrayListOf(),
    @SerialName("per_page")
    var perPage: Int = 0,
    @SerialName("total")
    var total: Int = 0,
    @SerialName("total_page")
    var totalPage: Int = 0,
)
