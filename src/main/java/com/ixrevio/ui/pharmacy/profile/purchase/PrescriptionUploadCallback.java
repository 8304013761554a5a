/*
 * Two-argument callback that starts the upload on PatientPrescriptionActivity. The first argument,
 * a Number, becomes the integer passed to uploadPrescription, and the second is the insurance
 * number. The image file is resolved from photoUri at call time, or null when photoUri is
 * Uri.EMPTY.
 */
package com.ixrevio.ui.pharmacy.profile.purchase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import files.FileUtils;

public final class PrescriptionUploadCallback extends Lambda implements Function2 {
    public final PatientPrescriptionActivity activity;

    public PrescriptionUploadCallback(PatientPrescriptionActivity patientPrescriptionActivity) {
        super(2);
        this.activity = patientPrescriptionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String insuranceNumber = (String) obj2;
        // A null insurance number throws here, before any file is resolved.
        Intrinsics.checkNotNullParameter(insuranceNumber, "insuranceNumber");
        PatientPrescriptionActivity patientPrescriptionActivity = this.activity;
        patientPrescriptionActivity.uploadPrescription(Intrinsics.areEqual(patientPrescriptionActivity.photoUri, Uri.EMPTY) ? null : FileUtils.getFileFromUri(patientPrescriptionActivity, patientPrescriptionActivity.photoUri), Integer.valueOf(intValue), insuranceNumber);
        return Unit.INSTANCE;
    }
}
