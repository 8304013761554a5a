/*
 * Models a lab order detail reply; the JSON key "data" fills labOrderDetail, and absent keys keep
 * their defaults.
 */
package com.ixrevio.entities.allLabs.labOrderDetail

import com.ixrevio.entities.allLabs.Lab
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabOrderDetailResponse (
    var status: Int = 0,
    var message: String = "",
    @SerialName(value = "data")
    var labOrderDetail: Lab = Lab()
)
