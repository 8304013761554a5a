/*
 * Holds the views of one plan row: a card wrapping a RelativeLayout container with date, expiry,
 * status and name texts, plus an image and a progress bar. Row code reaches each view through
 * these public fields. Nothing here finds or inflates views, so a null passed in stays null.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of a subscribed plan row: name, price, expiry, status, its picture with a loader, and the tappable container. */
public final class PlanItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final RelativeLayout container;
    public final TextView dateTime;
    public final TextView expiry;
    public final TextView status;
    public final TextView name;
    public final ProgressBar progress;
    public final ImageView image;

    public PlanItemBinding(MaterialCardView root, RelativeLayout container, TextView dateTime, TextView expiry, TextView status,
            TextView name, ProgressBar progress, ImageView image) {
        this.root = root;
        this.container = container;
        this.dateTime = dateTime;
        this.expiry = expiry;
        this.status = status;
        this.name = name;
        this.progress = progress;
        this.image = image;
    }

    /**
     * Returns the same card as the public root field.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
