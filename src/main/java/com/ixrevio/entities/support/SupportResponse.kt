/*
 * Holds a support reply's payload, message text and numeric status.
 */
package com.ixrevio.entities.support

import kotlinx.serialization.Serializable

@Serializable
data class SupportResponse(
    var data: SupportData = SupportData(),
    var message: String = "",
    var status: Int = 0,
)
