/*
 * Models a serialized response, where a missing "data" key yields a default MyPackageDetailData
 * and an explicit null stays null.
 */
package com.ixrevio.entities.solbeTia.myPackagesDetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if message or status is missing, since neither has a default.
 */
@Serializable
data class MyPackagesDetailRes(
    @SerialName("data")
    val myPackageDetails: MyPackageDetailData? = MyPackageDetailData(),
    val message: String,
    val status: Int
)
