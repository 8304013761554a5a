package com.ixrevio.ui.home

import android.content.Intent
import android.os.Bundle
import app.callbacks2.BaseActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity

/**
 * Home nursing and physiotherapy from the home menu ("SELECTED_SERVICE": ID_HOME_NURSE or
 * ID_PHYSIOTHERAPY_SERVICE). Both are booked with a doctor, so the screen hands on to the doctor
 * search, passing on where it was launched from.
 */
class NurseServiceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchFrom = intent.getStringExtra("launch_from").orEmpty()
        startActivity(
            Intent(this, SearchDoctorActivity::class.java)
                .putExtra("launch_from", launchFrom)
        )
        finish()
    }

    companion object {
        const val ID_HOME_NURSE = 1
        const val ID_PHYSIOTHERAPY_SERVICE = 2
    }
}
