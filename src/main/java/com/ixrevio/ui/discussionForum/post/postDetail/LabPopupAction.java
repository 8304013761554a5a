package com.ixrevio.ui.discussionForum.post.postDetail;

import android.app.Activity;
import android.content.Intent;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The review popup's lab button on the forum screens: opens the prescription upload screen to book a lab test. */
public final class LabPopupAction implements Function0<Unit> {
    public final Activity activity;

    public LabPopupAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.startActivity(new Intent(activity, UploadNewPrescriptionActivity.class));
        return Unit.INSTANCE;
    }
}
