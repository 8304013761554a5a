/*
 * Passes a freshly loaded list of article comments to the article detail screen's append routine
 * with the reload flag fixed to false, unlike the callbacks here that pass a flag chosen at
 * creation.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CommentsLoadedCallback extends Lambda<Unit> implements Function1<ArrayList, Unit> {
    public final ArticleDetailActivity this$0;

    public CommentsLoadedCallback(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.this$0 = articleDetailActivity;
    }

    @Override // Function1
    public final Unit invoke(ArrayList articleComments) {
        // A null list fails here with an exception before anything is appended.
        Intrinsics.checkNotNullParameter(articleComments, "articleComments");
        ArticleDetailActivity.appendComments(this.this$0, articleComments, false);
        return Unit.INSTANCE;
    }
}
