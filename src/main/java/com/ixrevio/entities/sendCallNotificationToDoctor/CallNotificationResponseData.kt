/*
 * Models the JSON reply to a call notification sent to a doctor, with Gson mapping each snake_case
 * key onto a property.
 */
package com.ixrevio.entities.sendCallNotificationToDoctor

import com.google.gson.annotations.SerializedName

/**
 * multicastId is a Long while the counts are Int, and keys missing from the JSON fall back to
 * zero, an empty results list, or a new Doctor.
 */
data class CallNotificationResponseData(
    @SerializedName("canonical_ids")
    var canonicalIds: Int = 0,
    @SerializedName("doctor")
    var doctor: Doctor = Doctor(),
    @SerializedName("failure")
    var failure: Int = 0,
    @SerializedName("multicast_id")
    var multicastId: Long = 0,
    @SerializedName("results")
    var results: List<Result> = emptyList(),
    @SerializedName("success")
    var success: Int = 0
)
