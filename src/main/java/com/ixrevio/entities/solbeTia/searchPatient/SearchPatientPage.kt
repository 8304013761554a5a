/*
 * Holds one page of patient search results decoded from JSON. The "data" array fills patients,
 * snake_case keys map to the paging counters, and absent keys default to zero or an empty list.
 */
package com.ixrevio.entities.solbeTia.searchPatient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchPatientPage(
    @SerialName( value ="current_page" )
    var currentPage: Int = 0,
    @SerialName( value ="data" )
    var patients: ArrayList<Patient> = ArrayList(),
    @SerialName( value ="per_page" )
    var perPage: Int = 0,
    var total: Int = 0,
    @SerialName( value ="total_page" )
    var totalPage: Int = 0)
