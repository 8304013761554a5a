/*
 * Zero-argument Kotlin lambda that asks the call activity for camera permission and forwards the
 * granted flag to onCameraPermissionResult once the activity reports it.
 */
package com.ixrevio.call.videoCall;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequestCameraPermissionAction extends Lambda implements Function0 {
    public final IxrevioCallActivity activity;

    public RequestCameraPermissionAction(IxrevioCallActivity ixrevioCallActivity) {
        super(0);
        this.activity = ixrevioCallActivity;
    }

    @Override
    public final Object invoke() {
        IxrevioCallActivity ixrevioCallActivity = this.activity;
        // The granted flag reaches onCameraPermissionResult only through this callback, whose own
        // Unit return satisfies the Kotlin function type.
        ixrevioCallActivity.getCameraPermission(granted -> {
            ixrevioCallActivity.onCameraPermissionResult(granted);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
