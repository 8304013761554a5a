/*
 * Holds a root view and four child views of a loader layout. inflate() builds one from a fixed
 * layout, requires four children by id, and otherwise fails with the missing id's resource name.
 * The two constructors place their arguments into the same five fields in different ways.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LottieLoaderBinding {
    public final View root;
    public final Object cardView;
    public final View titleView;
    public final View animationView;
    public final View subtitleView;
    public LottieLoaderBinding(ViewGroup root, View cardView, View titleView, TextView animationView, TextView subtitleView) {
        this.root = root;
        this.cardView = cardView;
        this.titleView = titleView;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
    }

    /**
     * Stores five of its six arguments, each shifted by one slot: the image button becomes root
     * and the footer becomes subtitleView. The FrameLayout is not kept.
     */
    public LottieLoaderBinding(FrameLayout rootView, AppCompatImageButton cardView, DependencyBinder titleView,
            ProgressBar animationView, RecyclerView subtitleView, SwipeRefreshLayout footerView) {
        this.root = cardView;
        this.cardView = titleView;
        this.titleView = animationView;
        this.animationView = subtitleView;
        this.subtitleView = footerView;
    }

    public static LottieLoaderBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned view is the layout's own root, left unattached.
        View inflatedView = inflater.inflate(2131559015, null, false);
        // Each lookup first updates resourceId, so on failure it still holds the id that was not
        // found.
        int resourceId = 2131362580;
        TextView labelTextView = (TextView) ViewBindings.findChildViewById(inflatedView, resourceId);
        if (labelTextView != null) {
            resourceId = 2131362611;
            LottieAnimationView indicatorView = (LottieAnimationView) ViewBindings.findChildViewById(inflatedView, resourceId);
            if (indicatorView != null) {
                resourceId = 2131363099;
                TextView helperTextView = (TextView) ViewBindings.findChildViewById(inflatedView, resourceId);
                if (helperTextView != null) {
                    resourceId = 2131363753;
                    TextView errorTextView = (TextView) ViewBindings.findChildViewById(inflatedView, resourceId);
                    if (errorTextView != null) {
                        // The root must be a MaterialCardView or this cast fails. The four
                        // children fill the remaining fields in lookup order.
                        return new LottieLoaderBinding((MaterialCardView) inflatedView, labelTextView, indicatorView, helperTextView, errorTextView);
                    }
                }
            }
        }
        String resourceName = inflatedView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
