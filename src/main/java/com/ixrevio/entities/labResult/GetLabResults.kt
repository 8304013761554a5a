/*
 * Serializable response holding a status code, a message, a LabResult list and a completion
 * percentage kept as text.
 */
package com.ixrevio.entities.labResult

/**
 * Defaults make every key optional when decoding.
 */
@kotlinx.serialization.Serializable
data class GetLabResults(
    @kotlinx.serialization.SerialName("code")
    var code: String = "",
    @kotlinx.serialization.SerialName("lab_results")
    var labResults: ArrayList<LabResult> = arrayListOf(),
    @kotlinx.serialization.SerialName("message")
    var message: String = "",
    @kotlinx.serialization.SerialName("percentage_completed")
    var progressPercent: String = "0"
)
