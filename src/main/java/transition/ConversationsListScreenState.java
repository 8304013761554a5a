package transition;

import android.graphics.drawable.Drawable;

import target.SortAdapter;

/**
 * An interface that represents a target for a {@link Transition}.
 */
public interface ConversationsListScreenState extends SortAdapter {

  /**
   * Gets the {@link Drawable} currently being displayed by this target.
   */
  Drawable getDrawable();
}
