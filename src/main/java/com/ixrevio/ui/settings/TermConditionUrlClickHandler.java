/*
 * Receives a link tap from the linkified terms text and opens it, using the activity as the
 * context. It returns Unit so it fits the one-argument link callback given to htmlToLinkifiedText.
 */
package com.ixrevio.ui.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.comments.CommentActionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TermConditionUrlClickHandler extends Lambda implements Function1 {
    public final TermConditionActivity $this_apply;

    public TermConditionUrlClickHandler(TermConditionActivity termConditionActivity) {
        super(1);
        this.$this_apply = termConditionActivity;
    }

    @Override
    public final Object invoke(Object o) {
        CommentActionEvent.LinkClickEvent urlClick = (CommentActionEvent.LinkClickEvent) o;
        Intrinsics.checkNotNullParameter(urlClick, "urlClick");
        urlClick.open(this.$this_apply);
        return Unit.INSTANCE;
    }
}
