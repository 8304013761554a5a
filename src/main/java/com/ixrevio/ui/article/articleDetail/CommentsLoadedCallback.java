package com.ixrevio.ui.article.articleDetail;

import app.box.Lambda;

import functions.Function1;

import core.Unit;

import app.box.Intrinsics;

import java.util.ArrayList;

public final class CommentsLoadedCallback extends Lambda implements Function1<ArrayList, Unit> {
    public final ArticleDetailActivity this$0;

    public CommentsLoadedCallback(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.this$0 = articleDetailActivity;
    }

    @Override // functions.Function1
    public final Unit invoke(ArrayList articleComments) {
        Intrinsics.checkNotNullParameter(articleComments, "articleComments");
        // Always passes false as the reload flag, unlike the update and refresh callbacks, which
        // forward the flag they were built with.
        ArticleDetailActivity.appendComments(this.this$0, articleComments, false);
        return Unit.INSTANCE;
    }
}
