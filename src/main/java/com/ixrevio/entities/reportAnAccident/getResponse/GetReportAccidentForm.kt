/*
 * Decodes the accident report form payload into its contracts and sinister_types lists, each of
 * which falls back to an empty list when its key is absent.
 */
package com.ixrevio.entities.reportAnAccident.getResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetReportAccidentForm(
    @SerialName("contracts")
    var contracts: List<Contract> = listOf(),
    @SerialName("sinister_types")
    var sinisterTypes: List<SinisterType> = listOf()
)
