/*
 * Wraps an add-anonymous reply around one AddAnonymousData payload; any missing keys keep their
 * defaults.
 */
package com.ixrevio.entities.anonymous

import kotlinx.serialization.Serializable

@Serializable
data class AddAnonymousResponse (
    var data: AddAnonymousData = AddAnonymousData(),
    var message: String = "",
    var status: Int = 0
)
