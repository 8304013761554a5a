/*
 * Wraps Data with a message and a status code; any field missing from the input decodes to its
 * default.
 */
package com.ixrevio.entities.doctorTagList

import kotlinx.serialization.Serializable

@Serializable
data class DoctorTagListResponse(
    var data: Data = Data(),
    var message: String = "",
    var status: Int = 0
)
