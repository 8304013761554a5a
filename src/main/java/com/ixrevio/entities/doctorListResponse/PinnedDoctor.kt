package com.ixrevio.entities.doctorListResponse

import db.b_2

/**
 * Page counts default to zero and the doctor list to empty until filled.
 */
data class PinnedDoctor(
        @b_2("current_page")
        var currentPage: Int = 0,
        @b_2("data")
        var doctorModels: ArrayList<DoctorModel> = arrayListOf(),
        @b_2("per_page")
        var perPage: Int = 0,
        @b_2("total")
        var total: Int = 0,
        @b_2("total_page")
        var totalPage: Int = 0,
)
