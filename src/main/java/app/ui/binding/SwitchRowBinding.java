/*
 * Base binding for a row with a close button and a labeled toggle switch, storing both as public
 * final fields from the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import androidx.databinding.DataBindingComponent;

public abstract class SwitchRowBinding extends ViewDataBinding {
   public final AppCompatImageButton closeButton;
   public final LabeledSwitch toggleSwitch;
   public static final int DEFAULT_FLAG;

   /**
    * Stores the two views as given and passes 0 observable fields to ViewDataBinding.
    */
   public SwitchRowBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton close, LabeledSwitch toggle) {
      super(bindingComponent, root, 0);
      this.closeButton = close;
      this.toggleSwitch = toggle;
   }

   static {
      DEFAULT_FLAG = 0;
   }
}
