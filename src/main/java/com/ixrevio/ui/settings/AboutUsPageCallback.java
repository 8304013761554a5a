/*
 * Handles the loaded about-us page. It posts follow-up tasks to the scroll view and progress bar,
 * then turns the page's HTML content into linkified text whose link taps go to
 * AboutUsUrlClickHandler, and sets that text on the content view.
 */
package com.ixrevio.ui.settings;

import android.text.SpannableStringBuilder;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.support.CommonUtilsKt;
import app.ui.binding.DrawableTransformer;
import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ViewActionRunnable;

import com.ixrevio.entities.StaticPageResponse;

public final class AboutUsPageCallback extends Lambda implements Function1 {
    /**
     * The binding's field names are used as stored. As the casts below show, bitmapPool holds the
     * scroll view, delegate holds the progress bar and fallbackTransform holds the content text.
     */
    public final DrawableTransformer $this_with;
    public final AboutUsActivity $this_apply;

    public AboutUsPageCallback(DrawableTransformer $receiver, AboutUsActivity $receiver2) {
        super(1);
        this.$this_with = $receiver;
        this.$this_apply = $receiver2;
    }

    @Override
    public final Object invoke(Object o) {
        StaticPageResponse.Data item = (StaticPageResponse.Data) o;
        // Null page data throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(item, "item");
        ((NestedScrollView) this.$this_with.bitmapPool).post(new CallbackTaskRunner(this.$this_with, 27));
        ViewActionRunnable progressTask = new ViewActionRunnable(this.$this_with, 26);
        ((ProgressBar) this.$this_with.delegate).post(progressTask);
        // setText is called directly rather than posted, so this callback has to be invoked on the
        // main thread.
        SpannableStringBuilder content = CommonUtilsKt.htmlToLinkifiedText(item.getContent(), new AboutUsUrlClickHandler(this.$this_apply));
        ((AppCompatTextView) this.$this_with.fallbackTransform).setText(content);
        return Unit.INSTANCE;
    }
}
