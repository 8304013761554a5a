/*
 * Kotlinx-serializable doctor record whose fields default to zero or empty when absent.
 */
package com.ixrevio.entities.sendCallNotificationToDoctor

import kotlinx.serialization.Serializable

@Serializable
data class Doctor(
    var id: Int = 0,
    var image: String = "",
    var name: String = "",
)
