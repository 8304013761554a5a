/*
 * Listens to RTM client events on behalf of one pending call invitation. When the inviting peer
 * sends CALL_CANCELLED or CALL_TIMEOUT, it stops the ringing and vibration and stops the call
 * manager service. It then closes the incoming-call screen if that screen is current and sets the
 * App's invitation state to idle. All other listener events are ignored.
 */
package com.ixrevio;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.BaseActivity;

import android.app.Service;

import com.ixrevio.agora.AgoraCallManager;
import com.ixrevio.entities.InvitationParams;
import com.ixrevio.ui.InComingCallActivity;

import kotlin.text.StringsKt;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.Map;

public final class InvitationMessageListener implements RtmClientListener {
    public final InvitationParams invitationParams;
    public final App app;

    public InvitationMessageListener(InvitationParams invitationParams, App app) {
        this.invitationParams = invitationParams;
        this.app = app;
    }

    @Override // io.agora.rtm.RtmClientListener
    public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        // Messages from any peer other than the inviter are ignored; the comparison also tolerates
        // a null peerId.
        if (Intrinsics.areEqual(peerId, this.invitationParams.getFromUserId())) {
            String text;
            String trimmedText;
            if (rtmMessage != null && (text = rtmMessage.getText()) != null) {
                // Trimming lets text with surrounding whitespace, such as "CALL_TIMEOUT ", still
                // match.
                trimmedText = StringsKt.trim((CharSequence) text).toString();
            } else {
                trimmedText = null;
            }
            if (Intrinsics.areEqual(trimmedText, "CALL_CANCELLED") || Intrinsics.areEqual(trimmedText, "CALL_TIMEOUT")) {
                App app = this.app;
                AgoraCallManager callManager = app.callManager;
                if (callManager != null) {
                    callManager.cancelRingAndVibrate();
                }
                // The call manager is itself a Service, so after ringing is cancelled the same
                // object is stopped.
                Service service = app.callManager;
                if (service != null) {
                    service.stopSelf();
                }
                BaseActivity currentActivity = app.currentActivity;
                InComingCallActivity inComingCallActivity = currentActivity instanceof InComingCallActivity ? (InComingCallActivity) currentActivity : null;
                if (inComingCallActivity != null) {
                    inComingCallActivity.finish();
                }
                // The state becomes idle even when there was no call manager or incoming-call
                // screen to close.
                app.setInvitationState(App.InvitationState.IdleInvitation.INSTANCE);
            }
        }
    }

    @Override // io.agora.rtm.RtmClientListener
    public void onConnectionStateChanged(int state, int reason) {
    }

    @Override // io.agora.rtm.RtmClientListener
    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
    }

    @Override // io.agora.rtm.RtmClientListener
    public void onTokenExpired() {
    }

    @Override // io.agora.rtm.RtmClientListener
    public void onTokenPrivilegeWillExpire() {
    }
}
