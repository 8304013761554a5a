/*
 * Handles the user picking a specialty in a dialog. It closes the dialog and copies the choice's
 * ids and name into the shared doctor data as strings. It then posts a DoctorAboutRunnable for the
 * same index to the main thread after a 300 ms delay.
 */
package com.ixrevio.ui.doctorDetail

import com.ixrevio.entities.DoctorAboutResponse

class SpecialtySelectedHandler(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val data:   com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData,
    private val activity: DoctorDetailActivity,
    private val index:  Int
) : (DoctorAboutResponse.SpecialtyPrices) -> Unit {

    override fun invoke(specialty: DoctorAboutResponse.SpecialtyPrices) {
        dialog.dismiss()
        data.specialistType = specialty.specialtyId.toString()
        data.specialityId   = specialty.categoryId.toString()
        data.mainCategoryId = specialty.specialtyId.toString()
        data.doctorType     = specialty.name.toString()
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            app.doctordetail.callbacks.DoctorAboutRunnable(index, data, activity), 300
        )
    }
}
