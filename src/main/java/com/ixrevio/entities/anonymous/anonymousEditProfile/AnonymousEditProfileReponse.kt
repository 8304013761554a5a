/*
 * Serializable wrapper that reads the JSON "data" object into an AddAnonymousData, alongside a
 * message string and a numeric status.
 */
package com.ixrevio.entities.anonymous.anonymousEditProfile

import com.ixrevio.entities.anonymous.AddAnonymousData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousEditProfileReponse(
   @SerialName("data")
   var anonymousData: AddAnonymousData = AddAnonymousData(),
   var message: String = "",
   var status: Int = 0
)
