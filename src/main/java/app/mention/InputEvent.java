/*
 * Two singleton events, Clear and Submit, that MentionInputController passes to its callback; each
 * is compared by identity with its INSTANCE.
 */
package app.mention;

public abstract class InputEvent {
    public static final class Clear extends InputEvent {
        public static final Clear INSTANCE = new Clear();
    }

    public static final class Submit extends InputEvent {
        public static final Submit INSTANCE = new Submit();
    }
}
