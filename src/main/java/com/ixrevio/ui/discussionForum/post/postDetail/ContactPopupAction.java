package com.ixrevio.ui.discussionForum.post.postDetail;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sdk.CallManager;

/** The review popup's contact button on the forum screens: opens the support messaging screen. */
public final class ContactPopupAction implements Function0<Unit> {
    public final Activity activity;

    public ContactPopupAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CallManager.CallManagerCompanion.getInstance().getMessaging().showMessaging(activity);
        return Unit.INSTANCE;
    }
}
