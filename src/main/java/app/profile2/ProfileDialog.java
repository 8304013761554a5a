/*
 * AlertDialog whose content is an inflated DialogButtonsBinding layout with a confirm button and a
 * cancel button. onCreate builds the view and wires each button to a handler built with the dialog
 * itself. The ProfileActionHandler given at construction is kept in the listener field.
 */
package app.profile2;

import app.sharing.ClickHandler;
import app.ui.binding.DialogButtonsBinding;
import app.ui.callbacks.ActionClickListener2;

import com.ixrevio.ui.auth.ProfileActionHandler;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDialog extends AlertDialog {
    public DialogButtonsBinding binding;
    public final ProfileActionHandler listener;

    /**
     * Throws if context is null; the handler is stored as given without a check.
     */
    public ProfileDialog(Context context, ProfileActionHandler profileActionHandler) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = profileActionHandler;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout is inflated only while binding is unset. A repeated onCreate reuses the
        // existing views and only sets them as content again and reattaches the listeners.
        if (this.binding == null) {
            // Inflated with no parent, so the root gets no layout params from a container before
            // setContentView.
            DialogButtonsBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), 2131558603, (ViewGroup) null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            this.binding = inflated;
        }

        ViewDataBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(contentBinding.getRoot());

        DialogButtonsBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Confirm uses ClickHandler with mode 6 and cancel uses ActionClickListener2 with mode 26,
        // and both receive this dialog.
        ClickHandler clickHandler = new ClickHandler(this, 6);
        confirmBinding.confirmButton.setOnClickListener(clickHandler);

        DialogButtonsBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionClickListener2 cancelClickListener = new ActionClickListener2(this, 26);
        cancelBinding.cancelButton.setOnClickListener(cancelClickListener);
    }
}
