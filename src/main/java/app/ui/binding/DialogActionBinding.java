package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the one- or two-button action dialog (layout dialog_action) that ActionDialog
 * shows: firstView is the always-wired action button, secondView the optional retry button.
 */
public final class DialogActionBinding {
    public final MaterialCardView root;
    public final AppCompatButton firstView;
    public final AppCompatButton secondView;

    public DialogActionBinding(MaterialCardView root, AppCompatButton firstView, AppCompatButton secondView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
