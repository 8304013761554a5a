/*
 * Base binding for a card item with leading and trailing icons and three text lines; a subclass
 * passes in views it has already found, and each is kept as a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public abstract class ItemCardBinding extends ViewDataBinding {
   public final AppCompatImageView leadingIcon;
   public final AppCompatImageView trailingIcon;
   public final MaterialCardView cardView;
   public final MaterialTextView primaryText;
   public final MaterialTextView secondaryText;
   public final MaterialTextView tertiaryText;
   public static final int DEFAULT_FLAG;

   /**
    * Arguments map one to one onto the fields in declaration order, with no null checks. Passing 0
    * to the superclass registers no observable fields.
    */
   public ItemCardBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView leading, AppCompatImageView trailing, MaterialCardView card, MaterialTextView primary, MaterialTextView secondary, MaterialTextView tertiary) {
      super(bindingComponent, root, 0);
      this.leadingIcon = leading;
      this.trailingIcon = trailing;
      this.cardView = card;
      this.primaryText = primary;
      this.secondaryText = secondary;
      this.tertiaryText = tertiary;
   }

   static {
      DEFAULT_FLAG = 0;
   }
}
