/*
 * Pages through comments on the article detail screen by watching scroll changes. On each scroll
 * event it compares the bottom of the comment list with the bottom of the visible scroll area.
 * When the end of the list is in view, no load is running and fewer comments are loaded than the
 * known total, it advances the page counter, marks loading as started and fetches the next page,
 * appending the results to the list.
 */
package app.article.detail;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.binding.ProfileFragmentBinding;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreCommentsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ArticleDetailActivity activity;

    public LoadMoreCommentsScrollListener(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public final void onScrollChanged() {
        int i = ArticleDetailActivity.initialPage;
        ArticleDetailActivity articleDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
        ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
        if (profileFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = profileFragmentBinding.listB;
        Intrinsics.checkNotNullExpressionValue(view, "listB");
        // Example: a list bottom of 2400, scrollY of 1500 and viewport height of 900 give 2400 -
        // (1500 + 900) = 0, which triggers a load; at scrollY 1400 the result is 100 and nothing
        // happens.
        int bottom = view.getBottom();
        ProfileFragmentBinding profileFragmentBinding2 = articleDetailActivity.binding;
        if (profileFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = profileFragmentBinding2.scrollArea.getHeight();
        ProfileFragmentBinding profileFragmentBinding3 = articleDetailActivity.binding;
        if (profileFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // load the next page once the end of the comment list is scrolled into view
        if (bottom - (profileFragmentBinding3.scrollArea.getScrollY() + height) <= 0 && !articleDetailActivity.isLoadingComments) {
            CommentAdapter adapter = articleDetailActivity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Stops once the adapter holds commentsTotal items. The page number is incremented
            // before the request, so it is never reused.
            if (adapter.comments.size() < articleDetailActivity.commentsTotal) {
                int page = ++articleDetailActivity.commentPage;
                // Set before the request, so later scroll events skip loading while this flag
                // stays true; this listener never clears it.
                articleDetailActivity.isLoadingComments = true;
                articleDetailActivity.fetchComments(page, comments -> {
                    articleDetailActivity.appendComments(comments, false);
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
