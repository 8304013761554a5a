package com.ixrevio.entities



import com.google.gson.annotations.SerializedName
/**
 * use For [error] message return by server when there is error
 */
data class LoginError(
    @SerializedName("error")
    var error: String = ""
)
