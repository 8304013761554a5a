/*
 * Reacts to the payment-mode LabeledSwitch on the checkout screen. When checked, it clears
 * strike-through on screen.strikePrice, paints the switch border and on-color with checkedColor,
 * and picks mode 2. When unchecked, it strikes the price through, uses uncheckedColor and picks
 * mode 1. In both cases it then writes the mode to activity.paymentMode and calls
 * updatePriceSummary. Each read of activity.screen throws if the screen has not been assigned, so
 * the switch must not fire before the activity sets it.
 */
package app.daltato;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PopularLabScreen;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

import android.widget.TextView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

public final class SwitchToggleListener implements OnToggledListener {

    public final PopularLabTestsCheckoutActivity activity;
    /**
     * The two colors are ints supplied by the creator and used as given for both the border and
     * the on-color.
     */
    public final int checkedColor;
    public final int uncheckedColor;

    public SwitchToggleListener(PopularLabTestsCheckoutActivity activity, int checkedColor, int uncheckedColor) {
        this.activity = activity;
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
    }

    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean checked) {
        PopularLabTestsCheckoutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int mode;
        if (checked) {
            PopularLabScreen screen = activity.screen;
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs.
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            TextView feeText = screen.strikePrice;
            // 0x10 is the strike-through paint flag
            feeText.setPaintFlags(feeText.getPaintFlags() & ~0x10);
            PopularLabScreen screen2 = activity.screen;
            if (screen2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            LabeledSwitch modeSwitch = screen2.mobileSwitch;
            int checkedColor = this.checkedColor;
            // The border and the on-color get the same color, so the switch is painted in one
            // tone.
            modeSwitch.setColorBorder(checkedColor);
            PopularLabScreen screen3 = activity.screen;
            if (screen3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            screen3.mobileSwitch.setColorOn(checkedColor);
            mode = 2;
        } else {
            PopularLabScreen screen = activity.screen;
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            TextView feeText = screen.strikePrice;
            // | 0x10 sets the bit. Repeating it leaves the flags unchanged, for example 0x11 stays
            // 0x11.
            feeText.setPaintFlags(feeText.getPaintFlags() | 0x10);
            PopularLabScreen screen2 = activity.screen;
            if (screen2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            LabeledSwitch modeSwitch = screen2.mobileSwitch;
            int uncheckedColor = this.uncheckedColor;
            modeSwitch.setColorBorder(uncheckedColor);
            PopularLabScreen screen3 = activity.screen;
            if (screen3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            screen3.mobileSwitch.setColorOn(uncheckedColor);
            // The unchecked state stores 1 and the checked state stores 2. updatePriceSummary
            // reads whichever value is set.
            mode = 1;
        }
        // The mode is stored before updatePriceSummary runs, so the refresh happens after the change.
        activity.paymentMode = mode;
        activity.updatePriceSummary();
    }
}
