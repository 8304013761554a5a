/*
 * Starts ChooseDocActivity from the stored activity when invoked, using an explicit intent that
 * carries no extras or flags.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.consultation.ChooseDocActivity;

public final class OpenChooseDoctorAction extends Lambda implements Function0 {

    public final Activity activity;

    @Override
    public final Object invoke() {
        Activity commentRepliesActivity = this.activity;
        Intent intent = new Intent(commentRepliesActivity, (Class<?>) ChooseDocActivity.class);
        // Only startActivity is used, so any Activity can serve as the context here.
        commentRepliesActivity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenChooseDoctorAction(Activity commentRepliesActivity) {
        super(0);
        this.activity = commentRepliesActivity;
    }
}
