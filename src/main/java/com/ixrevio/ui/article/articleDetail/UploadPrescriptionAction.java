package com.ixrevio.ui.article.articleDetail;

import app.box.Lambda;

import functions.Function0;

import core.Unit;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

/**
 * Opens the prescription upload screen from the article screen. The intent carries no extras, so
 * nothing about the article is passed on.
 */
public final class UploadPrescriptionAction extends Lambda implements Function0<Unit> {
    public final ArticleDetailActivity this$0;

    public UploadPrescriptionAction(ArticleDetailActivity articleDetailActivity) {
        super(0);
        this.this$0 = articleDetailActivity;
    }

    @Override // functions.Function0
    public final Unit invoke() {
        ArticleDetailActivity context = this.this$0;
        context.startActivity(new Intent((Context)context, UploadNewPrescriptionActivity.class));
        return Unit.INSTANCE;
    }
}
