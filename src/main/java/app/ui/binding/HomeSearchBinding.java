/*
 * Holds the search screen's views in one object. The caller finds each view and passes it to the
 * constructor, and the screen then reads the public fields. getRoot hands back the LinearLayout
 * root. Only the root is private, so getRoot is the only way to reach it.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of the home search screen (layout activity_home_search): the search bar, the result tabs and the recent searches. */
public final class HomeSearchBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; the ViewBinding contract exposes it through getRoot alone.
     */
    private final LinearLayout rootView;
    public final TextView actionText;
    public final TextInputEditText searchInput;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView clearButton;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final RelativeLayout toolbar;

    /**
     * Each argument is stored in its own field in the order given, and none is checked for null.
     */
    public HomeSearchBinding(LinearLayout rootView, TextView actionText, TextInputEditText searchInput, TabLayout tabLayout,
            ViewPager2 viewPager, AppCompatImageButton backButton, AppCompatImageView clearButton, MaterialCardView cardView,
            RecyclerView recyclerView, RelativeLayout toolbar) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.searchInput = searchInput;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the narrower LinearLayout type, which Java allows for an override of the interface
     * method, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
