/*
 * Handles the loaded terms page. It makes the scroll view visible and posts a task to the progress
 * bar, then converts the page's HTML into linkified text whose link taps go to
 * TermConditionUrlClickHandler. Finally it sets that text on the content view.
 */
package com.ixrevio.ui.settings;

import android.view.View;
import android.text.SpannableStringBuilder;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cards.CardBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.support.CommonUtilsKt;
import app.ui.callbacks.ViewUpdateTask;

import com.ixrevio.entities.StaticPageResponse;

public final class TermsPageCallback extends Lambda implements Function1 {
    public final CardBinding $this_with;
    public final TermConditionActivity this$0;

    public TermsPageCallback(CardBinding $receiver, TermConditionActivity $receiver2) {
        super(1);
        this.$this_with = $receiver;
        this.this$0 = $receiver2;
    }

    @Override
    public final Object invoke(Object o) {
        StaticPageResponse.Data item = (StaticPageResponse.Data) o;
        // Null page data throws here, before any view changes.
        Intrinsics.checkNotNullParameter(item, "item");
        // The page was hidden while loading (CallbackTaskRunner kind 28); it is shown again here.
        NestedScrollView scrollView = this.$this_with.scrollView;
        scrollView.post(() -> scrollView.setVisibility(View.VISIBLE));
        // The progress bar task is posted rather than run now, so it runs after this callback
        // returns.
        ViewUpdateTask progressTask = new ViewUpdateTask(this.$this_with, 22);
        ((ProgressBar) this.$this_with.progressBar).post(progressTask);
        // setText runs directly, not posted, so this callback has to be invoked on the main
        // thread.
        SpannableStringBuilder content = CommonUtilsKt.htmlToLinkifiedText(item.getContent(), new TermConditionUrlClickHandler(this.this$0));
        ((AppCompatTextView) this.$this_with.contentText).setText(content);
        return Unit.INSTANCE;
    }
}
