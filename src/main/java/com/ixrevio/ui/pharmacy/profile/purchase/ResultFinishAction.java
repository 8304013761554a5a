/*
 * No-argument callback that reports success from PatientPrescriptionActivity. It sets result -1,
 * which is Activity.RESULT_OK, with an empty Intent and finishes the activity. uploadPrescription
 * hands it to the dialog shown for a 200 response.
 */
package com.ixrevio.ui.pharmacy.profile.purchase;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import kotlin.jvm.functions.Function0;

public final class ResultFinishAction extends Lambda implements Function0 {
    public final PatientPrescriptionActivity activity;

    public ResultFinishAction(PatientPrescriptionActivity patientPrescriptionActivity) {
        super(0);
        this.activity = patientPrescriptionActivity;
    }

    @Override
    public final Object invoke() {
        PatientPrescriptionActivity patientPrescriptionActivity = this.activity;
        patientPrescriptionActivity.setResult(-1, new Intent());
        patientPrescriptionActivity.finish();
        return Unit.INSTANCE;
    }
}
