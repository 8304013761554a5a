/*
 * Starts UploadNewPrescriptionActivity from the post detail screen when invoked, using an explicit
 * intent with no extras; it matches the replies-screen action but holds a PostDetailActivity.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

public final class OpenUploadPrescriptionFromPostAction extends Lambda implements Function0 {

    public final PostDetailActivity activity;

    @Override
    public final Object invoke() {
        PostDetailActivity postDetailActivity = this.activity;
        Intent intent = new Intent(postDetailActivity, (Class<?>) UploadNewPrescriptionActivity.class);
        postDetailActivity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenUploadPrescriptionFromPostAction(PostDetailActivity postDetailActivity) {
        super(0);
        this.activity = postDetailActivity;
    }
}
