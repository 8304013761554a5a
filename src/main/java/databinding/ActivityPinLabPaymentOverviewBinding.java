/*
 * Keeps the pin lab payment overview screen's root and eight of its views in final fields, set
 * once by the constructor. Nothing is looked up or checked, so whatever the caller passes, null
 * included, is what the fields hold.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of activity_pin_lab_payment_overview (PinLabPaymentOverviewActivity): the root and
 * the views the screen finds by id.
 */
public final class ActivityPinLabPaymentOverviewBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach the root from outside.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton btnPay;
    public final LinearLayoutCompat cvDeliveryCharges;
    public final AppCompatImageButton ivBackArrow;
    public final MaterialTextView tvDeliveryCharges;
    public final MaterialTextView tvFree;
    public final MaterialTextView tvName;
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvTotalPayable;

    /**
     * Five MaterialTextView arguments follow ivBackArrow in a row: tvDeliveryCharges, tvFree,
     * tvName, tvPrice and tvTotalPayable. The compiler cannot catch a swap among them, so callers
     * must keep exactly this order.
     */
    public ActivityPinLabPaymentOverviewBinding(ConstraintLayout rootView, MaterialButton btnPay, LinearLayoutCompat cvDeliveryCharges,
            AppCompatImageButton ivBackArrow, MaterialTextView tvDeliveryCharges, MaterialTextView tvFree, MaterialTextView tvName,
            MaterialTextView tvPrice, MaterialTextView tvTotalPayable) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cvDeliveryCharges = cvDeliveryCharges;
        this.ivBackArrow = ivBackArrow;
        this.tvDeliveryCharges = tvDeliveryCharges;
        this.tvFree = tvFree;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTotalPayable = tvTotalPayable;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
