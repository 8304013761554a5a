package com.ixrevio.call.videoCall;

import Jb.D_2;

import app.ui.binding.CallScreenBinding;

import Xb.k_2;
import Xb.l_2;

/**
 * Enables the video button and hides the requesting-video label. Both steps need the activity's
 * screen binding to be set already, or a NullPointerException is thrown.
 */
public final class ShowVideoReadyAction extends l_2 implements Wb.a_2 {
    public final IxrevioCallActivity activity;

    public ShowVideoReadyAction(IxrevioCallActivity ixrevioCallActivity) {
        super(0);
        this.activity = ixrevioCallActivity;
    }

    @Override
    public final Object invoke() {
        IxrevioCallActivity ixrevioCallActivity = this.activity;
        CallScreenBinding callScreenBinding = ixrevioCallActivity.screen;
        if (callScreenBinding == null) {
            k_2.o("screen");
            throw null;
        }
        callScreenBinding.videoButton.setEnabled(true);
        CallScreenBinding callScreenBinding2 = ixrevioCallActivity.screen;
        if (callScreenBinding2 != null) {
            callScreenBinding2.tvRequestingVideo.setVisibility(8);
            return D_2.a;
        }
        k_2.o("screen");
        throw null;
    }
}
