/*
 * Bundles the picker's root with its search box, back and clear controls, list, spinner and
 * refresh wrapper, and exposes the root through getRoot as the ViewBinding contract asks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the family member picker (layout activity_switch_family_member). The screen looks
 * its views up itself and hands them in; emptyState is the included empty-state block.
 */
public final class ActivitySwitchFamilyMemberBinding implements ViewBinding {
    /**
     * Private and typed LinearLayoutCompat; callers reach it only through getRoot, which returns
     * it widened to View.
     */
    private final LinearLayoutCompat rootView;
    public final TextInputEditText searchInput;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView clearIcon;
    public final DependencyBinder emptyState;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores each argument unchecked, so the binding is only as complete as the views the caller
     * passed.
     */
    public ActivitySwitchFamilyMemberBinding(LinearLayoutCompat rootView, TextInputEditText searchInput,
            AppCompatImageButton backButton, AppCompatImageView clearIcon, DependencyBinder emptyState,
            ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearIcon = clearIcon;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Widens the return to View; a caller that needs the root's layout methods must cast it back.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
