/*
 * Inflates the add-lab-report layout and checks that its submit button and back arrow exist. Only
 * then does it make the layout the content view and wire the back arrow to a click listener; if
 * either view is missing, it throws an exception naming that view.
 */
package com.ixrevio.ui.lab;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.BaseActivity;

import clicks.ActivityClickListener;

import com.google.android.material.button.MaterialButton;
import com.ixrevio.R;

public final class AddLabReportActivity extends BaseActivity {
  public AddLabReportActivity() {
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View layout = this.getLayoutInflater()
            .inflate(
                    R.layout.activity_add_lab_report,
                    null,
                    false
            );

    // id tracks the view being looked up, so the error below names the first one that was not
    // found.
    int id = R.id.bnSubmit;

    MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(
            layout,
            R.id.bnSubmit);

    if (submitButton != null) {
      id = R.id.ivBackArrow;

      AppCompatImageButton backArrow = (AppCompatImageButton) ViewBindings.findChildViewById(
              layout,
              R.id.ivBackArrow);
      if (backArrow != null) {
        // The submit button is only checked for existence; no listener is attached to it here.
        this.setContentView((LinearLayout) layout);
        backArrow.setOnClickListener(new ActivityClickListener(1, this));
        return;
      }
    }

    // Reached when a lookup returns null. For example, if bnSubmit is found but ivBackArrow is
    // not, id holds ivBackArrow's id and the message names that resource.
    String resourceName = layout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static final int NONE = 0;



}
