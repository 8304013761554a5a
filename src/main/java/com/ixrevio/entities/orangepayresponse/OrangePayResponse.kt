/*
 * Models a payment response, and the defaults let JSON that omits any field decode to an empty
 * data object and empty strings.
 */
package com.ixrevio.entities.orangepayresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrangePayResponse(
    var data: OrangePayData = OrangePayData(),
    var message: String = "",
    @SerialName("error_description") var errorDescription: String = ""
)
