/*
 * Payload nested in CallErrorResponse; id decodes to empty when absent.
 */
package com.ixrevio.entities.callErrorResponse

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    var id: String = ""
)
