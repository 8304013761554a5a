/*
 * Inflates the view-lab-report layout and checks three child views in order: the attach image, the
 * back arrow and the sign image. Only when all three are present does the layout become the
 * content view, with the back arrow wired to a click listener. Otherwise it throws an exception
 * naming the first missing view.
 */
package com.ixrevio.ui.lab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.BaseActivity;

import clicks.ActivityClickListener;

import com.ixrevio.R;

public final class ViewLabReportActivity extends BaseActivity {
  public ViewLabReportActivity() {
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View layout = this.getLayoutInflater()
            .inflate(
                    R.layout.activity_view_lab_report,
                    null,
                    false
            );

    // id is updated before each lookup, so when a lookup fails it holds the id of the view that
    // was being checked.
    int id = R.id.ivAttach;

    ImageView attachImage = (ImageView) ViewBindings.findChildViewById(
            layout,
            R.id.ivAttach);

    if (attachImage != null) {
      id = R.id.ivBackArrow;

      AppCompatImageButton backArrow = (AppCompatImageButton) ViewBindings.findChildViewById(
              layout,
              R.id.ivBackArrow);
      if (backArrow != null) {
        id = R.id.ivSign;

        ImageView signImage = (ImageView) ViewBindings.findChildViewById(
                layout,
                R.id.ivSign);

        if (signImage != null) {
          // The two images only have to exist; nothing is attached to them here.
          this.setContentView((LinearLayout) layout);
          backArrow.setOnClickListener(new ActivityClickListener(3, this));
          return;
        }
      }
    }

    // For example, if ivAttach and ivBackArrow are found but ivSign is not, id holds ivSign's id
    // and the message names that resource.
    String resourceName = layout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static final int NONE = 0;



}
