/*
 * Inflates an empty-state card and keeps references to its views. inflate looks up four required
 * children in turn and returns a holder only if all are found; otherwise it throws, naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class EmptyStateHolder {
    public final AppCompatButton actionButton;
    public final ViewGroup container;
    public final View dividerView;
    public final TextView messageText;

    public EmptyStateHolder(ViewGroup container, AppCompatButton actionButton, View dividerView, TextView messageText) {
        this.container = container;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.messageText = messageText;
    }

    public static EmptyStateHolder inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root is inflated without layout params from a container.
        View inflate = layoutInflater.inflate(2131559030, null, false);
        // i always holds the id being looked up, so the exception below names the first view that
        // was not found.
        int i = 2131362138;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362138);
        if (appCompatButton != null) {
            i = 2131362558;
            // The animation view is only checked for presence and is not stored.
            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362558)) != null) {
                i = 2131364139;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131364139);
                if (appCompatButton2 != null) {
                    i = 2131364140;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131364140);
                    if (textView != null) {
                        // The second button is stored in dividerView, and the root is cast to
                        // MaterialCardView.
                        return new EmptyStateHolder((MaterialCardView) inflate, appCompatButton, appCompatButton2, textView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
