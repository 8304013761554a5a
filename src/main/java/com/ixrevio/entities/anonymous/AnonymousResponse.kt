/*
 * Serializable reply holding a list of AnonymousNode entries plus a message and a status.
 */
package com.ixrevio.entities.anonymous

import kotlinx.serialization.Serializable

@Serializable
data class AnonymousResponse(
    var data: ArrayList<AnonymousNode> = arrayListOf(),
    var message: String = "",
    var status: Int = 0,
)
