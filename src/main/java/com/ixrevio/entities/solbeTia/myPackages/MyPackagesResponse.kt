/*
 * Models a packages reply whose "data" object fills allPackagesPage, the only field that may also
 * decode from JSON null.
 */
package com.ixrevio.entities.solbeTia.myPackages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyPackagesResponse(
    @SerialName("data")
    var allPackagesPage: MyPackagesPage? = MyPackagesPage(),
    var message: String = "",
    var status : Int = 0
)
