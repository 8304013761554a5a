/*
 * Passes a loaded list of article comments to the article detail screen's append routine together
 * with the reload flag captured at construction; unlike the refresh variant it leaves the refresh
 * spinner untouched.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CommentsUpdateCallback extends Lambda<Unit> implements Function1<ArrayList, Unit> {
    public final ArticleDetailActivity this$0;
    public final boolean $reload;

    public CommentsUpdateCallback(ArticleDetailActivity articleDetailActivity, boolean reload) {
        super(1);
        this.this$0 = articleDetailActivity;
        this.$reload = reload;
    }

    @Override // Function1
    public final Unit invoke(ArrayList articleComments) {
        // Null lists are rejected with an exception before the screen is touched.
        Intrinsics.checkNotNullParameter(articleComments, "articleComments");
        ArticleDetailActivity.appendComments(this.this$0, articleComments, this.$reload);
        return Unit.INSTANCE;
    }
}
