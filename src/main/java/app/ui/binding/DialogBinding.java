/*
 * Holds final references to the views of a dialog layout (three buttons, a content container, a
 * button row, an icon, several text views and a divider) so callers can reach them without
 * repeated lookups. A subclass passes in views it already has, and the constructor stores each one
 * unchanged. The class binds no data and keeps no dirty state of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public abstract class DialogBinding extends ViewDataBinding {
   public final LinearLayoutCompat buttonBar;
   public final AppCompatButton negativeButton;
   public final AppCompatButton neutralButton;
   public final RelativeLayout contentLayout;
   public final ImageView iconView;
   public final AppCompatTextView titleText;
   public final AppCompatTextView messageText;
   public final AppCompatTextView subtitleText;
   public final MaterialTextView bodyText;
   public final TextView hintText;
   public final AppCompatTextView captionText;
   public final AppCompatButton positiveButton;
   public final View dividerView;
   /**
    * Constant 0, assigned once in the static initializer when the class loads.
    */
   public static final int DEFAULT_FLAG;

   /**
    * The parameter order differs from the field declaration order: positiveBtn comes first here,
    * but positiveButton is declared last. Positional callers must follow this signature, not the
    * field list.
    */
   public DialogBinding(DataBindingComponent bindingComponent, View root, AppCompatButton positiveBtn, AppCompatButton negativeBtn, AppCompatButton neutralBtn, RelativeLayout content, LinearLayoutCompat buttonArea, ImageView icon, AppCompatTextView title, AppCompatTextView message, AppCompatTextView subtitle, MaterialTextView body, TextView hint, AppCompatTextView caption, View divider) {
      // The 0 tells ViewDataBinding there are no observable local fields to track, so no change
      // listeners are registered for this layout.
      super(bindingComponent, root, 0);
      this.positiveButton = positiveBtn;
      this.negativeButton = negativeBtn;
      this.neutralButton = neutralBtn;
      this.contentLayout = content;
      this.buttonBar = buttonArea;
      this.iconView = icon;
      this.titleText = title;
      this.messageText = message;
      this.subtitleText = subtitle;
      this.bodyText = body;
      this.hintText = hint;
      this.captionText = caption;
      this.dividerView = divider;
   }

   static {
      DEFAULT_FLAG = 0;
   }
}
