package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of one prescription row (layout prescription_item), which PrescriptionAdapter binds
 * by hand: the card, the action row, the preview image, the unique id and the date.
 */
public final class PrescriptionItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialCardView cardPrescription;
    public final LinearLayoutCompat llAction;
    public final AppCompatImageView presPreview;
    public final MaterialTextView tvUniqueId;
    public final MaterialTextView tvDate;

    public PrescriptionItemBinding(MaterialCardView root, MaterialCardView cardPrescription, LinearLayoutCompat llAction, AppCompatImageView presPreview, MaterialTextView tvUniqueId, MaterialTextView tvDate) {
        this.root = root;
        this.cardPrescription = cardPrescription;
        this.llAction = llAction;
        this.presPreview = presPreview;
        this.tvUniqueId = tvUniqueId;
        this.tvDate = tvDate;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
