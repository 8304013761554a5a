/*
 * No-argument Kotlin function that closes the incoming call screen without reporting anything. It
 * closes any dialog, returns the invitation state to idle, stops ringing and the call service when
 * one is set, and finishes the activity.
 */
package com.ixrevio.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.app.Service;

import app.support.CommonUtilsKt;

import com.ixrevio.App;
import com.ixrevio.agora.AgoraCallManager;

public final class EndCallAction extends Lambda implements Function0 {
    public final InComingCallActivity activity;

    public EndCallAction(InComingCallActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CommonUtilsKt.dismissActivityDialog(this.activity);
        this.activity.getApp().setInvitationState(App.InvitationState.IdleInvitation.INSTANCE);
        AgoraCallManager callManager = this.activity.getApp().callManager;
        if (callManager != null) {
            callManager.cancelRingAndVibrate();
        }

        // The call manager is also the Service, and it is stopped only after its ringing has been
        // cancelled.
        Service service = this.activity.getApp().callManager;
        if (service != null) {
            service.stopSelf();
        }

        this.activity.finish();
        return Unit.INSTANCE;
    }
}
