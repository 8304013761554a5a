/*
 * Models the Gson-mapped login reply: a message and status envelope around token details and the
 * user's profile, reusing the profile response's data type.
 */
package com.ixrevio.entities

import com.ixrevio.entities.profileResponse.ProfileResponse
import com.google.gson.annotations.SerializedName

/**
 * Entity of [data] return by server on login response
 */
data class LoginResponse(
    @SerializedName("data") var data: LoginResponseData = LoginResponseData(),
    @SerializedName("message") var message: String = "",
    @SerializedName("status") var status: Int = 0,
) {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor, and Gson
     * leaves keys absent from the JSON at these values, such as zero expiry.
     */
    data class LoginResponseData(
        @SerializedName("access_token") var accessToken: String = "",
        @SerializedName("expires_in") var expiresIn: Long = 0L,
        @SerializedName("token_type") var tokenType: String = "",
        @SerializedName("user") var user: ProfileResponse.ProfileResponseData = ProfileResponse.ProfileResponseData()
    )
}
