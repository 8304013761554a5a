/*
 * Holds the checkout screen's root and its three child views as fields for the activity. inflate
 * builds the layout and finds each child by id; the constructor takes views a caller already has.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;

/**
 * Views of activity_pay_via, the checkout screen (PayViaActivity): the payable amount, the list of
 * payment options and the pay button.
 */
public final class ActivityPayViaBinding {
    public final LinearLayout root;
    public final AppCompatTextView tvPayableAmount;
    public final RecyclerView rvPaymentOptions;
    public final AppCompatButton btnPay;

    public ActivityPayViaBinding(LinearLayout root, AppCompatTextView tvPayableAmount, RecyclerView rvPaymentOptions, AppCompatButton btnPay) {
        this.root = root;
        this.tvPayableAmount = tvPayableAmount;
        this.rvPaymentOptions = rvPaymentOptions;
        this.btnPay = btnPay;
    }

    public static ActivityPayViaBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_pay_via, null, false);
        // The root must be a LinearLayout or the cast throws ClassCastException; findViewById
        // returns null for an absent id, and that null is stored as is.
        return new ActivityPayViaBinding((LinearLayout) view, view.findViewById(R.id.tv_payable_amount), view.findViewById(R.id.rv_payment_options), view.findViewById(R.id.btn_pay));
    }
}
