/*
 * Decodes a reply whose "data" key holds a SearchPatientPage beside message and status; defaults
 * let absent keys decode.
 */
package com.ixrevio.entities.solbeTia.searchPatient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchPatientResponse(
    @SerialName("data")
    var searchPatientPage: SearchPatientPage = SearchPatientPage(),
    @SerialName("message")
    var message: String = "",
    @SerialName("status")
    var status: Int = 0,
)
