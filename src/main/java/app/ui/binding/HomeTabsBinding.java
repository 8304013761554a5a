/*
 * Abstract data binding for a layout with a floating action button, a tab layout and a ViewPager2,
 * each kept in a final field. It passes 0 to ViewDataBinding as its count of observed fields and
 * declares no binding variables, so a rebind has nothing to set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final FloatingActionButton addButton;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    static {
        DEFAULT_FLAGS = 0;
    }

    public HomeTabsBinding(DataBindingComponent dataBindingComponent, View view,
                           FloatingActionButton floatingActionButton, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(dataBindingComponent, view, 0);
        this.addButton = floatingActionButton;
        this.tabs = tabLayout;
        this.pager = viewPager2;
    }
}
