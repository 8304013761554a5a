/*
 * Pairs a GenericTypes payload with a type string and a QR code id, serializable and parcelable.
 */
package com.ixrevio.entities.subscriptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubscriptionData(
    @SerialName("data")
    var genericTypes: GenericTypes,
    var type: String,
    @SerialName("qr_code_id")
    var qrcodeId: Int
):Parcelable
