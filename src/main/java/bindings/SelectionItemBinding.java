/*
 * Abstract data binding that stores a vendor row's three views for subclasses. The subclasses
 * supply the binding logic that ViewDataBinding leaves abstract.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding of one selectable vendor row: its logo, the clickable row and the radio button. */
public abstract class SelectionItemBinding extends ViewDataBinding {
    public final AppCompatImageView vendorImage;
    public final View itemContainer;
    public final AppCompatRadioButton selectionButton;

    public SelectionItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView vendorImage,
            View itemContainer, AppCompatRadioButton selectionButton) {
        // Passes 0 as the count of local observable fields, so this base class watches no
        // observable fields itself.
        super(bindingComponent, root, 0);
        this.vendorImage = vendorImage;
        this.itemContainer = itemContainer;
        this.selectionButton = selectionButton;
    }
}
