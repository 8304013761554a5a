/*
 * A dialog list click listener whose kind chooses the action. Kind 0 stores a payment callback on
 * a BaseFragment and requests the camera permission. Any other kind writes the chosen gender into
 * a PersonDetailsDialog.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.dialog.PersonDetailsDialog;
import app.payment.callbacks.PaymentCallback;
import app.ui.binding.DialogPersonBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {

    /**
     * Either the BaseFragment (kind 0) or the PersonDetailsDialog (any other kind).
     */
    public final View.OnCreateContextMenuListener listener;
    /**
     * The PaymentCallback for kind 0 or the gender String array for other kinds.
     */
    public final Serializable data;
    public final int kind;

    /**
     * Any kind except 0 takes the default branch, so listener and data must then be a
     * PersonDetailsDialog and a String[].
     */
    public DialogOptionClickListener(View.OnCreateContextMenuListener listener, Serializable serializable, int i) {
        this.kind = i;
        this.listener = listener;
        this.data = serializable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int positionIndex) {
        // For kind 0 the clicked position is not used.
        switch (this.kind) {
            // kind 0 stores data on the fragment as the handler of the camera permission result
            // (requestPermissionLauncher hands its answer to onThirdBoolean). If the launcher is
            // unset, only the store happens.
            case 0:
                BaseFragment baseFragment = (BaseFragment) this.listener;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.setOnThirdBoolean((PaymentCallback) this.data);
                ActivityResultLauncher<String> activityResultLauncher = baseFragment.requestPermissionLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch("android.permission.CAMERA", null);
                    return;
                }
                return;
            default:
                PersonDetailsDialog personDetailsDialog = (PersonDetailsDialog) this.listener;
                Intrinsics.checkNotNullParameter(personDetailsDialog, "this$0");
                String[] strArr = (String[]) this.data;
                Intrinsics.checkNotNullParameter(strArr, "$genderArray");
                // A null binding throws before the text is set.
                DialogPersonBinding dialogPersonBinding = personDetailsDialog.binding;
                if (dialogPersonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // The clicked position indexes the array directly. A position outside the array
                // throws ArrayIndexOutOfBoundsException.
                dialogPersonBinding.genderInput.setText(strArr[positionIndex]);
                // Stored one higher than the position: picking index 0 gives 1, and index 2 gives
                // 3.
                personDetailsDialog.pendingSelection = positionIndex + 1;
                return;
        }
    }
}
