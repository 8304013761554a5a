/*
 * Holds the views of a plan detail card: product name, activation date, validity, remaining days,
 * a close icon, and used versus total counts for two kinds of consultation. All views arrive
 * through the constructor, and the root card stays private behind getRoot.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of a subscribed plan's detail sheet: its name, consultations used and included, validity and days left. */
public final class PlanDetailBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final TextView activatedAt;
    public final ImageView closeButton;
    public final TextView productName;
    public final TextView genUsed;
    /**
     * The gen and spe fields pair up as used and total counts. The constructor takes speTotal
     * before speUsed, the reverse of the gen pair, so check argument order when calling it.
     */
    public final TextView genTotal;
    public final TextView speTotal;
    public final TextView speUsed;
    public final TextView remainingDays;
    public final TextView validity;

    public PlanDetailBinding(MaterialCardView rootView, TextView activatedAt, ImageView closeButton, TextView productName,
            TextView genUsed, TextView genTotal, TextView speTotal, TextView speUsed, TextView remainingDays, TextView validity) {
        this.rootView = rootView;
        this.activatedAt = activatedAt;
        this.closeButton = closeButton;
        this.productName = productName;
        this.genUsed = genUsed;
        this.genTotal = genTotal;
        this.speTotal = speTotal;
        this.speUsed = speUsed;
        this.remainingDays = remainingDays;
        this.validity = validity;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
