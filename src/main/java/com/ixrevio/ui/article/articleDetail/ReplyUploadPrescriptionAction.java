/*
 * Zero-argument callback for the article reply screen that launches the activity for uploading a
 * new lab prescription, using the captured reply activity as context; the intent carries no
 * extras.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

public final class ReplyUploadPrescriptionAction extends Lambda<Unit> implements Function0<Unit> {
    public final ArticleReplyActivity this$0;

    public ReplyUploadPrescriptionAction(ArticleReplyActivity articleReplyActivity) {
        super(0);
        this.this$0 = articleReplyActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        ArticleReplyActivity context = this.this$0;
        context.startActivity(new Intent((Context)context, UploadNewPrescriptionActivity.class));
        return Unit.INSTANCE;
    }
}
