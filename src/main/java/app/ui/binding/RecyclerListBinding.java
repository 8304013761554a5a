/*
 * Abstract data-binding base whose only view is a RecyclerView handed in by a subclass. It
 * declares no variables and passes 0 to ViewDataBinding as its count of observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final RecyclerView recyclerView;
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
