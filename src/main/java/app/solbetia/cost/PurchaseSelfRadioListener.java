/*
 * Reacts to a radio group on the package purchase screen. Checking fourthRadio resets the view
 * model's selfQty to 1 and shows optionsContainer. Checking thirdRadio hides optionsContainer. Any
 * other checked id does nothing.
 */
package app.solbetia.cost;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SettingsDialogBinding;

import android.widget.RadioGroup;

import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;

public final class PurchaseSelfRadioListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Activity that supplies the binding and the view model.
     */
    public final PackagePurchaseForActivity activity;

    public PurchaseSelfRadioListener(PackagePurchaseForActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        int state_none = PackagePurchaseForActivity.STATE_NONE;
        PackagePurchaseForActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SettingsDialogBinding settingsDialogBinding = activity.binding;
        // A null binding throws an uninitialized-property error naming "screen".
        if (settingsDialogBinding == null) {
            Intrinsics.throwUninitializedProperty("screen");
            throw null;
        }
        if (i10 == settingsDialogBinding.fourthRadio.getId()) {
            PurchaseForViewModel viewModel = activity.getViewModel();
            // Each selection resets the quantity to 1 and discards earlier increments; the change
            // callback runs on the main thread, as setValue requires.
            viewModel.selfQty.setValue(1);
            SettingsDialogBinding settingsDialogBinding2 = activity.binding;
            if (settingsDialogBinding2 == null) {
                Intrinsics.throwUninitializedProperty("screen");
                throw null;
            }
            // 0 is View.VISIBLE.
            settingsDialogBinding2.optionsContainer.setVisibility(0);
        } else {
            SettingsDialogBinding settingsDialogBinding2 = activity.binding;
            if (settingsDialogBinding2 == null) {
                Intrinsics.throwUninitializedProperty("screen");
                throw null;
            }
            if (i10 == settingsDialogBinding2.thirdRadio.getId()) {
                SettingsDialogBinding settingsDialogBinding3 = activity.binding;
                if (settingsDialogBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("screen");
                    throw null;
                }
                // Only hides the container (8 is View.GONE); selfQty keeps whatever value it had.
                settingsDialogBinding3.optionsContainer.setVisibility(8);
            }
        }
    }
}
