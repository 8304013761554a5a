package com.ixrevio.ui.discussionForum.post.postDetail;

import android.content.Intent;

import com.ixrevio.ui.consultation.ChooseDocActivity;

import Jb.D_2;

import Wb.a_2;

import Xb.l_2;

/**
 * Opens ChooseDocActivity with the post-detail activity as context, so no new-task flag is needed;
 * 0 matches the no-argument invoke.
 */
public final class ChooseDocLauncher
extends l_2
implements a_2 {
    public final PostDetailActivity activity;

    @Override
    public final Object invoke() {
        PostDetailActivity postDetailActivity = this.activity;
        postDetailActivity.startActivity(new Intent(postDetailActivity, ChooseDocActivity.class));
        return D_2.a;
    }

    public ChooseDocLauncher(PostDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
