/*
 * Describes one page of DoctorModel entries from a paged JSON response, with paging counts.
 */
package com.ixrevio.entities.doctorListResponse



import com.google.gson.annotations.SerializedName
data class PinnedDoctor(
        @SerializedName("current_page")
        var currentPage: Int = 0,
        @SerializedName("data")
        var doctorModels: ArrayList<DoctorModel> = arrayListOf(),
        @SerializedName("per_page")
        var perPage: Int = 0,
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("total_page")
        var totalPage: Int = 0,
)
