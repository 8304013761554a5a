package app.ui.binding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.signature.pad.DoodleCanvas;

/**
 * View binding of layout dialog_signature (SignatureDialog): the card that closes the dialog, the
 * button that saves the drawing, the signature pad and the button that clears it. SignatureDialog
 * looks the views up and hands them in, in the layout's order.
 */
public final class CreateSignatureBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MaterialCardView cardView;
    public final AppCompatButton actionButton;
    public final DoodleCanvas doodleCanvas;
    public final AppCompatButton saveButton;

    public CreateSignatureBinding(RelativeLayout root, MaterialCardView cardView, AppCompatButton actionButton,
            DoodleCanvas doodleCanvas, AppCompatButton saveButton) {
        this.root = root;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.doodleCanvas = doodleCanvas;
        this.saveButton = saveButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
