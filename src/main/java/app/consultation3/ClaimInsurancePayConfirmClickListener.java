/*
 * Click listener whose code, fixed at construction, selects its action on a
 * ClaimInsurancePayViaActivity. Code 0 opens the dropdown of the bound dropdownField. Any other
 * code takes the number typed into phoneNumberInput through an optional verification step and then
 * asks the user to confirm it in a dialog. The dialog's two buttons run the activity's
 * ConfirmPaymentAction or CancelPaymentAction.
 */
package app.consultation3;

import android.text.TextUtils;
import android.view.View;

import app.support.CommonUtilsKt;
import app.ui.binding.ActivityClaimInsurancePayViaBinding;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClaimInsurancePayConfirmClickListener implements View.OnClickListener {
    public final int clickType;

    public final ClaimInsurancePayViaActivity activity;

    public ClaimInsurancePayConfirmClickListener(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int clickType) {
        this.clickType = clickType;
        this.activity = claimInsurancePayViaActivity;
    }

    @Override
    public void onClick(View view) {
        ClaimInsurancePayViaActivity activity = this.activity;
        switch (this.clickType) {
            case 0: {
                ActivityClaimInsurancePayViaBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Code 0 only opens the dropdown list and returns; it does no other work.
                binding.dropdownField.showDropDown();
                return;
            }
            default: {
                // An entered number that differs from the saved one has to be verified first
                if (activity.numberCheckEnabled) {
                    ActivityClaimInsurancePayViaBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When the input is empty, verification is skipped and the confirmation dialog
                    // is shown.
                    if (!TextUtils.isEmpty(binding.phoneNumberInput.getText())) {
                        String savedNumber = activity.getApp().getPhoneNumber();
                        ActivityClaimInsurancePayViaBinding currentBinding = activity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The comparison ignores case. When the typed number differs from the
                        // saved one, requestNumberVerification("LAB") is called and no dialog is
                        // shown on this click.
                        if (!StringsKt.equals(savedNumber, String.valueOf(currentBinding.phoneNumberInput.getText()), true)) {
                            activity.requestNumberVerification("LAB");
                            return;
                        }
                    }
                }
                // This point is reached when the check is off, when the input is empty, or when
                // the number matches the saved one.
                ActivityClaimInsurancePayViaBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String number = String.valueOf(binding.phoneNumberInput.getText());
                String title = activity.getString(2131951763);
                // The typed number is the format argument of the message resource, so the dialog
                // shows the number to be confirmed.
                String message = activity.getString(2131952064, number);
                String negativeText = activity.getString(2131952111);
                String positiveText = activity.getString(2131953368);
                // The positive button runs ConfirmPaymentAction and the negative button runs
                // CancelPaymentAction, both bound to this activity.
                CommonUtilsKt.showConfirmDialog(activity, title, message, positiveText, negativeText,
                        new ClaimInsurancePayViaActivity.ConfirmPaymentAction(activity),
                        new ClaimInsurancePayViaActivity.CancelPaymentAction(activity), 64);
                return;
            }
        }
    }
}
