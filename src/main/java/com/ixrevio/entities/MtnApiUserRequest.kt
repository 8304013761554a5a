/*
 * Serializable holder of one providerCallbackHost string, empty when omitted.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MtnApiUserRequest(@SerialName("providerCallbackHost") var providerCallbackHost: String = "")
