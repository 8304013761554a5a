/*
 * Restyles a checkout screen when its toggle switches, then records the new position on the
 * activity and asks it to refresh the checkout. The activity's screen binding must already be set.
 * Every read of it throws an uninitialized-property error while it is null.
 */
package app.labs;

import app.ui.binding.LabOrderCheckoutBinding;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

import toggle.SwitchListener;

public final class LabOrderCheckoutToggleListener implements SwitchListener {
    public final LabOrderCheckoutActivity activity;
    public final int onColor;
    public final int offColor;

    /**
     * Stores the activity to update and the two colours that paint the switch for the on and off
     * positions.
     */
    public LabOrderCheckoutToggleListener(LabOrderCheckoutActivity activity, int onColor, int offColor) {
        this.activity = activity;
        this.onColor = onColor;
        this.offColor = offColor;
    }

    @Override
    public final void onCheckedChanged(boolean isOn) {
        int unused = LabOrderCheckoutActivity.companionValue;
        LabOrderCheckoutActivity labOrderCheckoutActivity = this.activity;
        // Fails straight away if no activity was supplied, before any view is touched.
        Intrinsics.checkNotNullParameter(labOrderCheckoutActivity, "this$0");
        int onColor = this.onColor;
        int offColor = this.offColor;
        // 2 when switched on, 1 when switched off
        int state;
        if (isOn) {
            LabOrderCheckoutBinding labOrderCheckoutBinding = labOrderCheckoutActivity.screen;
            if (labOrderCheckoutBinding == null) {
                // This call always throws, naming the missing "screen" property, so the following
                // throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            TextView textView = labOrderCheckoutBinding.toggleLabel;
            // ANDing with -17 clears only bit 16, the strike-through paint flag, and keeps every
            // other bit. For example, flags of 17 become 1.
            textView.setPaintFlags(textView.getPaintFlags() & (-17));
            LabOrderCheckoutBinding labOrderCheckoutBinding2 = labOrderCheckoutActivity.screen;
            if (labOrderCheckoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            labOrderCheckoutBinding2.toggleSwitch.setColorBorder(onColor);
            LabOrderCheckoutBinding labOrderCheckoutBinding3 = labOrderCheckoutActivity.screen;
            if (labOrderCheckoutBinding3 != null) {
                labOrderCheckoutBinding3.toggleSwitch.setColorOn(onColor);
                state = 2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        } else {
            LabOrderCheckoutBinding labOrderCheckoutBinding4 = labOrderCheckoutActivity.screen;
            if (labOrderCheckoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            TextView textView2 = labOrderCheckoutBinding4.toggleLabel;
            // ORing with 16 sets the strike-through flag, so the label appears crossed out while
            // the toggle is off.
            textView2.setPaintFlags(textView2.getPaintFlags() | 16);
            LabOrderCheckoutBinding labOrderCheckoutBinding5 = labOrderCheckoutActivity.screen;
            if (labOrderCheckoutBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            labOrderCheckoutBinding5.toggleSwitch.setColorBorder(offColor);
            LabOrderCheckoutBinding labOrderCheckoutBinding6 = labOrderCheckoutActivity.screen;
            if (labOrderCheckoutBinding6 != null) {
                labOrderCheckoutBinding6.toggleSwitch.setColorOn(offColor);
                state = 1;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        }
        // The state is stored before refreshCheckout runs, so a refresh that reads toggleState
        // sees the new position.
        labOrderCheckoutActivity.toggleState = state;
        labOrderCheckoutActivity.refreshCheckout();
    }
}
