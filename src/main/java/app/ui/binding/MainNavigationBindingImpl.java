/*
 * Maps twenty view slots onto MainNavigationBinding's fields and otherwise does no binding work.
 * Construction fills a slot array with mapBindings and hands the typed slots to the base
 * constructor. It wraps the header slot in a nested binding, clears the tags on the root and the
 * app bar, and requests an initial bind. The class declares no variables, and its bind pass only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

public final class MainNavigationBindingImpl extends MainNavigationBinding  {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1, so the binding is pending from creation. The constructor's invalidateAll
     * replaces the value with 0x2.
     */
    public long dirtyFlags = -1;

    public MainNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the coordinator root and slot 1 the app bar, and both are found without the id
        // table. Slots 2 to 19 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    private MainNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: for example, bottomNav is slot 18 and navHost slot
        // 16. A slot holding a view of another type throws ClassCastException here. The header
        // slot becomes a CallTimerBinding only when it is non-null. Otherwise headerBinding is
        // null.
        super(bindingComponent, root,
                (BottomNavigationView) bindings[18], (FloatingActionButton) bindings[19], (FragmentContainerView) bindings[16], (AppCompatImageView) bindings[6], (FrameLayout) bindings[11], (FrameLayout) bindings[7], (FrameLayout) bindings[9], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[15], bindings[2] != null ? CallTimerBinding.bind((View) bindings[2]) : null, (ProgressBar) bindings[13], (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[3], (MaterialTextView) bindings[10]);
        // views without a field in the base binding are still type-checked
        BottomAppBar bottomAppBar = (BottomAppBar) bindings[17];
        AppCompatImageView menuButton = (AppCompatImageView) bindings[5];
        AppCompatImageView settingsButton = (AppCompatImageView) bindings[14];
        Object header = bindings[2];
        // The base constructor has already set coordinator, so its tag can be cleared here.
        coordinator.setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.header, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.avatar, 4);
        VIEW_IDS.put(R.id.menu_icon, 5);
        VIEW_IDS.put(R.id.logo, 6);
        VIEW_IDS.put(R.id.loadingContainer, 7);
        VIEW_IDS.put(R.id.searchButton, 8);
        VIEW_IDS.put(R.id.emptyContainer, 9);
        VIEW_IDS.put(R.id.titleText, 10);
        VIEW_IDS.put(R.id.container, 11);
        VIEW_IDS.put(R.id.notificationIcon, 12);
        VIEW_IDS.put(R.id.progress, 13);
        VIEW_IDS.put(R.id.settingsButton, 14);
        VIEW_IDS.put(R.id.exitButton, 15);
        VIEW_IDS.put(R.id.navHost, 16);
        VIEW_IDS.put(R.id.bottomAppBar, 17);
        VIEW_IDS.put(R.id.bottomNav, 18);
        VIEW_IDS.put(R.id.fab, 19);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is bound, so the pass only clears the flag. After this, hasPendingBindings
            // returns false.
            dirtyFlags = 0L;
            return;
        }
    }
}
