/*
 * Holds the views of a lab test checkout screen. These are the lab name, several price texts, a
 * discount block and label, a free badge, a home visit note, a mobile card with a switch,
 * pull-to-refresh, a progress bar and a proceed button. Every reference comes in through the
 * single constructor and is public and final, so screen code reads and updates the views directly.
 * There are no lookups, so a null argument stays null until used.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the popular lab test checkout screen: the views PopularLabTestsCheckoutActivity looks up, held as it passes them. */
public final class PopularLabScreen implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout actionBar;
    public final AppCompatButton proceedButton;
    public final LinearLayoutCompat priceContainer;
    public final MaterialCardView mobileCard;
    public final AppCompatImageButton ivBackArrow;
    public final LinearLayoutCompat discountContainer;
    /**
     * LabeledSwitch comes from the toggle library imported above, not the platform, so its state
     * and listener calls follow that library's API.
     */
    public final LabeledSwitch mobileSwitch;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView strikePrice;
    public final MaterialTextView freeBadge;
    public final MaterialTextView homeVisitNote;
    public final MaterialTextView labName;
    public final MaterialTextView priceText;
    public final MaterialTextView totalPrice;
    public final MaterialTextView discountedPrice;
    public final MaterialTextView discountLabel;

    /**
     * Takes eighteen views by position, eight of them MaterialTextView, so swapping two same-typed
     * arguments compiles and only shows up as wrong text on screen. Keep the argument order
     * matching the field list.
     */
    public PopularLabScreen(ConstraintLayout root, RelativeLayout actionBar, AppCompatButton proceedButton, LinearLayoutCompat priceContainer, MaterialCardView mobileCard, AppCompatImageButton ivBackArrow, LinearLayoutCompat discountContainer, LabeledSwitch mobileSwitch, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, MaterialTextView strikePrice, MaterialTextView freeBadge, MaterialTextView homeVisitNote, MaterialTextView labName, MaterialTextView priceText, MaterialTextView totalPrice, MaterialTextView discountedPrice, MaterialTextView discountLabel) {
        this.root = root;
        this.actionBar = actionBar;
        this.proceedButton = proceedButton;
        this.priceContainer = priceContainer;
        this.mobileCard = mobileCard;
        this.ivBackArrow = ivBackArrow;
        this.discountContainer = discountContainer;
        this.mobileSwitch = mobileSwitch;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.strikePrice = strikePrice;
        this.freeBadge = freeBadge;
        this.homeVisitNote = homeVisitNote;
        this.labName = labName;
        this.priceText = priceText;
        this.totalPrice = totalPrice;
        this.discountedPrice = discountedPrice;
        this.discountLabel = discountLabel;
    }

    /**
     * Covariant override returning the ConstraintLayout root, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
