/*
 * Pages replies in as the user scrolls. On each scroll change of the replies scroll view, it
 * checks whether the viewport has reached the bottom of its content. If no load is running and the
 * adapter holds fewer items than totalReplies, it advances the activity's page and loads it, and
 * RepliesAppendAndScrollHandler receives the new replies. An unset screen or adapter throws.
 */
package app.discussion.handlers;

import app.ui.binding.CommentRepliesBinding;

import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPaginationListener implements android.view.ViewTreeObserver.OnScrollChangedListener {
    public final CommentRepliesActivity activity;

    public ScrollPaginationListener(CommentRepliesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        CommentRepliesActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommentRepliesBinding screen = this$0.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        int bottom = screen.repliesScroll.getChildAt(0).getBottom();
        screen = this$0.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // With content bottom 2400, viewport height 800 and scrollY 1600, the gap is 2400 - 2400 =
        // 0, so the end is reached; at scrollY 1500 a gap of 100 remains and nothing loads.
        int height = screen.repliesScroll.getHeight();
        screen = this$0.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Load the next page once the bottom of the content is reached.
        if (bottom - (screen.repliesScroll.getScrollY() + height) <= 0 && !this$0.isLoading) {
            CommentRepliesActivity.ReplyAdapter adapter = this$0.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // No request is made once the adapter holds as many replies as totalReplies.
            if (adapter.items.size() < this$0.totalReplies) {
                // The page is advanced and isLoading is set before loadReplies runs, so scroll
                // events during the load don't request another page.
                int page = ++this$0.page;
                this$0.isLoading = true;
                this$0.loadReplies(page, new com.ixrevio.ui.discussionForum.post.postDetail.RepliesAppendAndScrollHandler(this$0));
            }
        }
    }
}
