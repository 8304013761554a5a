/*
 * Requests an insets pass once, when a view is first attached to a window.
 */
package app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;

import viewcompat.ViewSupport;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
  @Override
  public void onViewAttachedToWindow(@NonNull View v) {
    // Removing itself first means later re-attachments trigger no further requests.
    v.removeOnAttachStateChangeListener(this);
    ViewSupport.InsetsApi.requestApplyInsets(v);
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull View v) {}
}
