package com.ixrevio.ui.discussionForum.post;

import Jb.D_2;

import events.CommentActionEvent;

/** Hands a link click event to its handler together with this activity. */
public final class PostLinkClickLambda extends Xb.l_2 implements Wb.l_2 {
    public final PostListingActivity activity;

    public PostLinkClickLambda(PostListingActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The argument must be a LinkClickEvent; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public Object invoke(Object event) {
        CommentActionEvent.LinkClickEvent linkClick = (CommentActionEvent.LinkClickEvent) event;
        linkClick.handle(this.activity);
        return D_2.a;
    }
}
