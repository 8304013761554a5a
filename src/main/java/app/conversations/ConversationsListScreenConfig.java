/*
 * An immutable bundle of the list screen's click callbacks and its ConversationsListScreenState,
 * built from a mutable Builder. Callers set Builder fields, then pass the builder to the
 * constructor, which copies each field once. Changes made to the builder afterwards never reach an
 * existing config.
 */
package app.conversations;

import kotlin.jvm.internal.Lambda;

public final class ConversationsListScreenConfig {
    public final Lambda onEntryPointClick;
    public final Lambda onCreateConversationClick;
    public final Lambda onConversationClick;
    public final Lambda onRetryClick;
    public final Lambda onLoadMoreClick;
    public final Lambda onFailureRetry;
    public final Lambda onBackClick;
    public final ConversationsListScreenState state;

    public ConversationsListScreenConfig(Builder builder) {
        this.onEntryPointClick = builder.onEntryPointClickAction;
        this.onCreateConversationClick = builder.onCreateConversationClickAction;
        this.onConversationClick = builder.onConversationClickAction;
        this.onRetryClick = builder.onRetryClickAction;
        this.onLoadMoreClick = builder.onLoadMoreClickAction;
        this.onFailureRetry = builder.onFailureRetryAction;
        this.onBackClick = builder.onBackClickAction;
        this.state = builder.state;
    }

    public ConversationsListScreenConfig() {
        this(new Builder());
    }

    /**
     * Every handler defaults to a shared no-op singleton, so an unset callback is never null.
     */
    public static final class Builder {
        public Lambda onEntryPointClickAction = EmptyAction.INSTANCE;
        public Lambda onCreateConversationClickAction = EmptyCreateAction.INSTANCE;
        public Lambda onConversationClickAction = ConversationClickConsumer.INSTANCE;
        public Lambda onRetryClickAction = EmptyRetryAction.INSTANCE;
        public Lambda onLoadMoreClickAction = LoadMoreConsumer.INSTANCE;
        public Lambda onFailureRetryAction = EmptyFailureRetryAction.INSTANCE;
        public Lambda onBackClickAction = EmptyBackAction.INSTANCE;
        /**
         * Mask 16383 sets bits 0 through 13, so every optional argument takes its default. That
         * gives a null theme, empty texts, false flags and IDLE entry-point state.
         */
        public ConversationsListScreenState state = new ConversationsListScreenState(null, null, null, null, false, false, null, 16383);
    }
}
