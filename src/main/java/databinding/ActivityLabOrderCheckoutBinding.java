/*
 * Binds the lab order checkout screen's views: the root plus twenty-one children found by id.
 * inflate creates the tree, may attach it, then hands it to bind, which looks up every id in one
 * call to RequiredViews.find and passes the results, cast by position, to the private constructor.
 * Callers holding an already inflated tree can call bind directly. The root is kept twice,
 * privately for getRoot and publicly as rootLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.ixrevio.R;

/** View binding of the lab order checkout screen (layout activity_lab_order_checkout) that LabOrderCheckoutActivity shows. */
public final class ActivityLabOrderCheckoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** The root itself, under the name the screen uses (rootLayout). */
    public final LinearLayout rootLayout;
    public final LinearLayout actionBar;
    public final AppCompatImageButton ivBackArrow;
    public final TextView tvOrderId;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout contentLayout;
    public final RecyclerView rvLabTests;
    public final ImageView ivInsurance;
    public final ImageView ivInsuranceLogo;
    public final TextView tvInsuranceName;
    public final LinearLayout addressLayout;
    public final TextView tvAddress;
    public final ImageView ivEditAddress;
    public final LabeledSwitch switchMobileLab;
    public final TextView tvMobileLabFees;
    public final TextView tvMobileLabOnly;
    public final LinearLayout discountLayout;
    public final TextView tvDiscount;
    public final TextView tvOriginalPrice;
    public final TextView tvTotalPrice;
    public final Button btnCheckout;

    /**
     * Parameter order is the root followed by the ids array in bind; only bind calls this.
     */
    private ActivityLabOrderCheckoutBinding(LinearLayout rootView, LinearLayout actionBar, AppCompatImageButton ivBackArrow, TextView tvOrderId, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, LinearLayout contentLayout, RecyclerView rvLabTests, ImageView ivInsurance, ImageView ivInsuranceLogo, TextView tvInsuranceName, LinearLayout addressLayout, TextView tvAddress, ImageView ivEditAddress, LabeledSwitch switchMobileLab, TextView tvMobileLabFees, TextView tvMobileLabOnly, LinearLayout discountLayout, TextView tvDiscount, TextView tvOriginalPrice, TextView tvTotalPrice, Button btnCheckout) {
        this.rootView = rootView;
        // Same object as rootView, so a change made through either name shows through the other.
        this.rootLayout = rootView;
        this.actionBar = actionBar;
        this.ivBackArrow = ivBackArrow;
        this.tvOrderId = tvOrderId;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.contentLayout = contentLayout;
        this.rvLabTests = rvLabTests;
        this.ivInsurance = ivInsurance;
        this.ivInsuranceLogo = ivInsuranceLogo;
        this.tvInsuranceName = tvInsuranceName;
        this.addressLayout = addressLayout;
        this.tvAddress = tvAddress;
        this.ivEditAddress = ivEditAddress;
        this.switchMobileLab = switchMobileLab;
        this.tvMobileLabFees = tvMobileLabFees;
        this.tvMobileLabOnly = tvMobileLabOnly;
        this.discountLayout = discountLayout;
        this.tvDiscount = tvDiscount;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.btnCheckout = btnCheckout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLabOrderCheckoutBinding inflate(LayoutInflater inflater) {
        // No parent: the root's layout_ attributes are dropped and the caller attaches the root
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityLabOrderCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout parameters of the parent's type even when it is not
        // attached; attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.activity_lab_order_checkout, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static ActivityLabOrderCheckoutBinding bind(View view) {
        // Index i here must match the cast of views[i] below: ids[13] is R.id.switchMobileLab and
        // views[13] is cast to LabeledSwitch. Adding or moving one id means changing the cast at
        // the same index, or the wrong view reaches a field and its cast throws.
        int[] ids = {R.id.actionBar, R.id.ivBackArrow, R.id.tvOrderId, R.id.progressBar, R.id.swipeRefresh, R.id.contentLayout, R.id.rvLabTests, R.id.ivInsurance, R.id.ivInsuranceLogo, R.id.tvInsuranceName, R.id.addressLayout, R.id.tvAddress, R.id.ivEditAddress, R.id.switchMobileLab, R.id.tvMobileLabFees, R.id.tvMobileLabOnly, R.id.discountLayout, R.id.tvDiscount, R.id.tvOriginalPrice, R.id.tvTotalPrice, R.id.btnCheckout};
        View[] views = RequiredViews.find(view, ids);
        // The root is the view passed in, not a found child, so bind needs a LinearLayout root;
        // views[0] to views[20] fill the fields from actionBar to btnCheckout in order.
        return new ActivityLabOrderCheckoutBinding((LinearLayout) view, (LinearLayout) views[0], (AppCompatImageButton) views[1], (TextView) views[2], (ProgressBar) views[3], (SwipeRefreshLayout) views[4], (LinearLayout) views[5], (RecyclerView) views[6], (ImageView) views[7], (ImageView) views[8], (TextView) views[9], (LinearLayout) views[10], (TextView) views[11], (ImageView) views[12], (LabeledSwitch) views[13], (TextView) views[14], (TextView) views[15], (LinearLayout) views[16], (TextView) views[17], (TextView) views[18], (TextView) views[19], (Button) views[20]);
    }
}
