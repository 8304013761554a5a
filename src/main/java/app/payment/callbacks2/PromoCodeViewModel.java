package app.payment.callbacks2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.payment.PromoCodeClaimRequest;
import app.support.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

public final class PromoCodeViewModel extends ViewModel {

    // each bit of mask marks an optional argument that falls back to null
    public static LiveData launchRequest(PromoCodeViewModel promoCodeViewModel, String promoCode, String service, String labs, String doctorId, String categoryId, String familyPackageTransactionId, String insuranceProduct, int mask) {
        // Bits 1 and 2 are never checked, so promoCode and service always pass through. For
        // example, mask 0x24 clears labs and familyPackageTransactionId.
        if ((mask & 4) != 0) {
            labs = null;
        }
        if ((mask & 8) != 0) {
            doctorId = null;
        }
        if ((mask & 0x10) != 0) {
            categoryId = null;
        }
        if ((mask & 0x20) != 0) {
            familyPackageTransactionId = null;
        }
        if ((mask & 0x40) != 0) {
            insuranceProduct = null;
        }
        // The claim (api/promo-code/claim); its observers read an ApiResult.
        return CommonUtilsKt.launchAsLiveData((Function1) new PromoCodeClaimRequest(service, promoCode, labs, doctorId, categoryId, familyPackageTransactionId, insuranceProduct, null));
    }
}
