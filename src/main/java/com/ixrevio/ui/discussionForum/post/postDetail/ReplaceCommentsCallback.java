/*
 * Replaces the whole post detail list with a new list and switches the screen between its empty
 * state and its list header. It first clears the adapter's items and reports every old row
 * removed. It then shows or hides the pool layout in frameContent, the action layout and the
 * header subtitle, depending on whether the new list is empty. Finally it adds the new items and
 * reports them inserted from row 0. The change is reported as one removed range and one inserted
 * range rather than a full data set change.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.view.View;
import app.ui.binding.PostCommentBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCommentsCallback extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public ReplaceCommentsCallback(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List newList = (List) obj;
        Intrinsics.checkNotNullParameter(newList, "newList");
        PostDetailActivity.PostDetailAdapter postDetailAdapter = this.activity.adapter;
        if (postDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The old count must be read before clear. Afterwards size() is 0, and the removal notice
        // would cover no rows.
        int size = postDetailAdapter.items.size();
        PostDetailActivity.PostDetailAdapter postDetailAdapter2 = this.activity.adapter;
        if (postDetailAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        postDetailAdapter2.items.clear();
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // With 4 old rows and 3 new items, this reports (0, 4) removed, and the end reports (0, 3)
        // inserted.
        adapter.notifyItemRangeRemoved(0, size);
        // An empty new list makes the pool layout visible and hides actionLayout and
        // headerSubtitleText (8 is View.GONE). After the zero-size insert below, the list itself
        // stays empty.
        if (newList.isEmpty()) {
            PostCommentBinding postCommentBinding = this.activity.binding;
            if (postCommentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) postCommentBinding.frameContent.pool).setVisibility(View.VISIBLE);
            PostCommentBinding postCommentBinding2 = this.activity.binding;
            if (postCommentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            postCommentBinding2.actionLayout.setVisibility(8);
            PostCommentBinding postCommentBinding3 = this.activity.binding;
            if (postCommentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            postCommentBinding3.headerSubtitleText.setVisibility(8);
        } else {
            // A non-empty list reverses all three: the pool layout is GONE, and actionLayout and
            // headerSubtitleText become visible (0 is View.VISIBLE).
            PostCommentBinding postCommentBinding4 = this.activity.binding;
            if (postCommentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) postCommentBinding4.frameContent.pool).setVisibility(View.GONE);
            PostCommentBinding postCommentBinding5 = this.activity.binding;
            if (postCommentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            postCommentBinding5.actionLayout.setVisibility(0);
            PostCommentBinding postCommentBinding6 = this.activity.binding;
            if (postCommentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            postCommentBinding6.headerSubtitleText.setVisibility(0);
        }
        PostDetailActivity.PostDetailAdapter postDetailAdapter3 = this.activity.adapter;
        if (postDetailAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // New items always start at row 0 because the list was emptied above, and they are added
        // only after the views are switched.
        postDetailAdapter3.items.addAll(newList);
        RecyclerView.Adapter adapter2 = this.activity.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter2.notifyItemRangeInserted(0, newList.size());
        return Unit.INSTANCE;
    }
}
