/*
 * Zero-argument callback for the article reply screen that starts the doctor-selection activity
 * with the captured reply activity as context; it matches the detail screen's version but is bound
 * to the reply screen.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.ui.consultation.ChooseDocActivity;

public final class ReplyChooseDoctorAction extends Lambda<Unit> implements Function0<Unit> {
    public final ArticleReplyActivity this$0;

    public ReplyChooseDoctorAction(ArticleReplyActivity articleReplyActivity) {
        super(0);
        this.this$0 = articleReplyActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        ArticleReplyActivity context = this.this$0;
        context.startActivity(new Intent((Context)context, ChooseDocActivity.class));
        return Unit.INSTANCE;
    }
}
