/*
 * Zero-argument callback for the article detail screen that launches the new lab prescription
 * upload activity from the captured detail activity; it is the detail-screen counterpart of the
 * reply screen's upload action and passes no extras.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

public final class UploadPrescriptionAction extends Lambda<Unit> implements Function0<Unit> {
    public final ArticleDetailActivity this$0;

    public UploadPrescriptionAction(ArticleDetailActivity articleDetailActivity) {
        super(0);
        this.this$0 = articleDetailActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        ArticleDetailActivity context = this.this$0;
        context.startActivity(new Intent((Context)context, UploadNewPrescriptionActivity.class));
        return Unit.INSTANCE;
    }
}
