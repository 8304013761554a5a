/*
 * Loads more comments as the post detail scroll view nears the end of the comment list. On each
 * scroll change it measures how far the list's bottom lies below the visible bottom edge. When
 * that gap is zero or negative, no load is running and fewer comments are shown than the total, it
 * advances the page and requests it.
 */
package app.discussion.handlers;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.ui.binding.PostCommentBinding;

import android.view.ViewTreeObserver;

import com.ixrevio.ui.discussionForum.post.postDetail.AppendCommentsCallback;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

public final class PostDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final PostDetailActivity activity;

    public PostDetailScrollListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        int defaultInt = PostDetailActivity.DEFAULT_INT;
        PostDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PostCommentBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int bottom = binding.commentList.getBottom();
        PostCommentBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = binding2.scrollView.getHeight();
        PostCommentBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: list bottom 3000, scrollY 2300 and height 700 give diff 0, so the end is
        // reached.
        int diff = bottom - (binding3.scrollView.getScrollY() + height);
        Logger2.tree.info("nsv2: diff: " + diff);
        // isLoading is set before the request, so the many scroll events that follow cannot start
        // the same page twice.
        if (diff <= 0 && !activity.isLoading) {
            PostDetailActivity.PostDetailAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (adapter.items.size() < activity.totalComments) {
                // The pre-increment stores the new page on the activity; for example, page 2
                // becomes 3 and page 3 is requested.
                int nextPage = ++activity.page;
                activity.isLoading = true;
                activity.loadReplies(nextPage, new AppendCommentsCallback(activity));
            }
        }
    }
}
