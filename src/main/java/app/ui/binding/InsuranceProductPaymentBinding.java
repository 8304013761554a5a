/*
 * Finds the payment screen's promo code, price and pay views by id and wraps them in one object.
 * inflate builds the layout and passes its root to bind, which looks up ten child views in a fixed
 * id order and casts each one to its field's type. The private constructor then stores them, and
 * getRoot returns the inflated LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.ixrevio.R;

/** View binding of the insurance product payment screen (InsuranceProductPaymentActivity) (layout activity_insurance_product_payment): the promo code views its handlers show and hide. */
public final class InsuranceProductPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvPromoCodes;
    public final LinearLayout layoutPromoInput;
    public final TextView tvPromoLabel;
    public final TextInputEditText etPromoCode;
    public final MaterialCardView cardAppliedPromo;
    public final LinearLayout layoutDiscount;
    public final TextView tvFinalPrice;
    public final MaterialTextView discountText;
    public final MaterialTextView promoText;
    public final AppCompatButton payButton;

    /**
     * Private, so bind is the only way to build an instance, and every field comes from its
     * lookup.
     */
    private InsuranceProductPaymentBinding(LinearLayout rootView, RecyclerView rvPromoCodes, LinearLayout layoutPromoInput, TextView tvPromoLabel, TextInputEditText etPromoCode, MaterialCardView cardAppliedPromo, LinearLayout layoutDiscount, TextView tvFinalPrice, MaterialTextView discountText, MaterialTextView promoText, AppCompatButton payButton) {
        this.rootView = rootView;
        this.rvPromoCodes = rvPromoCodes;
        this.layoutPromoInput = layoutPromoInput;
        this.tvPromoLabel = tvPromoLabel;
        this.etPromoCode = etPromoCode;
        this.cardAppliedPromo = cardAppliedPromo;
        this.layoutDiscount = layoutDiscount;
        this.tvFinalPrice = tvFinalPrice;
        this.discountText = discountText;
        this.promoText = promoText;
        this.payButton = payButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InsuranceProductPaymentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached and its layout_
        // attributes are not resolved against any parent. The caller attaches getRoot itself.
        return bind(inflater.inflate(R.layout.activity_insurance_product_payment, null, false));
    }

    /** Fails with the name of the first view the layout lacks. */
    public static InsuranceProductPaymentBinding bind(View view) {
        // Index i here must match the cast of views[i] below. For example, slot 9 is btn_pay,
        // which becomes payButton. Reordering this array without the casts throws
        // ClassCastException.
        int[] ids = {R.id.rvPromoCodes, R.id.layoutPromoInput, R.id.tvPromoLabel, R.id.etPromoCode, R.id.cardAppliedPromo, R.id.layoutDiscount, R.id.tvFinalPrice, R.id.discountText, R.id.promoText, R.id.btn_pay};
        View[] views = RequiredViews.find(view, ids);
        // The root itself is cast to LinearLayout, so a layout whose top element has another type
        // fails here even when all ten ids are found.
        return new InsuranceProductPaymentBinding((LinearLayout) view, (RecyclerView) views[0], (LinearLayout) views[1], (TextView) views[2], (TextInputEditText) views[3], (MaterialCardView) views[4], (LinearLayout) views[5], (TextView) views[6], (MaterialTextView) views[7], (MaterialTextView) views[8], (AppCompatButton) views[9]);
    }
}
