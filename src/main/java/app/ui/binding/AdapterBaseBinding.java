/*
 * Abstract data-binding base for a layout holding one RecyclerView. It keeps the list view as a
 * final field and the last DoctorAdapter handed over in a mutable field, and leaves setAdapter for
 * a subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.DoctorAdapter;

public abstract class AdapterBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public DoctorAdapter adapter;

    public AdapterBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public static final int FLAG_NONE = 0;

    public abstract void setAdapter(DoctorAdapter adapter);

}
