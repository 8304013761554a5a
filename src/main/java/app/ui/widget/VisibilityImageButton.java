package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An extension of {@link ImageButton} that keeps track of the visibility set by the user.
 */
public class VisibilityImageButton extends ImageButton {
  /**
   * Starts as the inflated visibility. Calls with isUser false change the real visibility but
   * leave this value unchanged.
   */
  public int userSetVisibility;

  public VisibilityImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VisibilityImageButton(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    userSetVisibility = getVisibility();
  }

  // The visibility is only remembered when it was set by the user
  public final void setVisibilityInternal(int visibility, boolean isUser) {
    super.setVisibility(visibility);

    if (isUser) {
      userSetVisibility = visibility;
    }
  }

  public final int getUserSetVisibility() {
    return userSetVisibility;
  }

  @Override
  public void setVisibility(int visibility) {
    // Every external setVisibility call counts as a user choice.
    setVisibilityInternal(visibility, true);
  }
}
