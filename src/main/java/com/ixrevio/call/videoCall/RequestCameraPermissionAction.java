package com.ixrevio.call.videoCall;

import app.ui.callbacks3.SwitchFunction1;

import Jb.D_2;

import Xb.l_2;

/**
 * Asks the held activity for camera permission and passes it a callback tied to that same
 * activity.
 */
public final class RequestCameraPermissionAction extends l_2 implements Wb.a_2 {
    public final IxrevioCallActivity activity;

    public RequestCameraPermissionAction(IxrevioCallActivity ixrevioCallActivity) {
        super(0);
        this.activity = ixrevioCallActivity;
    }

    @Override
    public final Object invoke() {
        IxrevioCallActivity ixrevioCallActivity = this.activity;
        ixrevioCallActivity.getCameraPermission(new SwitchFunction1(ixrevioCallActivity, 2));
        return D_2.a;
    }
}
