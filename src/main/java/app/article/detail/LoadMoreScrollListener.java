package app.article.detail;

import android.view.ViewTreeObserver;

import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

/**
 * Loads the next page of replies once the comments are scrolled to their end.
 */
public final class LoadMoreScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ArticleReplyActivity activity;

    public LoadMoreScrollListener(ArticleReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        ArticleReplyActivity activity = this.activity;
        int diff = activity.screen.rvCommentList.getBottom();
        int nestedScrollViewHeight = activity.screen.nsv2.getHeight();
        // True once the container's bottom is within the visible scroll area. isLoading blocks
        // further page requests while scrolling continues.
        if (diff - (activity.screen.nsv2.getScrollY() + nestedScrollViewHeight) <= 0 && !activity.isLoading) {
            ReplyAdapter replyAdapter = activity.adapter;
            // Paging stops once the adapter holds all the comment's replies.
            if (replyAdapter.items.size() < activity.articleComment.getRepliesCount()) {
                // The page number is advanced and isLoading set before the request starts.
                int page = ++activity.replyPage;
                activity.isLoading = true;
                activity.loadReplies(page, new ArticleReplyActivity.RepliesAppender(activity));
            }
        }
    }
}
