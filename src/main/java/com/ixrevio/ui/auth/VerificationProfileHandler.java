/*
 * Receives profile data and dismisses the activity's dialog. It then schedules an ActionRunnable
 * on the main looper 200 ms later; the profile data itself is only null-checked.
 */
package com.ixrevio.ui.auth;

import android.os.Handler;
import android.os.Looper;

import com.ixrevio.entities.profileResponse.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.support.CommonUtilsKt;

import app.ui.callbacks.ActionRunnable;

public final class VerificationProfileHandler extends Lambda implements Function1 {
    public final VerificationActivity activity;

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((ProfileResponse.ProfileResponseData) obj, "it");
        VerificationActivity verificationActivity = activity;
        CommonUtilsKt.dismissActivityDialog(verificationActivity);
        // A new main-looper Handler is used, so the runnable runs on the UI thread about 200
        // milliseconds after the dialog is dismissed.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(verificationActivity, 23), 200L);
        return Unit.INSTANCE;
    }

    public VerificationProfileHandler(VerificationActivity verificationActivity) {
        super(1);
        this.activity = verificationActivity;
    }
}
