/*
 * One-argument callback that passes a link click event to the event's own handle method, with the
 * post listing activity as context.
 */
package com.ixrevio.ui.discussionForum.post;

import kotlin.Unit;

import app.comments.CommentActionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Hands a link click event to its handler together with this activity. */
public final class PostLinkClickLambda extends Lambda implements Function1 {
    public final PostListingActivity activity;

    public PostLinkClickLambda(PostListingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object event) {
        // The argument must be a LinkClickEvent; any other type throws ClassCastException here.
        CommentActionEvent.LinkClickEvent linkClick = (CommentActionEvent.LinkClickEvent) event;
        linkClick.handle(this.activity);
        return Unit.INSTANCE;
    }
}
