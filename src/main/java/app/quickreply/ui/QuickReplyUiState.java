/*
 * Immutable quick reply UI state built from a mutable Builder, holding a click listener and a
 * QuickReplyState. Changing the Builder later does not change states already built.
 */
package app.quickreply.ui;

import callbacks.ClickListener;

public final class QuickReplyUiState {
    public final ClickListener listener;
    public final QuickReplyState state;

    public static final class Builder {
        public ClickListener listener;
        /**
         * By default the listener is null and the state has no options and no color.
         */
        public QuickReplyState state = new QuickReplyState(0);
    }

    public QuickReplyUiState() {
        this(new Builder());
    }

    public QuickReplyUiState(Builder builder) {
        this.listener = builder.listener;
        this.state = builder.state;
    }
}
