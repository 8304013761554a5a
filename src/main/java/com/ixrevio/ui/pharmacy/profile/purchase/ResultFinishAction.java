package com.ixrevio.ui.pharmacy.profile.purchase;

import Jb.D_2;

import Xb.l_2;

import android.content.Intent;

/**
 * Confirm action for a successful upload.
 */
public final class ResultFinishAction extends l_2 implements Wb.a_2 {
    public final PatientPrescriptionActivity activity;

    public ResultFinishAction(PatientPrescriptionActivity patientPrescriptionActivity) {
        super(0);
        this.activity = patientPrescriptionActivity;
    }

    @Override
    public final Object invoke() {
        PatientPrescriptionActivity patientPrescriptionActivity = this.activity;
        // setResult must come before finish; -1 is RESULT_OK and the intent is empty, so the
        // caller gets success with no extras.
        patientPrescriptionActivity.setResult(-1, new Intent());
        patientPrescriptionActivity.finish();
        return D_2.a;
    }
}
