/*
 * Adds window insets to the view's padding on top of the padding it started with, chosen per side
 * by three flags. The sum is applied as relative padding. The same insets are then passed on to a
 * wrapped callback, and returned unchanged.
 */
package app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;

import insets.InsetsCallback;

import viewcompat.WindowInsetsHolder;

public final class InsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {
  public final InsetsCallback listener;
  public final boolean applyStart;
  public final boolean applyTop;
  public final boolean applyEnd;

  public InsetsPaddingListener(
      boolean applyStart,
      boolean applyTop,
      boolean applyEnd,
      InsetsCallback listener) {
    this.applyStart = applyStart;
    this.applyTop = applyTop;
    this.applyEnd = applyEnd;
      this.listener = listener;
  }

  @NonNull
  @Override
  public WindowInsetsHolder onApplyWindowInsets(
      @NonNull View v,
      @NonNull WindowInsetsHolder insets,
      @NonNull ViewUtils.RelativePadding initialPadding) {
    boolean isRtl = ViewUtils.isLayoutRtl(v);

    if (applyStart) {
        // The applyStart flag adds the bottom inset, not a start-side inset, to bottom padding.
        initialPadding.bottom += insets.getBottomInset();
    }

    if (applyTop) {
      // The left inset goes to padding end in right-to-left layouts and to padding start
      // otherwise. For example, with start padding 8, a left inset of 24 and LTR layout, start
      // becomes 32.
      if (isRtl) {
          initialPadding.end += insets.getLeftInset();
      } else {
          initialPadding.start += insets.getLeftInset();
      }
    }

    if (applyEnd) {
      if (isRtl) {
          // The mirror of the branch above: the right inset goes to padding start in right-to-left
          // layouts and to padding end otherwise.
          initialPadding.start += insets.getRightInset();
      } else {
          initialPadding.end += insets.getRightInset();
      }
    }

      v.setPaddingRelative(
        initialPadding.start,
        initialPadding.top,
        initialPadding.end,
        initialPadding.bottom);

      // initialPadding has been changed in place, so the callback sees the padding with the insets
      // already added.
      listener.onApplyWindowInsets(v, insets, initialPadding);
    return insets;
  }
}
