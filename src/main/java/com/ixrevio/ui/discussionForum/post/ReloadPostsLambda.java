package com.ixrevio.ui.discussionForum.post;

import Jb.D_2;

/** Callback that runs the activity's updateListVisibility. */
public final class ReloadPostsLambda extends Xb.l_2 implements Wb.a_2 {
    public final PostListingActivity activity;

    public ReloadPostsLambda(PostListingActivity postListingActivity) {
        super(0);
        this.activity = postListingActivity;
    }

    /**
     * Takes no arguments; calls updateListVisibility and returns D_2.a.
     */
    @Override
    public Object invoke() {
        int i = PostListingActivity.ZERO_VALUE;
        this.activity.updateListVisibility();
        return D_2.a;
    }
}
