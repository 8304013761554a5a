/*
 * Binds the family package payment layout's promo code, discount and price views to typed fields.
 * inflate loads the layout and hands it to bind. bind finds each required view by id through
 * RequiredViews.find, casts the results by position and passes them to the private constructor, so
 * the id array, the casts and the parameters must stay in the same order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import com.ixrevio.R;

/** View binding of the family package payment screen (SolbeTiaPaymentActivity) (layout activity_solbe_tia_payment): the promo code views and the price, discount and total rows its handlers show and hide. */
public final class SolbeTiaPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvPromoCodes;
    public final LinearLayout layoutPromoInput;
    public final TextView tvPromoLabel;
    public final TextInputEditText etPromoCode;
    public final MaterialCardView cardAppliedPromo;
    public final LinearLayout layoutDiscount;
    public final TextView tvFinalPrice;
    public final TextView promoMessageText;
    public final LinearLayout priceRow;
    public final TextView originalPrice;
    public final ImageView discountIcon;
    public final TextView discountText;
    public final LinearLayout totalContainer;

    /**
     * Private, so a binding only comes from bind, where RequiredViews.find has already thrown on
     * any missing view, leaving every field holding a found view.
     */
    private SolbeTiaPaymentBinding(LinearLayout rootView, RecyclerView rvPromoCodes, LinearLayout layoutPromoInput, TextView tvPromoLabel, TextInputEditText etPromoCode, MaterialCardView cardAppliedPromo, LinearLayout layoutDiscount, TextView tvFinalPrice,
            TextView promoMessageText, LinearLayout priceRow, TextView originalPrice, ImageView discountIcon, TextView discountText, LinearLayout totalContainer) {
        this.rootView = rootView;
        this.rvPromoCodes = rvPromoCodes;
        this.layoutPromoInput = layoutPromoInput;
        this.tvPromoLabel = tvPromoLabel;
        this.etPromoCode = etPromoCode;
        this.cardAppliedPromo = cardAppliedPromo;
        this.layoutDiscount = layoutDiscount;
        this.tvFinalPrice = tvFinalPrice;
        this.promoMessageText = promoMessageText;
        this.priceRow = priceRow;
        this.originalPrice = originalPrice;
        this.discountIcon = discountIcon;
        this.discountText = discountText;
        this.totalContainer = totalContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SolbeTiaPaymentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned root wherever it is shown.
        return bind(inflater.inflate(R.layout.activity_solbe_tia_payment, null, false));
    }

    /** Fails with the name of the first view the layout lacks. */
    public static SolbeTiaPaymentBinding bind(View view) {
        // Ids and fields pair by index, and some names differ: tvPromoMessage fills
        // promoMessageText, layoutPrice fills priceRow, tvOriginalPrice fills originalPrice,
        // ivDiscount fills discountIcon, tvDiscount fills discountText and layoutTotal fills
        // totalContainer.
        int[] ids = {R.id.rvPromoCodes, R.id.layoutPromoInput, R.id.tvPromoLabel, R.id.etPromoCode, R.id.cardAppliedPromo, R.id.layoutDiscount, R.id.tvFinalPrice,
                R.id.tvPromoMessage, R.id.layoutPrice, R.id.tvOriginalPrice, R.id.ivDiscount, R.id.tvDiscount, R.id.layoutTotal};
        View[] views = RequiredViews.find(view, ids);
        // The root itself is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here, as does any found view whose class does not match its slot.
        return new SolbeTiaPaymentBinding((LinearLayout) view, (RecyclerView) views[0], (LinearLayout) views[1], (TextView) views[2], (TextInputEditText) views[3], (MaterialCardView) views[4], (LinearLayout) views[5], (TextView) views[6],
                (TextView) views[7], (LinearLayout) views[8], (TextView) views[9], (ImageView) views[10], (TextView) views[11], (LinearLayout) views[12]);
    }
}
