/*
 * Shows a collapsing toolbar whose only active control is a back button. onCreateView inflates the
 * layout, checks that the app bar, back button, collapsing toolbar and toolbar all exist, and
 * keeps just the button; onViewCreated then gives it a ClickDispatcher.
 */
package app.audio;


import com.ixrevio.R;
import app.audio.player.AudioPlayer;
import app.ui.callbacks.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewbinding.ViewBindings;

public final class ToolbarFragment extends Fragment {
    /** The back button, the one view of the layout this fragment wires. */
    public AppCompatImageButton backButton;
    public AudioPlayer player;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; i holds the ID being checked, so a failure names the first
        // missing view in the exception below.
        View viewInflate = getLayoutInflater().inflate(2131558657, (ViewGroup) null, false);
        int i = 2131361980;
        if (((AppBarLayout) ViewBindings.findChildViewById(viewInflate, R.id.app_bar)) != null) {
            i = 2131361996;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.app_compat_image_button);
            if (appCompatImageButton != null) {
                i = 2131362193;
                if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(viewInflate, R.id.collapsing_toolbar)) != null) {
                    i = 2131363758;
                    if (((Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar_2)) != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewInflate;
                        // Only the button is kept; the other three lookups serve just as presence
                        // checks.
                        this.backButton = appCompatImageButton;
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                        return coordinatorLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // backButton is set in onCreateView, which the fragment lifecycle runs before onViewCreated.
        AppCompatImageButton backButton = this.backButton;
        if (backButton != null) {
            // The dispatcher gets this fragment and a fixed integer, whose meaning lies in
            // ClickDispatcher.
            backButton.setOnClickListener(new ClickDispatcher(this, 27));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
