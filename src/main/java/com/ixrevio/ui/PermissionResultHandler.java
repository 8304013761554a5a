/*
 * One-argument Kotlin function that takes a yes-or-no result. On yes it asks for the permissions
 * the call needs: camera and microphone for type "1", and microphone only for any other type. On
 * no it shows an alert with the permission-not-allowed message.
 */
package com.ixrevio.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.consultation.labs.ActivityEventHandler;

import app.support.CommonUtilsKt;

import extras.MultiHandler;

import com.ixrevio.R;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final InComingCallActivity activity;

    public PermissionResultHandler(InComingCallActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is unboxed, so a null or non-Boolean value throws before either branch
        // runs.
        this.invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
        if (it) {
            if (Intrinsics.areEqual(this.activity.invitationParams.getType(), "1")) {
                this.activity.getCameraAndMicPermission(new MultiHandler(this.activity, 3));
            } else {
                this.activity.getMicPermission(new ActivityEventHandler(this.activity, 8));
            }
        } else {
            CommonUtilsKt.showSimpleAlertDialog(this.activity, null,
                    this.activity.getString(R.string.permission_not_allowed_message), false,
                    null, null, 61);
        }
    }
}
