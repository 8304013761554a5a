/*
 * Concrete binding whose rebind cycle tracks a single dirty bit. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is set. viewIdMap maps three view IDs to slots 1 to 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabsBindingImpl extends HomeTabsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor never sets it, so a new binding reports no pending
     * bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363669, 1);
        viewIdMap.put(2131364200, 2);
        viewIdMap.put(2131362490, 3);
    }

    public HomeTabsBindingImpl(DataBindingComponent dataBindingComponent, View view,
                               FloatingActionButton floatingActionButton, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(dataBindingComponent, view, floatingActionButton, tabLayout, viewPager2);
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
