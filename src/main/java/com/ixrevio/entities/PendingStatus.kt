/*
 * Holds the pending session state for a generalist and a specialist, serializable from snake_case
 * JSON keys and parcelable for passing between Android components.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding works even when a key or a whole nested object is absent.
 */
@Serializable
@Parcelize
data class PendingStatus(
    var generalist : Generalist = Generalist(),
    var specialist : Specialist = Specialist()
):Parcelable{

    @Serializable
    @Parcelize
    data class Generalist(
        @SerialName("session_id")
        var sessionId:String = "",
        @SerialName("session_status")
        var sessionStatus: Int = 0,
        @SerialName("agora_channel_token")
        var agoraChannelToken:String? = "",
    ):Parcelable

    /**
     * Matches Generalist's fields and adds a nullable categoryId.
     */
    @Serializable
    @Parcelize
    data class Specialist(
        @SerialName("session_id")
        var sessionId:String  = "",
        @SerialName("session_status")
        var sessionStatus: Int  = 0,
        @SerialName("agora_channel_token")
        var agoraChannelToken:String? = "",
        @SerialName("category_id")
        var categoryId:String? = ""
    ):Parcelable
}
