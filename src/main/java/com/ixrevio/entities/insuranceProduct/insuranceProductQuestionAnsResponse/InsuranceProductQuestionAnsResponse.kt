/*
 * Models a serialized response holding a payload under the JSON key "data", plus a message and a
 * status code.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when the data, message or status keys are absent.
 */
@Serializable
data class InsuranceProductQuestionAnsResponse(
    @SerialName("data")
    var responseData: ResponseData = ResponseData(),
    var message: String = "",
    var status: Int = 0
)
