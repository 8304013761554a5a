package com.ixrevio.entities

import db.SerializedName

/**
 * use For [error] message return by server when there is error
 */
data class LoginError(
    @SerializedName("error")
    var error: String = ""
)
