/*
 * Zero-argument callback for the article detail screen that opens the doctor-selection activity,
 * using the captured activity as the launch context; it keeps no state beyond that reference and
 * returns Unit.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.ui.consultation.ChooseDocActivity;

public final class ChooseDocAction extends Lambda<Unit> implements Function0<Unit> {
    public final ArticleDetailActivity this$0;

    public ChooseDocAction(ArticleDetailActivity articleDetailActivity) {
        super(0);
        this.this$0 = articleDetailActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        ArticleDetailActivity context = this.this$0;
        context.startActivity(new Intent((Context)context, ChooseDocActivity.class));
        return Unit.INSTANCE;
    }
}
