/*
 * Runs one of two deferred UI steps, chosen by mode. Mode 0 wires a ClickDispatcher onto the
 * signature dialog's action button; any other value makes the specialist screen's content frame
 * visible. target must be a SignatureDialog for mode 0 and a ChooseSpecialistActivity otherwise,
 * or the cast throws ClassCastException.
 */
package app.consultation3;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ChooseSpecialistBinding;
import app.ui.callbacks.ClickDispatcher;
import app.ui.binding.CreateSignatureBinding;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;

public final class DeferredUiRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredUiRunnable(Object obj, int i10) {
        this.mode = i10;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i10 = this.mode;
        Object obj = this.target;
        switch (i10) {
            case 0:
                SignatureDialog signatureDialog = (SignatureDialog) obj;
                Intrinsics.checkNotNullParameter(signatureDialog, "this$0");
                CreateSignatureBinding createSignatureBinding = signatureDialog.binding;
                // If binding is still unassigned when this runs, Kotlin's uninitialized-property
                // exception is thrown. The throw null after it is never reached.
                if (createSignatureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ClickDispatcher clickDispatcher = new ClickDispatcher(signatureDialog, 28);
                AppCompatButton appCompatButton = createSignatureBinding.actionButton;
                // The listener is attached only when the runnable runs, so the button has no click
                // handling before then.
                appCompatButton.setOnClickListener(clickDispatcher);
                return;
            default:
                ChooseSpecialistActivity chooseSpecialistActivity = (ChooseSpecialistActivity) obj;
                Intrinsics.checkNotNullParameter(chooseSpecialistActivity, "this$0");
                ChooseSpecialistBinding chooseSpecialistBinding = chooseSpecialistActivity.screenBinding;
                if (chooseSpecialistBinding != null) {
                    // 0 is View.VISIBLE, so the content frame is shown.
                    chooseSpecialistBinding.flContent.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
        }
    }
}
