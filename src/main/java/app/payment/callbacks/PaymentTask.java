/*
 * A deferred payment step, run by invoke with no arguments, that extends the branches of
 * PaymentStartAction2 to more host screens; kind picks the branch. Kinds 0 and 2 repeat that
 * class's status-check and pay-token flows. Kinds 1 and 3 copy reference, description and subtitle
 * onto the promo-code or PayVia activity, then call submitOrangeMpPayment with the payment
 * number's phone. Any other kind calls submitMtnPayment on PayViaActivity with a PaymentOption id.
 * Each branch only starts the work and attaches a handler; results return through that handler or
 * the observed LiveData.
 */
package app.payment.callbacks;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import app.callbacks2.BaseActivity;
import app.comment.ui.ResultHandler;
import app.consultation3.ClaimInsuranceConfirmAction;
import app.consultation3.PayViaOrangePayCallback;
import app.consultation3.PaymentReferenceHandler;
import app.payment.PaymentRepository;
import app.payment.callbacks2.OrangePayDataHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTask extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity host;
    public final String reference;
    public final String description;
    public final String subtitle;
    public final int amount;
    /**
     * Holds a PaymentNumber for kinds 0 to 3 and a PaymentOption for any other kind; invoke casts
     * it according to kind.
     */
    public final Object paymentNumber;

    /**
     * Takes amount before the payment object; the constructor at the end of the class takes them
     * in reverse order with a typed PaymentNumber, and both set the same fields.
     */
    public PaymentTask(BaseActivity baseActivity, String reference, String description, String subtitle, int amount, Object paymentNumber, int kind) {
        super(0);
        this.kind = kind;
        this.host = baseActivity;
        this.reference = reference;
        this.description = description;
        this.subtitle = subtitle;
        this.amount = amount;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // A local copy of amount used by kinds 1 and 3; the other branches read this.amount again,
        // which is the same value.
        int amount = this.amount;
        Object payment = this.paymentNumber;
        BaseActivity baseActivity = this.host;
        switch (this.kind) {
            case 0: {
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) baseActivity;
                String description = this.description;
                String subtitle = this.subtitle;
                String reference = this.reference;
                PaymentNumber paymentNumber = (PaymentNumber) payment;
                int paymentAmount = this.amount;
                PaymentStarter paymentStarter = new PaymentStarter(claimInstitutionPayActivity, description, subtitle, reference, paymentNumber, paymentAmount, 0);
                int requestCode = ClaimInstitutionPayActivity.REQUEST_CODE;
                claimInstitutionPayActivity.showProgress();
                LiveData liveData = PaymentRepository.checkOrangePaymentStatus(claimInstitutionPayActivity.accessToken, reference);
                PaymentStatusObserver paymentStatusObserver = new PaymentStatusObserver(claimInstitutionPayActivity, paymentStarter);
                liveData.observe(claimInstitutionPayActivity, new ClaimInstitutionPayActivity.ClaimObserver(paymentStatusObserver));
                return unit;
            }
            case 1: {
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) baseActivity;
                // The activity's fields are set first because the submit call below reads
                // reference, description and subtitle back from them.
                claimPromoCodePayActivity.reference = this.reference;
                claimPromoCodePayActivity.description = this.description;
                claimPromoCodePayActivity.subtitle = this.subtitle;
                String referenceId = claimPromoCodePayActivity.referenceId;
                PaymentNumber paymentNumber = (PaymentNumber) payment;
                String phoneNumber = paymentNumber.getPhoneNumber();
                String amountText = String.valueOf(amount);
                // The message string is a resource formatted with the activity's referenceId,
                // which is also passed on as a separate argument.
                String string = claimPromoCodePayActivity.getString(2131952629, referenceId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The amount goes out as decimal text, e.g. 2000 becomes "2000", while
                // OrangePayDataHandler receives the integer amount and the PaymentNumber for
                // handling the reply.
                ClaimPromoCodePayActivity.submitOrangeMpPayment(claimPromoCodePayActivity, claimPromoCodePayActivity.reference, claimPromoCodePayActivity.description, claimPromoCodePayActivity.subtitle, phoneNumber, referenceId, amountText, string,
                        new OrangePayDataHandler(claimPromoCodePayActivity, amount, paymentNumber));
                return unit;
            }
            case 2: {
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                String description = this.description;
                String subtitle = this.subtitle;
                String reference = this.reference;
                int paymentAmount = this.amount;
                PaymentNumber paymentNumber = (PaymentNumber) payment;
                ClaimInsuranceConfirmAction claimInsuranceConfirmAction = new ClaimInsuranceConfirmAction(paymentAmount, paymentNumber, claimInsurancePayViaActivity, description, subtitle, reference);
                int defaultInt = ClaimInsurancePayViaActivity.DEFAULT_INT;
                claimInsurancePayViaActivity.showProgressDialog();
                // The same submit-pay-token-then-confirm flow as the default kind in
                // PaymentStartAction2.
                LiveData liveData = (claimInsurancePayViaActivity.paymentFor == 0 ? PaymentRepository.orangePayTokenCo(claimInsurancePayViaActivity.transactionId, reference) : PaymentRepository.orangePayTokenLab(claimInsurancePayViaActivity.transactionId, reference));
                ResultHandler resultHandler = new ResultHandler(claimInsurancePayViaActivity, claimInsuranceConfirmAction);
                liveData.observe(claimInsurancePayViaActivity, new ClaimInsurancePayViaActivity.ObserverCallbackAdapter(resultHandler));
                return unit;
            }
            case 3: {
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                // As in kind 1, the activity fields are written first and then read back as
                // arguments to submitOrangeMpPayment.
                payViaActivity.reference = this.reference;
                payViaActivity.description = this.description;
                payViaActivity.subtitle = this.subtitle;
                String accessToken = payViaActivity.accessToken;
                PaymentNumber paymentNumber = (PaymentNumber) payment;
                String phoneNumber = paymentNumber.getPhoneNumber();
                String amountText = String.valueOf(amount);
                // Here the formatted resource takes the access token, and the token also fills the
                // argument where kind 1 passes referenceId.
                String string = payViaActivity.getString(2131952630, accessToken);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                PayViaActivity.submitOrangeMpPayment(payViaActivity, payViaActivity.reference, payViaActivity.description, payViaActivity.subtitle, phoneNumber, accessToken, amountText, string,
                        new PayViaOrangePayCallback(payViaActivity, paymentNumber, amount));
                return unit;
            }
            default: {
                // Mirrors kind 1 of PaymentStartAction2 but on PayViaActivity: the amount is sent
                // as decimal text and the option by its id.
                int paymentAmount = this.amount;
                String amountText = String.valueOf(paymentAmount);
                int optionId = ((PaymentOption) payment).getId();
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                String accessToken = payViaActivity.accessToken;
                String subtitle = this.subtitle;
                String description = this.description;
                // The handler receives subtitle, description and amount in that order, followed by
                // the constant 2 as given.
                PaymentReferenceHandler paymentReferenceHandler = new PaymentReferenceHandler(payViaActivity, subtitle, description, paymentAmount, 2);
                ((PayViaActivity) baseActivity).submitMtnPayment(this.reference, this.description, this.subtitle, amountText, optionId, accessToken, paymentReferenceHandler);
                return unit;
            }
        }
    }

    /**
     * Same as the first constructor, but with amount and the payment swapped and the payment typed
     * PaymentNumber, so it fits only the kinds whose branch casts to PaymentNumber.
     */
    public PaymentTask(BaseActivity baseActivity, String reference, String description, String subtitle, PaymentNumber paymentNumber, int amount, int kind) {
        super(0);
        this.kind = kind;
        this.host = baseActivity;
        this.reference = reference;
        this.description = description;
        this.subtitle = subtitle;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }
}
