/*
 * Appends a list of items to the end of the post detail adapter's items and reports only the
 * inserted range to the RecyclerView, rather than refreshing the whole list.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppendCommentsCallback extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public AppendCommentsCallback(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List newList = (List) obj;
        // A null list is rejected here with an exception before anything changes.
        Intrinsics.checkNotNullParameter(newList, "newList");
        PostDetailActivity.PostDetailAdapter postDetailAdapter = this.activity.adapter;
        // Each read of the adapter throws UninitializedPropertyAccessException if the activity has
        // not set it yet.
        if (postDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The old size is the first inserted index, so it must be read before addAll. With 10 rows
        // and 4 new items the notice is (10, 4); read afterwards it would start at 14.
        int size = postDetailAdapter.items.size();
        PostDetailActivity.PostDetailAdapter postDetailAdapter2 = this.activity.adapter;
        if (postDetailAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        postDetailAdapter2.items.addAll(newList);
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An empty list adds nothing and reports a range of zero items.
        adapter.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }
}
