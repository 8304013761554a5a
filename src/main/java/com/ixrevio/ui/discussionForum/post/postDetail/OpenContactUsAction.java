package com.ixrevio.ui.discussionForum.post.postDetail;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.LogInitializer;
import sdk.CallManager;

import com.ixrevio.ui.settings.ContactUsActivity;

/**
 * Opens the contact screen from the replies screen.
 */
public final class OpenContactUsAction extends Lambda implements Function0 {

    public final CommentRepliesActivity activity;

    @Override
    public final Object invoke() {
        CallManager.Companion companion = CallManager.Companion;
        // The call manager's logger is initialized with this activity on every invocation, always
        // before the contact screen starts.
        LogInitializer logInitializer = CallManager.Companion.getInstance().logInitializer;
        CommentRepliesActivity commentRepliesActivity = this.activity;
        logInitializer.initialize(commentRepliesActivity);
        commentRepliesActivity.startActivity(new Intent(commentRepliesActivity, ContactUsActivity.class));
        return Unit.INSTANCE;
    }

    public OpenContactUsAction(CommentRepliesActivity commentRepliesActivity) {
        super(0);
        this.activity = commentRepliesActivity;
    }
}
