/*
 * A one-argument Kotlin function object that takes a link-click event from the comments UI, opens
 * that link with the consent activity it was built with, and returns Unit.
 */
package com.ixrevio.ui.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.comments.CommentActionEvent;

public final class ConsentUrlClickHandler extends Lambda implements Function1 {
    public final ConsentActivity activity;

    @Override
    public final Object invoke(Object obj) {

        // The cast runs before the null check, so a null argument fails in checkNotNullParameter
        // and an argument of another type fails here with a ClassCastException.
        CommentActionEvent.LinkClickEvent linkClickEvent = (CommentActionEvent.LinkClickEvent) obj;
        Intrinsics.checkNotNullParameter(linkClickEvent, "urlClick");
        linkClickEvent.open(activity);
        return Unit.INSTANCE;
    }

    public ConsentUrlClickHandler(ConsentActivity consentActivity) {
        super(1);
        this.activity = consentActivity;
    }
}
