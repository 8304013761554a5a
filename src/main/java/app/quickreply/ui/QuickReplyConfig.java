/*
 * Immutable quick reply configuration copied out of a mutable Builder. Changing a Builder after
 * construction does not affect configs already built.
 */
package app.quickreply.ui;

public final class QuickReplyConfig {
    public final QuickReplySelectHandler listener;
    public final QuickReplyOptionState state;

    public static final class Builder {
        public QuickReplySelectHandler listener;
        /**
         * The default state has a null color and empty id and text, and the default listener is
         * null.
         */
        public QuickReplyOptionState state = new QuickReplyOptionState(0);
    }

    public QuickReplyConfig() {
        this(new Builder());
    }

    public QuickReplyConfig(Builder builder) {
        this.listener = builder.listener;
        this.state = builder.state;
    }
}
