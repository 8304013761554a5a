package com.ixrevio.ui.discussionForum.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Callback that runs the activity's updateListVisibility. */
public final class ReloadPostsLambda extends Lambda implements Function0 {
    public final PostListingActivity activity;

    public ReloadPostsLambda(PostListingActivity postListingActivity) {
        super(0);
        this.activity = postListingActivity;
    }

    /**
     * Takes no arguments; calls updateListVisibility and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke() {
        int i = PostListingActivity.ZERO_VALUE;
        this.activity.updateListVisibility();
        return Unit.INSTANCE;
    }
}
