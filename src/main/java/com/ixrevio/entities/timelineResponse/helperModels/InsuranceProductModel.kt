/*
 * Pairs a type label with its list of insurance products, and both default to empty.
 */
package com.ixrevio.entities.timelineResponse.helperModels

import com.ixrevio.entities.timelineResponse.InsuranceProduct

data class InsuranceProductModel(
    var type: String = "",
    var insuranceProducts: ArrayList<InsuranceProduct> = arrayListOf()
)
