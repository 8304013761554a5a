/*
 * Zero-argument finish action for a lab payment screen. If the activity is still alive, it returns
 * RESULT_OK (-1) with the activity's lab order under "labData" and the payment response body under
 * "paymentData", then finishes the activity. Kind 0 expects the promo-code payment activity as
 * target, and any other kind the insurance pay-via activity. The payload is cast to a Retrofit
 * Response and its body to Parcelable.
 */
package app.payment.callbacks2;

import android.content.Intent;
import android.os.Parcelable;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import retrofit2.Response;

public final class PayResultFinishAction extends Lambda implements Function0 {
    public final int kind; // 0=promo code, else=insurance (kind 1, zendesk load more, is in PayResultFinishActionLibraryCases)

    /**
     * The activity to finish. Its class must match kind, or invoke throws ClassCastException.
     */
    public final Object target;
    public final Object payload;   // payment response or load-more item

    public PayResultFinishAction(int kind, Object target, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) target;
                // A finishing or destroyed activity is left untouched, and the action just returns
                // Unit.
                if (!claimPromoCodePayActivity.isFinishing() && !claimPromoCodePayActivity.isDestroyed()) {
                    Intent intent = new Intent();
                    intent.putExtra("labData", claimPromoCodePayActivity.labOrder);
                    // A null body is stored as a null extra. A body that is not Parcelable throws
                    // ClassCastException before any result is set.
                    intent.putExtra("paymentData", (Parcelable) ((Response) payload).body());
                    Unit unit = Unit.INSTANCE;
                    claimPromoCodePayActivity.setResult(-1, intent);
                    claimPromoCodePayActivity.finish();
                }
                return Unit.INSTANCE;
            default:
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) target;
                if (!claimInsurancePayViaActivity.isFinishing() && !claimInsurancePayViaActivity.isDestroyed()) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("labData", claimInsurancePayViaActivity.labOrder);
                    // Same extras and result as kind 0, read from the insurance activity.
                    intent2.putExtra("paymentData", (Parcelable) ((Response) payload).body());
                    Unit unit2 = Unit.INSTANCE;
                    claimInsurancePayViaActivity.setResult(-1, intent2);
                    claimInsurancePayViaActivity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
