/*
 * Two-state value passed to choice callbacks: Idle or Selected, each a single shared instance with
 * no data.
 */
package app.choice;

public abstract class ChoiceState {

    public static final class Idle extends ChoiceState {
        public static final ChoiceState.Idle INSTANCE = new ChoiceState.Idle();
    }

    public static final class Selected extends ChoiceState {
        public static final ChoiceState.Selected INSTANCE = new ChoiceState.Selected();
    }
}
