package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.entities.solbeTia.solbeTiaDetails.Lab;

/** Data binding of a package's lab row (layout item_package_lab): the lab whose name it shows. */
public abstract class LabBinding extends ViewDataBinding {
    /** The bound lab; null until setLab is called. */
    public Lab lab;

    protected LabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLab(Lab lab);
}
