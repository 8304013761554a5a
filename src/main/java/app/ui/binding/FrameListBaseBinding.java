/*
 * Abstract binding base for a layout made of a frame, a toolbar wrapped in a DependencyBinder and
 * a results list. Each is a final field assigned from the constructor, and the superclass gets
 * zero observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final DependencyBinder toolbar;
    public final RecyclerView resultsList;

    public FrameListBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
                                DependencyBinder toolbar, RecyclerView resultsList) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.resultsList = resultsList;
    }

}
