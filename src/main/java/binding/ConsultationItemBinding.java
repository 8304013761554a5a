package binding;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a consultation row of the payment history (item_view_payment_history, and
 * item_view_payment_history_admin_credit whose ids end in Ac). The screen finds the views and
 * hands them in.
 */
public final class ConsultationItemBinding {
    public final MaterialCardView root;
    public final MaterialTextView bnSubmit;
    public final AppCompatImageView ivStartDate;
    public final AppCompatImageView ivUserAvatar;
    public final MaterialTextView tvAmount;
    public final MaterialTextView tvDoctorName;
    public final MaterialTextView tvPaidVia;
    public final MaterialTextView tvSessionId;
    public final MaterialTextView tvStartDate;
    public final MaterialTextView tvTransactionId;
    public final MaterialTextView tvUserName;
    /** Which layout the views come from: 0 the admin-credit row, 1 the plain consultation row. */
    public final int layoutKind;

    public ConsultationItemBinding(MaterialCardView root, MaterialTextView bnSubmit, AppCompatImageView ivStartDate, AppCompatImageView ivUserAvatar, MaterialTextView tvAmount, MaterialTextView tvDoctorName, MaterialTextView tvPaidVia, MaterialTextView tvSessionId, MaterialTextView tvStartDate, MaterialTextView tvTransactionId, MaterialTextView tvUserName, int layoutKind) {
        this.root = root;
        this.bnSubmit = bnSubmit;
        this.ivStartDate = ivStartDate;
        this.ivUserAvatar = ivUserAvatar;
        this.tvAmount = tvAmount;
        this.tvDoctorName = tvDoctorName;
        this.tvPaidVia = tvPaidVia;
        this.tvSessionId = tvSessionId;
        this.tvStartDate = tvStartDate;
        this.tvTransactionId = tvTransactionId;
        this.tvUserName = tvUserName;
        this.layoutKind = layoutKind;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
