/*
 * Holds the serialized insurance partner list reply, with the JSON "data" array mapped to
 * insurancePartners, and narrows its cities by prescription type.
 */
package com.ixrevio.entities.insurance.partnerList

import com.ixrevio.entities.City
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsurancePartnerListResponse (
    @SerialName("data")
    var insurancePartners: ArrayList<InsurancePartnerListResponseData> = ArrayList(),
    var cities: ArrayList<City> = ArrayList(),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * Keeps cities whose flag equals exactly 1: drugDeliveryEnabled for "pharmacy_prescription",
     * mobileLabEnabled for "lab_prescription"; any other type, including an empty one, returns an
     * empty list. For pharmacy, cities flagged 1, 0, 1 yield two.
     */
    fun filteredCities(type: String) : ArrayList<City> {
        val tempList = ArrayList<City>()

        return when (type) {
            "pharmacy_prescription" -> {
                cities.forEach {
                    if (it.drugDeliveryEnabled == 1) {
                        tempList.add(it)
                    }
                }
                ArrayList<City>().also {
                    it.addAll(tempList)
                }
            }
            "lab_prescription" -> {
                cities.forEach {
                    if (it.mobileLabEnabled == 1) {
                        tempList.add(it)
                    }
                }
                ArrayList<City>().also {
                    it.addAll(tempList)
                }
            }
            else -> ArrayList()
        }

    }
}
