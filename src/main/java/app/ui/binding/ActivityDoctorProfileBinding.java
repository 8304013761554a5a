/*
 * Holds the views of a profile header: a collapsing app bar, a background frame, a round avatar
 * image, a placeholder image and two buttons. Unlike the sibling bindings, rootView is public, and
 * a second CoordinatorLayout, root, is stored in its own field. The constructor never checks
 * whether the two are the same view.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ActivityDoctorProfileBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout flBackground;
    public final AppCompatButton followBtn;
    public final CircleImageView avatarWrap;
    public final CoordinatorLayout root;
    public final ImageView placeholder;
    /**
     * Typed as an AppCompatButton despite its name, so button behaviour such as click handling
     * comes with it.
     */
    public final AppCompatButton text;

    /**
     * Both CoordinatorLayout arguments are stored as given; getRoot always returns rootView,
     * whatever root holds.
     */
    public ActivityDoctorProfileBinding(CoordinatorLayout rootView, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, FrameLayout flBackground, AppCompatButton followBtn, CircleImageView avatarWrap, CoordinatorLayout root, ImageView placeholder, AppCompatButton text) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.flBackground = flBackground;
        this.followBtn = followBtn;
        this.avatarWrap = avatarWrap;
        this.root = root;
        this.placeholder = placeholder;
        this.text = text;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
