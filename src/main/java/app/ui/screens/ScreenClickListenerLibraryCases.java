package app.ui.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.ixrevio.ui.lab.LabListActivity;

import kotlin.text.StringsKt;

/**
 * An app case of {@link ScreenClickListener} moved here verbatim, as other dispatchers' cases that
 * no version of their target can take are: its default branch expands a filter panel (toggle
 * button and expandable view) that no version of LabListActivity's binding has, and nothing
 * creates a kind that reaches it. This file stays out of the build.
 */
final class ScreenClickListenerLibraryCases {
   static void onClick(Object target, int kind) {
      switch (kind) {
         default: {
            LabListActivity activity = (LabListActivity) target;
            // The tag must be set before the first tap, because a null tag throws here. "open"
            // expands the view and sets the tag to "close". Any other tag collapses the view and
            // sets it back to "open".
            if (StringsKt.equals(activity.binding.toggleButton.getTag().toString(), "open", true)) {
               AppCompatImageButton toggleButton = activity.binding.toggleButton;
               toggleButton.animate();
               toggleButton.setImageResource(2131231418);
               toggleButton.setTag("close");
               View expandableView = activity.binding.expandableView;
               expandableView.animate();
               expandableView.setVisibility(0);
            } else {
               AppCompatImageButton toggleButton = activity.binding.toggleButton;
               toggleButton.animate();
               toggleButton.setImageResource(2131231643);
               toggleButton.setTag("open");
               View expandableView = activity.binding.expandableView;
               expandableView.animate();
               expandableView.setVisibility(8);
            }
         }
         // --moved cases end--
      }
   }
}
