package tasks;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormEvent;

/**
 * Hands the option picked in the insurance form's options dialog to that popup's callback. It is
 * posted once the dialog has been dismissed. Kind 15 (the options popup) is the only one used.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        InsuranceProductFormEvent.OptionsPopup popup = (InsuranceProductFormEvent.OptionsPopup) target;
        popup.callback.invoke((Option) argument);
    }
}
