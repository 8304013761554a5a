/*
 * Wraps a dialog that is not cancelable and is shown as soon as it is constructed, with a title
 * and one button. The button's listener receives both the dialog and this wrapper; onConfirm is
 * kept for use through the wrapper. dismiss() closes the dialog, and any exception it throws is
 * printed instead of being passed on.
 */
package app.consultation3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.consultation.list.ActionClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingDialog {
   public final Runnable onConfirm;
   public final Dialog dialog;

   public WaitingDialog(Context context, String title, Runnable onConfirm) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.onConfirm = onConfirm;
      // The dialog is built with a theme resource given at construction.
      Dialog newDialog = new Dialog(context, 2132017522);
      this.dialog = newDialog;
      newDialog.setContentView(2131558608);
      View titleView = newDialog.findViewById(2131363947);
      Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
      ((MaterialTextView)titleView).setText(title);
      View cancelView = newDialog.findViewById(2131362020);
      Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
      ((MaterialButton)cancelView).setOnClickListener(new ActionClickListener(10, newDialog, this));
      // Back presses and outside taps do not close the dialog; only the button listener or
      // dismiss() does.
      newDialog.setCancelable(false);
      newDialog.show();
   }

   public final void dismiss() {
      // Any exception thrown while dismissing is caught and its stack trace printed, so callers
      // never see it.
      try {
         Dialog currentDialog = this.dialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }
}
