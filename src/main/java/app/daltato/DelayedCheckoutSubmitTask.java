/*
 * Runnable that CheckoutSubmitClickListener posts after dismissing the address dialog. It holds
 * the activity, both ValueBox fields and the address binding without reading them. Only when run
 * does it wrap them in a PaymentAction and pass that to activity.ensureProfileThen.
 */
package app.daltato;

import kotlin.jvm.internal.Intrinsics;

import app.box.ValueBox;

import app.conversation2.AddressDialogBinding;

import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

public final class DelayedCheckoutSubmitTask implements Runnable {

    public final PopularLabTestsCheckoutActivity activity;
    public final ValueBox firstField;
    public final ValueBox secondField;
    public final AddressDialogBinding binding;

    /**
     * The argument order (binding, firstField, secondField, activity) differs from the field order
     * and matches the call in CheckoutSubmitClickListener.
     */
    public DelayedCheckoutSubmitTask(AddressDialogBinding binding, ValueBox firstField, ValueBox secondField, PopularLabTestsCheckoutActivity activity) {
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
        this.binding = binding;
    }

    @Override
    public final void run() {
        PopularLabTestsCheckoutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ValueBox firstField = this.firstField;
        ValueBox secondField = this.secondField;
        AddressDialogBinding binding = this.binding;
        // The checkout (PaymentAction id 0) runs once the profile is complete.
        activity.ensureProfileThen(new PaymentAction(activity, firstField, secondField, binding, 0));
    }
}
