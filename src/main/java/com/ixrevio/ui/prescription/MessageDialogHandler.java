/*
 * Reacts to an API result on the prescription screen. After the progress dialog is closed, an
 * Error result shows its text as a message, while a Success with status 200 opens a non-cancelable
 * dialog holding the server's message; a Success with any other status shows nothing.
 */
package com.ixrevio.ui.prescription;

import app.ssl.ApiResult;
import app.consultation.list.ActionClickListener;
import layouts.DialogResponseMessageBinding;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;

/**
 * Handles the API result for the prescription detail view.
 * Shows the error message, or the success message in a dialog.
 */
public final class MessageDialogHandler extends Lambda implements Function1 {
    public final PrescriptionDetailActivity activity;

    public MessageDialogHandler(PrescriptionDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        PrescriptionDetailActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);

        // Error and Success are checked in turn; a result of neither type is ignored.
        if (result instanceof ApiResult.Error) {
            String errorMessage = ((ApiResult.Error) result).value;
            CommonUtilsKt.showMessage(activity, errorMessage, true, true);

        } else if (result instanceof ApiResult.Success) {
            // The success payload must be a BaseResponse, or this cast throws ClassCastException.
            BaseResponse data = (BaseResponse) ((ApiResult.Success) result).value;

            if (data.getStatus() == 200) {
                DialogResponseMessageBinding dialogBinding = DialogResponseMessageBinding.inflate(activity.getLayoutInflater());
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(
                        activity, R.style.CardViewStyleAlertDialog);
                // Back presses and outside touches do not close this dialog, leaving that to the
                // button below.
                dialog.setCancelable(false);

                // create() builds the dialog without showing it, so the message and the button can
                // be set up first.
                Dialog alertDialog = dialog.setView((MaterialCardView) dialogBinding.root).create();
                ((TextView) dialogBinding.messageText).setText(data.getMessage());

                // The button closes the dialog and leaves the screen.
                ActionClickListener clickListener = new ActionClickListener(7, alertDialog, activity);
                dialogBinding.actionButton.setOnClickListener(clickListener);

                alertDialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
