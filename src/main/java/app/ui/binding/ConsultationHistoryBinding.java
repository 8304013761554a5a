/*
 * Holds one screen's root LinearLayout with its action bar, tab row, pager and back button in
 * final fields set by a public constructor. Nothing is inflated or looked up here; getRoot returns
 * the root with its concrete type while meeting ViewBinding.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ConsultationHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout actionBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final AppCompatImageButton ivBackArrow;

    /**
     * The caller passes views it has already found; a null is stored as given.
     */
    public ConsultationHistoryBinding(LinearLayout rootView, FrameLayout actionBar, TabLayout tabLayout, ViewPager2 viewPager, AppCompatImageButton ivBackArrow) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.ivBackArrow = ivBackArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
