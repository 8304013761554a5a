/*
 * Keeps the lab payment overview screen's root and six of its views in final fields, set once by
 * the constructor. Nothing is looked up or checked here, so a null argument stays null in its
 * field.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of activity_lab_payment_overview (LabPaymentOverviewActivity): the root and the
 * views the screen finds by id.
 */
public final class ActivityLabPaymentOverviewBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, so outside code reaches the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton btnPay;
    public final AppCompatImageButton ivBackArrow;
    public final RecyclerView rv;
    public final MaterialTextView tvLabId;
    public final AppCompatTextView tvPrescription;
    public final MaterialTextView tvTotalPayable;

    /**
     * Each argument goes to the field of the same name. tvLabId and tvTotalPayable are both
     * MaterialTextView, so passing them swapped compiles but stores each view under the other's
     * name.
     */
    public ActivityLabPaymentOverviewBinding(ConstraintLayout rootView, MaterialButton btnPay, AppCompatImageButton ivBackArrow,
            RecyclerView rv, MaterialTextView tvLabId, AppCompatTextView tvPrescription, MaterialTextView tvTotalPayable) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivBackArrow = ivBackArrow;
        this.rv = rv;
        this.tvLabId = tvLabId;
        this.tvPrescription = tvPrescription;
        this.tvTotalPayable = tvTotalPayable;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
