/*
 * Checks the address dialog's inputs when submit is clicked and, if they pass, closes the dialog
 * and schedules the checkout. The city input is always required. The zone input is required only
 * when activity.isBusy is false, and the manual address input only when it is true. A failed check
 * shows one message and leaves the dialog open. On success the dialog is dismissed and a
 * DelayedCheckoutSubmitTask carrying the binding, both ValueBox fields and the activity is posted
 * to the main looper.
 */
package app.daltato;

import kotlin.jvm.internal.Intrinsics;

import app.box.ValueBox;

import app.conversation2.AddressDialogBinding;

import app.support.CommonUtilsKt;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import androidx.appcompat.app.AlertDialog;

public final class CheckoutSubmitClickListener implements View.OnClickListener {

    public final AddressDialogBinding binding;
    public final PopularLabTestsCheckoutActivity activity;
    public final AlertDialog dialog;
    public final ValueBox firstField;
    public final ValueBox secondField;

    public CheckoutSubmitClickListener(AddressDialogBinding binding, PopularLabTestsCheckoutActivity activity, AlertDialog dialog, ValueBox firstField, ValueBox secondField) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    @Override
    public final void onClick(View view) {
        AddressDialogBinding binding = this.binding;
        PopularLabTestsCheckoutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ValueBox firstField = this.firstField;
        ValueBox secondField = this.secondField;
        // The checks run in order and stop at the first failure, so only one message shows. For
        // example, with isBusy true, an empty zone and a filled manual address, the click passes.
        if (TextUtils.isEmpty(((AppCompatEditText) binding.cityInput).getText())) {
            CommonUtilsKt.showMessageRes(activity, 2131953091, true, true);
        } else if (TextUtils.isEmpty(binding.zoneInput.getText()) && !activity.isBusy) {
            String string = activity.getString(2131953078);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(activity, string, true, true);
        } else if (activity.isBusy && TextUtils.isEmpty(binding.manualAddressInput.getText())) {
            String string = activity.getString(2131952941);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(activity, string, true, true);
        } else {
            // The task is posted 300 ms after the dismiss, on the main thread, so it reads the
            // binding and ValueBox fields as they are then, not at click time.
            this.dialog.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedCheckoutSubmitTask(binding, firstField, secondField, activity), 300L);
        }
    }
}
