/*
 * Holds the views of a screen built around a SwipeRefreshLayout, a RecyclerView, a floating action
 * button, a back button and a frame container, plus a DependencyBinder stored as titleBinding.
 * Subclasses supply every reference through the constructor, and this class only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding for layouts containing a list, refresh layout and FAB.
 */
public abstract class RecyclerFabBinding extends ViewDataBinding {

    public static final int NONE;
    public final RelativeLayout rootLayout;
    public final FloatingActionButton fab;
    public final FrameLayout frameContainer;
    /**
     * Unlike the other fields, this is a binding object rather than a view, and it can be null:
     * RecyclerFabLayoutBinding passes null when the matching view is not in the layout.
     */
    public final DependencyBinder titleBinding;
    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        NONE = 0;
    }

    public RecyclerFabBinding(DataBindingComponent component, View view,
                                                    RelativeLayout rootLayout,
                                                    FloatingActionButton fab,
                                                    FrameLayout frameContainer,
                                                    DependencyBinder titleBinding,
                                                    AppCompatImageButton backButton,
                                                    RecyclerView recyclerView,
                                                    SwipeRefreshLayout refreshLayout) {
        // Zero observed local fields are registered, so no data object is watched.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.frameContainer = frameContainer;
        this.titleBinding = titleBinding;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
