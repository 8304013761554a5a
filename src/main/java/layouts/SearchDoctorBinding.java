/*
 * Holds the doctor search screen's views exactly as its caller passes them in; nothing is looked
 * up, inflated or checked here. Each field is final, so one instance describes one screen for its
 * whole lifetime.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.binding.DependencyBinder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of the doctor search screen (activity_search_doctor): the views SearchDoctorActivity looks up, held as it passes them. */
public final class SearchDoctorBinding {
    public final RelativeLayout root;
    public final RelativeLayout actionBar;
    public final MaterialCardView bottom;
    public final TextInputEditText edtSearch;
    public final FrameLayout fl2;
    public final DependencyBinder fl3;
    public final AppCompatImageButton ivBackArrow;
    public final AppCompatImageView ivBottom;
    public final AppCompatImageButton ivClear;
    public final AppCompatImageButton ivSearch;
    public final FrameLayout noSuggestion;
    public final RecyclerView doctorRv;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView tvTitle;

    /**
     * Several arguments share a type (three AppCompatImageButtons, two FrameLayouts, two
     * RelativeLayouts), so swapping two of them still compiles; the caller must keep this order.
     */
    public SearchDoctorBinding(RelativeLayout root, RelativeLayout actionBar, MaterialCardView bottom, TextInputEditText edtSearch, FrameLayout fl2, DependencyBinder fl3, AppCompatImageButton ivBackArrow, AppCompatImageView ivBottom, AppCompatImageButton ivClear, AppCompatImageButton ivSearch, FrameLayout noSuggestion, RecyclerView doctorRv, SwipeRefreshLayout swipeRefresh, AppCompatTextView tvTitle) {
        // No argument is checked for null, so a view the caller failed to find shows up only when
        // its field is first used.
        this.root = root;
        this.actionBar = actionBar;
        this.bottom = bottom;
        this.edtSearch = edtSearch;
        this.fl2 = fl2;
        this.fl3 = fl3;
        this.ivBackArrow = ivBackArrow;
        this.ivBottom = ivBottom;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.noSuggestion = noSuggestion;
        this.doctorRv = doctorRv;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
    }

    /**
     * Not a ViewBinding override, because the class implements no interface; this is a plain
     * accessor for root.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
