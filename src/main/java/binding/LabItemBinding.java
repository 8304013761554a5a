/*
 * Keeps the thirteen views of one lab payment-history row in final fields so the row can be filled
 * without looking views up again. The constructor takes each view once and stores it unchanged.
 * getRoot returns the card that contains the other views.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a lab row of the payment history (item_view_lab_payment_history). The screen
 * finds the views and hands them in.
 */
public final class LabItemBinding {
    /**
     * The row's outer card, which getRoot returns.
     */
    public final MaterialCardView root;
    public final AppCompatImageView dividerView;
    public final AppCompatImageView ivStartDate;
    public final MaterialTextView materialTextView;
    public final MaterialTextView tvAmount;
    public final MaterialTextView tvDoctorName;
    public final MaterialTextView tvInsuranceNumber;
    public final MaterialTextView tvInsurancePercent;
    public final MaterialTextView tvInsuranceProvider;
    public final MaterialTextView tvPaidVia;
    public final MaterialTextView tvSessionId;
    public final MaterialTextView tvStartDate;
    public final MaterialTextView tvTransactionId;

    /**
     * Arguments are stored in the order given, with no checks. A null view stays null until a
     * caller reads that field.
     */
    public LabItemBinding(MaterialCardView root, AppCompatImageView dividerView, AppCompatImageView ivStartDate, MaterialTextView materialTextView, MaterialTextView tvAmount, MaterialTextView tvDoctorName, MaterialTextView tvInsuranceNumber, MaterialTextView tvInsurancePercent, MaterialTextView tvInsuranceProvider, MaterialTextView tvPaidVia, MaterialTextView tvSessionId, MaterialTextView tvStartDate, MaterialTextView tvTransactionId) {
        this.root = root;
        this.dividerView = dividerView;
        this.ivStartDate = ivStartDate;
        this.materialTextView = materialTextView;
        this.tvAmount = tvAmount;
        this.tvDoctorName = tvDoctorName;
        this.tvInsuranceNumber = tvInsuranceNumber;
        this.tvInsurancePercent = tvInsurancePercent;
        this.tvInsuranceProvider = tvInsuranceProvider;
        this.tvPaidVia = tvPaidVia;
        this.tvSessionId = tvSessionId;
        this.tvStartDate = tvStartDate;
        this.tvTransactionId = tvTransactionId;
    }

    /**
     * Returns the same reference as the root field, so the accessor and the field are
     * interchangeable.
     */
    public MaterialCardView getRoot() {
        return root;
    }
}
