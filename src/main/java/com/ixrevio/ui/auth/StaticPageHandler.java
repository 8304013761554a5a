/*
 * Callback for the consent static page. It posts two runnables built on the shared ScreenState,
 * one to its root view and one to its progress bar. It then turns the page's HTML into linkified
 * text and sets it on the ScreenState's title view. Link clicks in that text go to a
 * ConsentUrlClickHandler bound to the consent activity.
 */
package com.ixrevio.ui.auth;

import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ViewActionRunnable;

import app.support.CommonUtilsKt;

import app.ui.binding.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.text.SpannableStringBuilder;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.ixrevio.entities.StaticPageResponse;

public final class StaticPageHandler extends Lambda implements Function1 {
    public final ScreenState screenState;
    public final ConsentActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a StaticPageResponse.Data; any other type throws ClassCastException
        // here.
        StaticPageResponse.Data data = (StaticPageResponse.Data) obj;
        ((NestedScrollView) this.screenState.rootView).post(new CallbackTaskRunner(this.screenState, 24));
        ((ProgressBar) this.screenState.progressView).post(new ViewActionRunnable(this.screenState, 20));
        ScreenState screen = this.screenState;
        // The linkified text routes link taps to a handler tied to this activity, so tapped URLs
        // are handled with the activity as context.
        SpannableStringBuilder text = CommonUtilsKt.htmlToLinkifiedText(data.getContent(), new ConsentUrlClickHandler(this.activity));
        ((AppCompatTextView) screen.titleView).setText(text);
        return Unit.INSTANCE;
    }

    public StaticPageHandler(ScreenState binding, ConsentActivity consentActivity) {
        super(1);
        this.screenState = binding;
        this.activity = consentActivity;
    }
}
