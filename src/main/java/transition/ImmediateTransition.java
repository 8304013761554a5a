/*
 * Delivers a result's own drawable straight to the target, with no animation, as a success or an
 * error depending on the result's type.
 */
package transition;

import image.AndroidParametersBlock;
import image.ProductsFragment;
import androidx.viewbinding.ViewBindings;

/**
 * A {@link Transition} that immediately sets the target {@link android.graphics.drawable.Drawable}.
 */
public final class ImmediateTransition implements Transition {
  public final ConversationsListScreenState target;
  public final ViewBindings source;

  public ImmediateTransition(
      ConversationsListScreenState target,
      ViewBindings source) {
    this.target = target;
    this.source = source;
  }

  @Override
  public void run() {
    // Success results use onSuccess and error results use onError, each with the result's own
    // drawable; other source types are ignored.
    if (source instanceof ProductsFragment) {
      target.onSuccess(((ProductsFragment) source).drawable);
    } else if (source instanceof AndroidParametersBlock) {
      target.onError(((AndroidParametersBlock) source).drawable);
    }
  }

  public static final class ImmediateTransitionFactory implements TransitionFactory {
    @Override
    public Transition create(
        ConversationsListScreenState target, ViewBindings source) {
      return new ImmediateTransition(target, source);
    }

    @Override
    public boolean equals(Object o) {
      // The factory has no state, so every instance is equal, and hashCode uses the class hash to
      // stay consistent with that.
      return o instanceof ImmediateTransitionFactory;
    }

    @Override
    public int hashCode() {
      return ImmediateTransitionFactory.class.hashCode();
    }
  }
}
