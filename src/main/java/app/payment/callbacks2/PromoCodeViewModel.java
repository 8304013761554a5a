package app.payment.callbacks2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.support.CommonUtilsKt;

public final class PromoCodeViewModel extends ViewModel {

    // each bit of mask marks an optional argument that falls back to null
    public static LiveData launchRequest(PromoCodeViewModel promoCodeViewModel, String paymentMethodId, String phone, String firstNameStr, String lastNameStr, String nationalIdStr, String amount, String opStatus, int mask) {
        // Bits 1 and 2 are never checked, so paymentMethodId and phone always pass through. For
        // example, mask 0x24 clears firstNameStr and amount.
        if ((mask & 4) != 0) {
            firstNameStr = null;
        }
        if ((mask & 8) != 0) {
            lastNameStr = null;
        }
        if ((mask & 0x10) != 0) {
            nationalIdStr = null;
        }
        if ((mask & 0x20) != 0) {
            amount = null;
        }
        if ((mask & 0x40) != 0) {
            opStatus = null;
        }
        // The last LaunchRequest argument is always null here.
        return CommonUtilsKt.launchAsLiveData(new LaunchRequest(phone, paymentMethodId, firstNameStr, lastNameStr, nationalIdStr, amount, opStatus, null));
    }
}
