/*
 * Runs once an access token has been fetched and decides how the payment proceeds. When
 * doctorAbout's free-call check is true, it shows loading and makes the free-call request instead
 * of charging. Otherwise it requests payment with the token and hands the reply to a
 * PaymentTokenHandler that carries the same token, amount and payment number.
 */
package app.consultation3;

import app.support.CommonUtilsKt;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;

import extras.MultiThunk;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayViaAccessTokenAction extends Lambda implements Function1
{
    public final PayViaActivity activity;
    public final double amount;
    public final PaymentNumber paymentNumber;

    public PayViaAccessTokenAction(PayViaActivity payViaActivity, double d, PaymentNumber paymentNumber) {
        super(1);
        this.activity = payViaActivity;
        this.amount = d;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object obj){
        String accessToken = (String) obj;
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        PayViaActivity payViaActivity = this.activity;
        // The token, amount and payment number go unused in this branch.
        if (payViaActivity.doctorAbout.isOrangeFreeCall()){
            CommonUtilsKt.showActivityLoading(payViaActivity, null, 0.0F, 3);
            payViaActivity.requestOrangeFreeCall(new MultiThunk(payViaActivity, 10));
        }
        else {
            double amount = this.amount;
            PaymentNumber paymentNumber = this.paymentNumber;
            PayViaActivity.requestPayment(new PaymentTokenHandler(payViaActivity, accessToken, amount, paymentNumber), payViaActivity, accessToken);
        }
        return Unit.INSTANCE;
    }
}
