/*
 * Models a calculation reply that holds a "data" payload, a message and a status code.
 */
package com.ixrevio.entities.solbeTia.solbeTiaCalculation.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding still succeeds when a key is absent, and status then
 * reads 0.
 */
@Parcelize
@Serializable
data class FamilyCalculationResponse(

    @SerialName("data") var calculationData: CalculationData = CalculationData(),
    var message: String = "",
    var status: Int = 0

) : Parcelable
