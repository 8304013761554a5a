package com.ixrevio.ui.discussionForum.post.postDetail;

import android.app.Activity;
import android.content.Intent;

import com.ixrevio.ui.consultation.ChooseDocActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The review popup's consult button on the forum screens: opens the doctor choice to start a consultation. */
public final class ConsultPopupAction implements Function0<Unit> {
    public final Activity activity;

    public ConsultPopupAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.startActivity(new Intent(activity, ChooseDocActivity.class));
        return Unit.INSTANCE;
    }
}
