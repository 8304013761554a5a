/*
 * Default load-more handler: a one-argument function that null-checks the LoadMore item and
 * returns Unit without acting. The builder uses its shared INSTANCE until it is replaced.
 */
package app.conversations;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import messaging.model.ConversationItem;

public final class LoadMoreConsumer extends Lambda implements Function1 {
    public static final LoadMoreConsumer INSTANCE = new LoadMoreConsumer(1);

    @Override
    public final Object invoke(Object obj) {
        ConversationItem.LoadMore it = (ConversationItem.LoadMore) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
    public LoadMoreConsumer(int arity) {
        super(arity);
    }
}
