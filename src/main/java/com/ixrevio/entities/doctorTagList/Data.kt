/*
 * Groups Doctor2 records into created, deleted and updated lists; each list defaults to empty, so
 * a missing key decodes as an empty list.
 */
package com.ixrevio.entities.doctorTagList

import doctors.Doctor2
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    var created: ArrayList<Doctor2> = arrayListOf(),
    var deleted: ArrayList<Doctor2> = arrayListOf(),
    var updated: ArrayList<Doctor2> = arrayListOf()
)
