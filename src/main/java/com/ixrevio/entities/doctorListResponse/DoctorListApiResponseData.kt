package com.ixrevio.entities.doctorListResponse

import db.b_2

/**
 * Both lists start empty and doctor is a fresh Doctor, so no field starts null.
 */
data class DoctorListApiResponseData(
    @b_2("doctor")
    var doctor: Doctor = Doctor(),
    @b_2("pinned_doctor")
    var pinnedDoctor: ArrayList<DoctorModel> = arrayListOf(),
    @b_2("family_package_doctor")
    var packageDoctor: ArrayList<DoctorModel> = arrayListOf(),
)
