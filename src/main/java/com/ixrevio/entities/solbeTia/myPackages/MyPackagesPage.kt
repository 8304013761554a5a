/*
 * Holds one page of a paged JSON response: the "data" array decodes into packages, with page
 * counters beside it, and defaults cover absent keys.
 */
package com.ixrevio.entities.solbeTia.myPackages

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class MyPackagesPage(
    @SerialName("current_page")
    var currentPage: Int? = 0,
    @SerialName("data")
    var packages: ArrayList<MyPackagesData>? = arrayListOf(),
    @SerialName("per_page")
    var perPage: Int? = 0,
    var total: Int? = 0,
    @SerialName("total_page")
    var totalPage: Int? = 0
)
