/*
 * Pairs a list of doctors with a type string.
 */
package com.ixrevio.entities.timelineResponse.helperModels

import com.ixrevio.entities.timelineResponse.Doctor

data class DoctorModel(
    var doctors: ArrayList<Doctor> = arrayListOf(),
    var type: String = "",
)
