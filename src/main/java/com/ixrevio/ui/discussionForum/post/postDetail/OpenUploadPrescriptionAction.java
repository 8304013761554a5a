/*
 * Starts UploadNewPrescriptionActivity from the replies screen when invoked; the intent names the
 * target class and carries no extras.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

public final class OpenUploadPrescriptionAction extends Lambda implements Function0 {

    public final CommentRepliesActivity activity;

    @Override
    public final Object invoke() {
        CommentRepliesActivity commentRepliesActivity = this.activity;
        Intent intent = new Intent(commentRepliesActivity, (Class<?>) UploadNewPrescriptionActivity.class);
        // Starting from the stored activity launches the upload screen in that activity's task.
        commentRepliesActivity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenUploadPrescriptionAction(CommentRepliesActivity commentRepliesActivity) {
        super(0);
        this.activity = commentRepliesActivity;
    }
}
