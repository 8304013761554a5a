/*
 * Two-argument Kotlin function that receives an error code and message and tears down the incoming
 * call screen. It closes any dialog and shows the error. It then resets the app's invitation state
 * to idle, stops ringing and the call service when one is set, finishes the activity and logs the
 * error last.
 */
package com.ixrevio.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import android.app.Service;

import app.support.CommonUtilsKt;

import com.ixrevio.App;
import com.ixrevio.agora.AgoraCallManager;

import logging.Logger2;

public final class CallErrorHandler extends Lambda implements Function2 {
    public final InComingCallActivity activity;

    public CallErrorHandler(InComingCallActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the boxed arguments, so arguments of other types throw ClassCastException before
        // any teardown runs.
        this.invoke((Integer) p1, (String) p2);
        return Unit.INSTANCE;
    }

    /**
     * A null code still logs, for example "null | timeout"; code 17 with "timeout" logs "17 |
     * timeout".
     */
    public final void invoke(Integer code, String error) {
        CommonUtilsKt.dismissActivityDialog(this.activity);
        CommonUtilsKt.showMessage(this.activity, error, true, true);
        this.activity.getApp().setInvitationState(App.InvitationState.IdleInvitation.INSTANCE);
        AgoraCallManager callManager = this.activity.getApp().callManager;
        if (callManager != null) {
            callManager.cancelRingAndVibrate();
        }

        // The same call manager is read again as a Service so it can stop itself after its ringing
        // is cancelled; both steps are skipped when it is null.
        Service service = this.activity.getApp().callManager;
        if (service != null) {
            service.stopSelf();
        }

        this.activity.finish();
        Logger2.tree.info(code + " | " + error);
    }
}
