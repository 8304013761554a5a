package app.conversations;

import app.lang.Unit;

import app.box.Intrinsics;
import app.box.Lambda;

import app.functions.Function1;

import messaging.model.ConversationItem;

/**
 * Default load-more callback. The cast and null check still run, so a null or wrong-typed argument
 * throws.
 */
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
