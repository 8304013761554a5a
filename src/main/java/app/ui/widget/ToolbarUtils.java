package app.ui.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Helpers for finding and ordering views inside a MaterialToolbar.
 */
public final class ToolbarUtils {
  // Orders views by their top edge
  public static final Comparator<View> TOP_COMPARATOR =
      new Comparator<View>() {
        @Override
        public int compare(View first, View second) {
          // Negative when the first view sits higher, so sorting with this puts the topmost view
          // first.
          return first.getTop() - second.getTop();
        }
      };

  /**
   * Retrieves the views in the specified toolbar matching a specific text.
   *
   * @param toolbar The target toolbar
   * @param text The text to filter on
   * @return A list containing the views that match the text
   */
  @NonNull
  public static ArrayList<TextView> findTextViews(
      @NonNull MaterialToolbar toolbar, @Nullable CharSequence text) {
    // Only direct children are checked, in child order; an empty list is returned when nothing
    // matches.
    ArrayList<TextView> orderedVisibleTextViews = new ArrayList<>();
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof TextView) {
        TextView textView = (TextView) child;
        // TextUtils.equals compares text contents, and a null argument matches only a null
        // getText().
        if (TextUtils.equals(textView.getText(), text)) {
          orderedVisibleTextViews.add(textView);
        }
      }
    }

    return orderedVisibleTextViews;
  }
}
