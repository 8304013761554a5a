/*
 * Closes the upload screen, reporting RESULT_OK with an empty Intent so the caller learns of
 * success but receives no data back.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;

/**
 * Sets RESULT_OK on the upload activity and finishes it.
 */
public final class FinishUploadAction extends Lambda implements Function0 {
    public final UploadNewPrescriptionActivity activity;

    public FinishUploadAction(UploadNewPrescriptionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent resultIntent = new Intent();
        activity.setResult(Activity.RESULT_OK, resultIntent);
        // setResult must come before finish for the result to reach the caller.
        activity.finish();
        return Unit.INSTANCE;
    }
}
