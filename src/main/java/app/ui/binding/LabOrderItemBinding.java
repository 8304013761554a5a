/*
 * Holds a MaterialCardView root and six views passed through the public constructor. There is no
 * inflate or bind, so the caller finds and checks the views. btnPayment, btnResult and
 * btnViewResult are cards typed as MaterialCardView, not buttons.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class LabOrderItemBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView btnPayment;
    public final MaterialCardView btnResult;
    public final MaterialCardView btnViewResult;
    public final AppCompatImageView fileImage;
    public final MaterialTextView labCreatedDateText;
    public final MaterialTextView labIdText;

    /**
     * Stores every argument as given, with no null checks.
     */
    public LabOrderItemBinding(MaterialCardView rootView, MaterialCardView btnPayment, MaterialCardView btnResult, MaterialCardView btnViewResult, AppCompatImageView fileImage, MaterialTextView labCreatedDateText, MaterialTextView labIdText) {
        this.rootView = rootView;
        this.btnPayment = btnPayment;
        this.btnResult = btnResult;
        this.btnViewResult = btnViewResult;
        this.fileImage = fileImage;
        this.labCreatedDateText = labCreatedDateText;
        this.labIdText = labIdText;
    }

    /**
     * Returns the stored card, which satisfies ViewBinding.
     */
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
