/*
 * Serializable id and name pair; a missing key decodes as an empty string.
 */
package com.ixrevio.entities.reportAnAccident.getResponse

import kotlinx.serialization.Serializable

@Serializable
data class SinisterType(
    var id: String = "",
    var name: String = ""
)
