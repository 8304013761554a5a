/*
 * Holds the root and six views of one checkout layout, each set once by the constructor and never
 * reassigned.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class CheckoutInsuranceProductBinding implements ViewBinding {
    /**
     * Private, so other code reaches the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final RelativeLayout actionBar;
    public final AppCompatButton btnContinue;
    public final AppCompatImageButton ivBackArrow;
    public final MaterialTextView tvName;
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvTotalAmount;

    /**
     * The last three arguments are all MaterialTextViews, so the compiler cannot catch a swap;
     * they must arrive as name, price, then total amount.
     */
    public CheckoutInsuranceProductBinding(ConstraintLayout rootView, RelativeLayout actionBar, AppCompatButton btnContinue, AppCompatImageButton ivBackArrow, MaterialTextView tvName, MaterialTextView tvPrice, MaterialTextView tvTotalAmount) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnContinue = btnContinue;
        this.ivBackArrow = ivBackArrow;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
