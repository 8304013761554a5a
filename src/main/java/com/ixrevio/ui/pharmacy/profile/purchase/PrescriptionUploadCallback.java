package com.ixrevio.ui.pharmacy.profile.purchase;

import Jb.D_2;

import Wb.p_2;

import Xb.k_2;
import Xb.l_2;

import android.net.Uri;

import ic.FileUtils;

/**
 * Two-argument callback, (insurance index, insurance number), that starts the upload. It sends no
 * photo file while photoUri is still Uri.EMPTY.
 */
public final class PrescriptionUploadCallback extends l_2 implements p_2 {
    public final PatientPrescriptionActivity activity;

    public PrescriptionUploadCallback(PatientPrescriptionActivity patientPrescriptionActivity) {
        super(2);
        this.activity = patientPrescriptionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String insuranceNumber = (String) obj2;
        // A null insurance number is rejected here, before any upload starts.
        k_2.f(insuranceNumber, "insuranceNumber");
        PatientPrescriptionActivity patientPrescriptionActivity = this.activity;
        patientPrescriptionActivity.uploadPrescription(k_2.a(patientPrescriptionActivity.photoUri, Uri.EMPTY) ? null : FileUtils.getFileFromUri(patientPrescriptionActivity.photoUri), Integer.valueOf(intValue), insuranceNumber);
        return D_2.a;
    }
}
