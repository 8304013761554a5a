package com.ixrevio.entities.solbeTia.allJalmeNo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to these defaults; the JSON field "data" fills jalmeNo.
 */
@Serializable
data class AllJalmeNoResponse(

    @SerialName("data")
    var jalmeNo: ArrayList<SolbeTia> = arrayListOf(),
    var message: String = "",
    var status: Int = 0
)
