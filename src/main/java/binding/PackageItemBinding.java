package binding;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a package row of the payment history (item_view_family_pacakge_payment_history
 * and item_view_insurance_product_payment_history, which share their ids). The screen finds the
 * views and hands them in.
 */
public final class PackageItemBinding {
    public final MaterialCardView root;
    public final AppCompatImageView ivStartDate;
    public final MaterialTextView tvAmount;
    public final MaterialTextView tvDoctorName;
    public final MaterialTextView tvPackageName;
    public final MaterialTextView tvPaidVia;
    public final MaterialTextView tvStartDate;
    public final MaterialTextView tvTransactionId;
    /** Which layout the views come from: 0 the family-package row, 1 the insurance-product row. */
    public final int layoutKind;

    public PackageItemBinding(MaterialCardView root, AppCompatImageView ivStartDate, MaterialTextView tvAmount, MaterialTextView tvDoctorName, MaterialTextView tvPackageName, MaterialTextView tvPaidVia, MaterialTextView tvStartDate, MaterialTextView tvTransactionId, int layoutKind) {
        this.root = root;
        this.ivStartDate = ivStartDate;
        this.tvAmount = tvAmount;
        this.tvDoctorName = tvDoctorName;
        this.tvPackageName = tvPackageName;
        this.tvPaidVia = tvPaidVia;
        this.tvStartDate = tvStartDate;
        this.tvTransactionId = tvTransactionId;
        this.layoutKind = layoutKind;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
