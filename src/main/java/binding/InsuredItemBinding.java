/*
 * Holds the views of one insured consultation row as final fields, passed in already found and
 * read directly by whatever fills the row; nothing here looks up or checks a view. Compared with
 * ConsultationItemBinding, it adds the date and view-consultation layouts, the three insurance
 * texts and the payment label. It has no layoutKind, because only one layout feeds it.
 */
package binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of an insured consultation row of the payment history
 * (item_view_payment_history_insured). The screen finds the views and hands them in.
 */
public final class InsuredItemBinding {
    public final MaterialCardView root;
    public final MaterialTextView bnSubmit;
    public final AppCompatImageView ivStartDate;
    public final AppCompatImageView ivUserAvatar;
    public final LinearLayout llDate;
    public final LinearLayout llViewConsultation;
    public final MaterialTextView tvAmount;
    public final MaterialTextView tvDoctorName;
    public final MaterialTextView tvInsuranceNumber;
    public final MaterialTextView tvInsurancePercent;
    public final MaterialTextView tvInsuranceProvider;
    public final MaterialTextView tvPaidVia;
    public final MaterialTextView tvPaymentLbl;
    public final MaterialTextView tvSessionId;
    public final MaterialTextView tvStartDate;
    public final MaterialTextView tvTransactionId;
    public final MaterialTextView tvUserName;

    /**
     * Arguments are stored unchanged, nulls included. Twelve of the seventeen are
     * MaterialTextViews and several run back to back, such as tvInsuranceNumber,
     * tvInsurancePercent and tvInsuranceProvider, while llDate and llViewConsultation are both
     * LinearLayouts. A swapped pair still compiles and only shows as content in the wrong place.
     */
    public InsuredItemBinding(MaterialCardView root, MaterialTextView bnSubmit, AppCompatImageView ivStartDate, AppCompatImageView ivUserAvatar, LinearLayout llDate, LinearLayout llViewConsultation, MaterialTextView tvAmount, MaterialTextView tvDoctorName, MaterialTextView tvInsuranceNumber, MaterialTextView tvInsurancePercent, MaterialTextView tvInsuranceProvider, MaterialTextView tvPaidVia, MaterialTextView tvPaymentLbl, MaterialTextView tvSessionId, MaterialTextView tvStartDate, MaterialTextView tvTransactionId, MaterialTextView tvUserName) {
        this.root = root;
        this.bnSubmit = bnSubmit;
        this.ivStartDate = ivStartDate;
        this.ivUserAvatar = ivUserAvatar;
        this.llDate = llDate;
        this.llViewConsultation = llViewConsultation;
        this.tvAmount = tvAmount;
        this.tvDoctorName = tvDoctorName;
        this.tvInsuranceNumber = tvInsuranceNumber;
        this.tvInsurancePercent = tvInsurancePercent;
        this.tvInsuranceProvider = tvInsuranceProvider;
        this.tvPaidVia = tvPaidVia;
        this.tvPaymentLbl = tvPaymentLbl;
        this.tvSessionId = tvSessionId;
        this.tvStartDate = tvStartDate;
        this.tvTransactionId = tvTransactionId;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the card given as the first argument, the row's outermost view.
     */
    public MaterialCardView getRoot() {
        return root;
    }
}
