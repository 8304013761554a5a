package binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.ui.signature.pad.DoodleCanvas;

/**
 * View binding of layout activity_create_signature (CreateSignatureActivity): the button that
 * leaves the screen, the button that saves the drawing, the signature pad and the button that
 * clears it. CreateSignatureActivity looks the views up and hands them in, in the layout's order.
 */
public final class CreateSignatureBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton clearButton;
    public final AppCompatButton actionButton;
    public final DoodleCanvas signaturePad;
    public final AppCompatButton saveButton;

    public CreateSignatureBinding(ConstraintLayout root, AppCompatButton clearButton, AppCompatButton actionButton,
            DoodleCanvas signaturePad, AppCompatButton saveButton) {
        this.root = root;
        this.clearButton = clearButton;
        this.actionButton = actionButton;
        this.signaturePad = signaturePad;
        this.saveButton = saveButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
