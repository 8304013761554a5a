package com.ixrevio.ui.discussionForum.post;

import Jb.D_2;

import java.util.List;

/** Appends the next page of posts to the adapter and notifies the inserted range. */
public final class PostPageLoadLambda extends Xb.l_2 implements Wb.l_2 {
    public final PostListingActivity activity;

    public PostPageLoadLambda(PostListingActivity postListingActivity) {
        super(1);
        this.activity = postListingActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List newList = (List) obj;
        PostListingActivity postListingActivity = this.activity;
        PostListingActivity.PostAdapter postAdapter = postListingActivity.adapter;
        // The size before appending is the insert start: 20 posts plus 10 new notifies positions
        // 20 to 29. No empty state is handled here.
        int size = postAdapter.items.size();
        PostListingActivity.PostAdapter postAdapter2 = postListingActivity.adapter;
        postAdapter2.items.addAll(newList);
        PostListingActivity.PostAdapter postAdapter3 = postListingActivity.adapter;
        postAdapter3.notifyItemRangeInserted(size, newList.size());
        return D_2.a;
    }
}
