package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Data binding of an address row (layout row_my_address): its container, the address icon and the
 * delete button, which MyAddresses' adapter loads and wires. ErrorStateBindingImpl is its
 * implementation.
 */
public abstract class RowMyAddressBinding extends ContainerBinding {
    public final ImageView addressIcon;
    public final ImageView deleteButton;

    public RowMyAddressBinding(DataBindingComponent bindingComponent, View root, ViewGroup container, ImageView addressIcon, ImageView deleteButton) {
        super(bindingComponent, root, container);
        this.addressIcon = addressIcon;
        this.deleteButton = deleteButton;
    }
}
