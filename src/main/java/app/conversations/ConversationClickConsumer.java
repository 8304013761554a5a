/*
 * Default conversation-click handler: a one-argument function that null-checks the clicked
 * ConversationEntry and returns Unit without acting. ConversationsListScreenConfig.Builder uses
 * the shared INSTANCE until it is replaced.
 */
package app.conversations;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import messaging.model.ConversationItem;

public final class ConversationClickConsumer extends Lambda implements Function1 {
    public static final ConversationClickConsumer INSTANCE = new ConversationClickConsumer(1);

    @Override
    public final Object invoke(Object obj) {
        ConversationItem.ConversationEntry it = (ConversationItem.ConversationEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public ConversationClickConsumer(int arity) {
        super(arity);
    }
}
