/*
 * Models a serialized reply whose JSON "data" key fills signatureData.
 */
package com.ixrevio.entities.signature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode without error.
 */
@Serializable
data class GetSignatureResponse(
    @SerialName("data")
    var signatureData: SignatureData = SignatureData(),
    var message: String = "",
    var status: Int = 0,
){

}
