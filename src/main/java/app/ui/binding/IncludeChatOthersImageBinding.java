/*
 * Base binding for a chat image row that keeps a card, an image, two text views and a divider as
 * public final fields, assigned straight from the constructor; it holds no data or dirty state of
 * its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

public abstract class IncludeChatOthersImageBinding extends ViewDataBinding {
   public final MaterialCardView cardView;
   public final AppCompatImageView imageView;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final View dividerView;
   public static final int DEFAULT_FLAG;

   /**
    * Stores each argument as given, with no null checks. Passing 0 to ViewDataBinding means no
    * observable fields are tracked.
    */
   public IncludeChatOthersImageBinding(DataBindingComponent bindingComponent, View root, MaterialCardView card, AppCompatImageView image, AppCompatTextView title, AppCompatTextView subtitle, View divider) {
      super(bindingComponent, root, 0);
      this.cardView = card;
      this.imageView = image;
      this.titleText = title;
      this.subtitleText = subtitle;
      this.dividerView = divider;
   }

   static {
      DEFAULT_FLAG = 0;
   }
}
