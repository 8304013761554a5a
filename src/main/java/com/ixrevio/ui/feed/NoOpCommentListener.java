/*
 * A single shared callback that accepts a position and a comment and does nothing with them; only
 * its type and null checks run.
 */
package com.ixrevio.ui.feed;

import com.ixrevio.entities.articlecomments.ArticleComments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// (int, ArticleComments) -> Unit that does nothing
public final class NoOpCommentListener extends Lambda implements Function2 {

    public static final NoOpCommentListener INSTANCE = new NoOpCommentListener();

    public NoOpCommentListener() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Number) first).intValue();
        ArticleComments comments = (ArticleComments) second;
        // A null comment throws here.
        Intrinsics.checkNotNullParameter(comments, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
