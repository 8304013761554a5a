/*
 * Models one progress step decoded from JSON, mapping several keys to other property names;
 * defaults make every key optional.
 */
package com.ixrevio.entities.progressStatusResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusItem(
    var id: String = "",
    var name: String = "",
    @SerialName("message")
    var desc: String = "",
    @SerialName("is_active")
    var isActive:Int=0,
    @SerialName("current_step")
    var isCurrentStep: Int = 0,
    @SerialName("date")
    var dateTime: String = "",
    var action:String="",
)
