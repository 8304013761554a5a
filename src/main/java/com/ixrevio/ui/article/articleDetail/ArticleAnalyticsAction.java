package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import sdk.CallManager;

public final class ArticleAnalyticsAction extends Lambda<Unit> implements Function0<Unit> {
    public final ArticleDetailActivity this$0;

    public ArticleAnalyticsAction(ArticleDetailActivity articleDetailActivity) {
        super(0);
        this.this$0 = articleDetailActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        // The shared CallManager instance is looked up on every call rather than held, and the
        // activity itself is handed to its messaging screen.
        CallManager.CallManagerCompanion companion = CallManager.Companion;
        CallManager callManager = CallManager.CallManagerCompanion.getInstance();
        ArticleDetailActivity activity = this.this$0;
        callManager.getMessaging().showMessaging(activity);
        return Unit.INSTANCE;
    }
}
