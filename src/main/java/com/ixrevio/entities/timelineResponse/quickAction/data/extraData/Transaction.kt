/*
 * Holds one transaction record that kotlinx.serialization decodes from snake_case JSON keys and
 * that Android can pass between components as a Parcelable.
 */
package com.ixrevio.entities.timelineResponse.quickAction.data.extraData

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so JSON missing any of these six keys fails to decode.
 */
@Serializable
@Parcelize
data class Transaction(
    @SerialName("id")
    var id: Int,
    @SerialName("transaction_id")
    var transactionId: String,
    @SerialName("amount")
    var amount: Int,
    @SerialName("currency")
    var currency: String,
    @SerialName("status")
    var status: String,
    @SerialName("created_at")
    var createdAt: String,
): Parcelable
