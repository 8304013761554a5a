/*
 * Receives two strings from a token or payment request step and continues a PayViaActivity
 * payment; the mode given at construction decides what those strings mean. Mode 0 treats them as
 * auth and pay tokens and runs a PaymentDeferredAction for the stored PaymentNumber. Any other
 * mode treats them as reference and external ids, stores both on the activity and requests the
 * payment with a PayViaMtnResponseCallback to handle the reply.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayViaTokenCallback extends Lambda implements Function2 {

    public final PayViaActivity activity;

    public final String referenceSeed;

    /**
     * Its type depends on mode: mode 0 casts it to PaymentNumber and other modes cast it to
     * String, so a mismatch throws ClassCastException on invocation.
     */
    public final Object extra;

    public final int amount;

    public final int mode;

    public PayViaTokenCallback(PayViaActivity payViaActivity, String str, Object obj, int i, int i2) {
        super(2);
        this.mode = i2;
        this.activity = payViaActivity;
        this.referenceSeed = str;
        this.extra = obj;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.extra;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "xAuthToken");
                Intrinsics.checkNotNullParameter(str2, "payToken");
                PaymentNumber paymentNumber = (PaymentNumber) obj3;
                int i = this.amount;
                PayViaActivity payViaActivity = this.activity;
                String str3 = this.referenceSeed;
                PaymentDeferredAction paymentDeferredAction = new PaymentDeferredAction(payViaActivity, str2, str3, str, paymentNumber, i);
                payViaActivity.runDeferredAction(paymentDeferredAction);
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                Intrinsics.checkNotNullParameter(str4, "referenceId");
                Intrinsics.checkNotNullParameter(str5, "externalId");
                PayViaActivity payViaActivity2 = this.activity;
                payViaActivity2.referenceId = str4;
                payViaActivity2.externalId = str5;
                // The response callback receives this extra string as its externalId, while the
                // externalId argument is only stored on the activity; referenceSeed is the third
                // argument of requestMtnPayment.
                String str6 = (String) obj3;
                int i2 = this.amount;
                payViaActivity2.requestMtnPayment(new PayViaMtnResponseCallback(payViaActivity2, str4, str6, i2), str4, this.referenceSeed);
                return Unit.INSTANCE;
        }
    }
}
