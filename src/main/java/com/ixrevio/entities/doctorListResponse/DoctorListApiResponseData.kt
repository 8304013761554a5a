/*
 * Groups one Doctor object with two DoctorModel lists that Gson maps from the "doctor",
 * "pinned_doctor" and "family_package_doctor" JSON keys.
 */
package com.ixrevio.entities.doctorListResponse



import com.google.gson.annotations.SerializedName
data class DoctorListApiResponseData(
    @SerializedName("doctor")
    var doctor: Doctor = Doctor(),
    @SerializedName("pinned_doctor")
    var pinnedDoctor: ArrayList<DoctorModel> = arrayListOf(),
    @SerializedName("family_package_doctor")
    var packageDoctor: ArrayList<DoctorModel> = arrayListOf(),
)
