/*
 * Carries a first name and a last name read by Gson, each defaulting to empty.
 */
package com.ixrevio.entities.checkOrangeUserResponse



import com.google.gson.annotations.SerializedName
data class CheckOrangeUserResponseData(
    @SerializedName("firstname")
    var firstname: String = "",
    @SerializedName("lastname")
    var lastname: String = "",
)
