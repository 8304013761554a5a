/*
 * Opens ContactUsActivity from the activity it was built with; invoke starts a plain explicit
 * intent and returns Unit.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sdk.CallManager;

import com.ixrevio.ui.settings.ContactUsActivity;

public final class OpenContactUsAction extends Lambda implements Function0 {

    public final Activity activity;

    @Override
    public final Object invoke() {
        CallManager.CallManagerCompanion companion = CallManager.Companion;
        Activity commentRepliesActivity = this.activity;
        // The intent names only the target class and carries no extras or flags.
        commentRepliesActivity.startActivity(new Intent(commentRepliesActivity, ContactUsActivity.class));
        return Unit.INSTANCE;
    }

    public OpenContactUsAction(Activity commentRepliesActivity) {
        super(0);
        this.activity = commentRepliesActivity;
    }
}
