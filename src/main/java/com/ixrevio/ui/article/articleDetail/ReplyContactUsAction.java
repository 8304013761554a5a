/*
 * Zero-argument callback for the article reply screen that opens the contact-us settings activity,
 * launched from the captured reply activity with no extras on the intent, and returns Unit.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.ui.settings.ContactUsActivity;

public final class ReplyContactUsAction extends Lambda<Unit> implements Function0<Unit> {
    public final ArticleReplyActivity this$0;

    public ReplyContactUsAction(ArticleReplyActivity articleReplyActivity) {
        super(0);
        this.this$0 = articleReplyActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        ArticleReplyActivity context = this.this$0;
        context.startActivity(new Intent((Context)context, ContactUsActivity.class));
        return Unit.INSTANCE;
    }
}
