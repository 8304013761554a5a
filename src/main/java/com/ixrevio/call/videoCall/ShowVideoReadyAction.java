/*
 * Zero-argument Kotlin lambda that enables the call screen's video button and hides the
 * requesting-video label, reading the activity's screen binding fresh for each step.
 */
package com.ixrevio.call.videoCall;

import kotlin.Unit;

import app.ui.binding.CallScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowVideoReadyAction extends Lambda implements Function0 {
    public final IxrevioCallActivity activity;

    public ShowVideoReadyAction(IxrevioCallActivity ixrevioCallActivity) {
        super(0);
        this.activity = ixrevioCallActivity;
    }

    @Override
    public final Object invoke() {
        IxrevioCallActivity ixrevioCallActivity = this.activity;
        CallScreenBinding callScreenBinding = ixrevioCallActivity.screen;
        // screen behaves as a Kotlin lateinit: if the activity has not set it yet, invoke throws
        // UninitializedPropertyAccessException instead of a NullPointerException.
        if (callScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        callScreenBinding.videoButton.setEnabled(true);
        CallScreenBinding callScreenBinding2 = ixrevioCallActivity.screen;
        if (callScreenBinding2 != null) {
            // 8 is View.GONE, so the label also stops taking layout space.
            callScreenBinding2.tvRequestingVideo.setVisibility(8);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }
}
