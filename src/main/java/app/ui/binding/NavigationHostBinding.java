/*
 * Holds a relative-layout screen made of a bottom navigation bar and a fragment container. The
 * constructor sets each field once, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class NavigationHostBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FragmentContainerView fragmentContainer;

    public NavigationHostBinding(RelativeLayout rootView, BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
