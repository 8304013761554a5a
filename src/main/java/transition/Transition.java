package transition;

import androidx.viewbinding.ViewBindings;

/**
 * An interface for transitioning a {@link ConversationsListScreenState} to a new
 * {@link android.graphics.drawable.Drawable}.
 */
public interface Transition {

  /**
   * Run this {@link Transition} on the {@link ConversationsListScreenState} and
   * {@link android.graphics.drawable.Drawable} passed in its various fields.
   */
  void run();

  /**
   * A factory interface for creating {@link Transition Transitions}.
   */
  interface TransitionFactory {
    /**
     * Returns a new transition that can change the given target from the old drawable to the new
     * drawable.
     *
     * @param target  The target to receive the drawable.
     * @param source  The result holding the new drawable.
     * @return A new transition which can be used to update the target.
     */
    Transition create(ConversationsListScreenState target, ViewBindings source);

    /**
     * A {@link TransitionFactory} whose transitions set the new drawable at once.
     */
    ImmediateTransition.ImmediateTransitionFactory IMMEDIATE_FACTORY =
        new ImmediateTransition.ImmediateTransitionFactory();
  }
}
