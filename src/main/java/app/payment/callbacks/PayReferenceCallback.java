/*
 * Takes two String results and routes them into one of four payment flows chosen by mode, casting
 * the stored BaseActivity to the matching activity type. Modes 0 to 2 treat the pair as an auth
 * token and a pay token, then submit a payment whose continuation follows the status. The default
 * mode treats the pair as a reference id and an external id, stores both on the activity and
 * checks the transaction status. The payment number is stored as an Object because the default
 * mode keeps a phone number String there, while the other modes keep a PaymentNumber.
 */
package app.payment.callbacks;

import androidx.lifecycle.LiveData;

import app.callbacks2.BaseActivity;
import app.consultation3.ClaimInsurancePayStartAction;
import app.consultation3.PayViaMtnResponseHandler;
import app.consultation3.PayViaOptionSubmitter;
import app.payment.PaymentRepository;
import app.payment.callbacks2.OrderPaymentStatusAction;
import app.payment.callbacks2.PaymentStatusAction;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayReferenceCallback extends Lambda implements Function2 {
    // 0: institution payment, 1: promo code payment, 2: insurance claim payment, otherwise pay-via payment
    public final int mode;
    public final BaseActivity $activity;
    public final int $amount;
    public final String $accessToken;
    public final Object $paymentNumber;

    public PayReferenceCallback(BaseActivity activity, int amount, String accessToken, PaymentNumber paymentNumber, int mode) {
        super(2);
        this.mode = mode;
        this.$activity = activity;
        this.$amount = amount;
        this.$accessToken = accessToken;
        this.$paymentNumber = paymentNumber;
    }

    /**
     * This constructor accepts any Object as the payment number, which the default mode needs for
     * its phone number String. The first constructor accepts only a PaymentNumber.
     */
    public PayReferenceCallback(BaseActivity activity, String accessToken, Object paymentNumber, int amount, int mode) {
        super(2);
        this.mode = mode;
        this.$activity = activity;
        this.$accessToken = accessToken;
        this.$paymentNumber = paymentNumber;
        this.$amount = amount;
    }

    /**
     * Starts watching a payment's status for an insurance claim. It asks the repository for a
     * LiveData keyed by the activity's transactionId and the access token. That LiveData is
     * observed with the activity as lifecycle owner, so observation ends when the activity is
     * destroyed. Each update goes through an UploadHandler that wraps a
     * ClaimInsurancePayStartAction built from all six arguments.
     */
    public static final void observePaymentStatus(int amount, PaymentNumber paymentNumber, ClaimInsurancePayViaActivity activity, String accessToken, String payToken, String token) {
        ClaimInsurancePayStartAction claimInsurancePayStartAction = new ClaimInsurancePayStartAction(amount, paymentNumber, activity, payToken, token, accessToken);
        activity.getPaymentViewModel();
        // transactionId is read at call time, so it must already hold the transaction to check.
        LiveData checkOrangePaymentStatus = PaymentRepository.checkOrangePaymentStatus(activity.transactionId, accessToken);
        app.comment.ui.UploadHandler uploadHandler = new app.comment.ui.UploadHandler(4, activity, claimInsurancePayStartAction);
        checkOrangePaymentStatus.observe(activity, new ClaimInsurancePayViaActivity.ObserverCallbackAdapter(uploadHandler));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String xAuthToken = (String) obj;
                String payToken = (String) obj2;
                Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
                Intrinsics.checkNotNullParameter(payToken, "payToken");
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.$activity;
                // The institution flow submits without checking paymentFor. The amount goes out as
                // its decimal String, and PaymentPollStarter receives the pay token, access token,
                // auth token, amount and number.
                claimInstitutionPayActivity.submitInstitutionPayment(String.valueOf(this.$amount), new PaymentPollStarter((ClaimInstitutionPayActivity) this.$activity, payToken, this.$accessToken, xAuthToken, this.$amount, (PaymentNumber) this.$paymentNumber));
                return Unit.INSTANCE;
            }
            case 1: {
                String xAuthToken = (String) obj;
                String payToken = (String) obj2;
                Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
                Intrinsics.checkNotNullParameter(payToken, "payToken");
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.$activity;
                // A paymentFor of 1 submits a consultation payment and 2 submits a lab order
                // payment; any other value submits nothing. Each chained action carries the same
                // tokens, number and amount.
                int paymentFor = claimPromoCodePayActivity.paymentFor;
                if (paymentFor != 1) {
                    if (paymentFor == 2) {
                        claimPromoCodePayActivity.submitLabOrderPayment(String.valueOf(this.$amount), new OrderPaymentStatusAction(claimPromoCodePayActivity, payToken, this.$accessToken, xAuthToken, (PaymentNumber) this.$paymentNumber, this.$amount));
                    }
                } else {
                    claimPromoCodePayActivity.submitConsultationPayment(String.valueOf(this.$amount), new PaymentStatusAction(claimPromoCodePayActivity, payToken, this.$accessToken, xAuthToken, (PaymentNumber) this.$paymentNumber, this.$amount));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String xAuthToken = (String) obj;
                String payToken = (String) obj2;
                Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
                Intrinsics.checkNotNullParameter(payToken, "payToken");
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.$activity;
                // Insurance claim submissions take only the action, not an amount String. Both a
                // consultation and a lab order then watch the payment status the same way.
                // paymentFor values other than 1 or 2 submit nothing.
                int paymentFor = claimInsurancePayViaActivity.paymentFor;
                if (paymentFor != 1) {
                    if (paymentFor == 2) {
                        claimInsurancePayViaActivity.submitLabOrderPayment(new PayViaOptionSubmitter(this.$amount, (PaymentNumber) this.$paymentNumber, claimInsurancePayViaActivity, payToken, this.$accessToken, xAuthToken));
                    }
                } else {
                    claimInsurancePayViaActivity.submitConsultationPayment(new PayViaOptionSubmitter(this.$amount, (PaymentNumber) this.$paymentNumber, claimInsurancePayViaActivity, payToken, this.$accessToken, xAuthToken));
                }
                return Unit.INSTANCE;
            }
            default: {
                String referenceId = (String) obj;
                String externalId = (String) obj2;
                Intrinsics.checkNotNullParameter(referenceId, "referenceId");
                Intrinsics.checkNotNullParameter(externalId, "externalId");
                PayViaActivity payViaActivity = (PayViaActivity) this.$activity;
                // Both ids are stored on the activity before the status check starts.
                payViaActivity.referenceId = referenceId;
                payViaActivity.externalId = externalId;
                // In this mode the payment number field holds a String, so a PaymentNumber here
                // would fail the cast.
                String phoneNumber = (String) this.$paymentNumber;
                // The reference id is the lookup key for the check. It is also captured, along
                // with the phone number and amount, in the response handler that acts on the
                // result.
                payViaActivity.checkTransactionStatus(new PayViaMtnResponseHandler(payViaActivity, referenceId, phoneNumber, this.$amount), referenceId, this.$accessToken);
                return Unit.INSTANCE;
            }
        }
    }
}
