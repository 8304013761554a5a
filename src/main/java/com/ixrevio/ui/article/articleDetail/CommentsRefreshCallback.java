/*
 * Completes a pull-to-refresh comment load on the article detail screen. It first stops the
 * refresh spinner in the screen binding, then appends the received comments using the reload flag
 * chosen when the callback was created.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ProfileFragmentBinding;

import java.util.ArrayList;

public final class CommentsRefreshCallback extends Lambda<Unit> implements Function1<ArrayList, Unit> {
    public final ArticleDetailActivity this$0;
    /**
     * Captured at creation and passed straight through to the append routine.
     */
    public final boolean $reload;

    public CommentsRefreshCallback(ArticleDetailActivity articleDetailActivity, boolean reload) {
        super(1);
        this.this$0 = articleDetailActivity;
        this.$reload = reload;
    }

    @Override // Function1
    public final Unit invoke(ArrayList articleComments) {
        Intrinsics.checkNotNullParameter(articleComments, "articleComments");
        ArticleDetailActivity articleDetailActivity = this.this$0;
        ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
        if (profileFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The spinner is stopped before appending, so it ends even when the list is empty.
        profileFragmentBinding.refreshLayout.setRefreshing(false);
        ArticleDetailActivity.appendComments(articleDetailActivity, articleComments, this.$reload);
        return Unit.INSTANCE;
    }
}
