/*
 * Gson fills this mutable data class from the JSON "message" field.
 */
package com.ixrevio.entities.checkOrangeUserResponse



import com.google.gson.annotations.SerializedName
data class CheckOrangeUserResponse(
    @SerializedName("message")
    var message: String = ""
)
