/*
 * Gson wrapper for an FAQ list reply, mapping the JSON "data" array to faqs alongside message and
 * status.
 */
package com.ixrevio.entities.faqs



import com.google.gson.annotations.SerializedName
data class FAQsResponse(
    @SerializedName("data")
    var faqs: ArrayList<FAQItem> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
)
