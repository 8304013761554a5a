/*
 * Signature payload; both strings fall back to empty when their keys are absent.
 */
package com.ixrevio.entities.signature

import kotlinx.serialization.Serializable

@Serializable
data class SignatureData(
    var description: String = "",
    var signature: String = ""
){

}
