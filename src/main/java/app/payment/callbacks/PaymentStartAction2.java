/*
 * A deferred action, run by invoke with no arguments, that starts one stage of a payment on its
 * host activity; kind picks the branch. Kind 0 shows progress and observes an Orange
 * payment-status check, handing a PaymentStarter to the observer as the next step. Kind 1 submits
 * a payment for a chosen PaymentOption. Any other kind submits the pay token on a
 * ClaimInsurancePayViaActivity and runs the confirm action from the LiveData result. The
 * constructors only store fields; all work begins in invoke.
 */
package app.payment.callbacks;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import app.callbacks2.BaseActivity;
import app.comment.ui.ResultHandler;
import app.consultation3.ClaimInsuranceConfirmAction;
import app.payment.PaymentRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentStartAction2 extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity host;
    public final String reference;
    public final String description;
    public final String subtitle;
    /**
     * Holds a PaymentNumber for kind 0 and the default kind, but a PaymentOption for kind 1; a
     * mismatch with kind throws ClassCastException in invoke.
     */
    public final Object paymentNumber;
    public final int amount;

    /**
     * Always builds kind 0, so paymentNumber is a PaymentNumber as that branch requires.
     */
    public PaymentStartAction2(ClaimInstitutionPayActivity claimInstitutionPayActivity, String reference, String description, String subtitle, PaymentNumber paymentNumber, int amount) {
        super(0);
        this.kind = 0;
        this.host = claimInstitutionPayActivity;
        this.reference = reference;
        this.description = description;
        this.subtitle = subtitle;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }

    /**
     * The caller supplies kind and must pair it with the matching host type and payment object.
     */
    public PaymentStartAction2(BaseActivity baseActivity, String reference, String description, String subtitle, int amount, Object paymentNumber, int kind) {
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
                // The starter is passed to the status observer as a continuation rather than
                // invoked here.
                PaymentStarter paymentStarter = new PaymentStarter(claimInstitutionPayActivity, description, subtitle, reference, paymentNumber, paymentAmount, 0);
                int requestCode = ClaimInstitutionPayActivity.REQUEST_CODE;
                claimInstitutionPayActivity.showProgress();
                // Progress is shown before the status request starts, and this branch does not
                // hide it.
                LiveData liveData = PaymentRepository.checkOrangePaymentStatus(claimInstitutionPayActivity.accessToken, reference);
                PaymentStatusObserver paymentStatusObserver = new PaymentStatusObserver(claimInstitutionPayActivity, paymentStarter);
                // Observing with the activity as LifecycleOwner means results arrive only while it
                // is started, and the observer is removed when the activity is destroyed.
                liveData.observe(claimInstitutionPayActivity, new ClaimInstitutionPayActivity.ClaimObserver(paymentStatusObserver));
                return unit;
            }
            case 1: {
                int paymentAmount = this.amount;
                // The amount is sent as decimal text, e.g. 1500 becomes "1500"; the chosen option
                // is identified only by its id.
                String amountText = String.valueOf(paymentAmount);
                int optionId = ((PaymentOption) payment).getId();
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) baseActivity;
                String accessToken = claimInstitutionPayActivity.accessToken;
                String subtitle = this.subtitle;
                String description = this.description;
                // The argument order here is subtitle, amount, description, while the submit call
                // below takes description before subtitle.
                PayCallbackDispatcher paymentProcessor = new PayCallbackDispatcher(claimInstitutionPayActivity, subtitle, paymentAmount, description, 0);
                ClaimInstitutionPayActivity.submitPayment((ClaimInstitutionPayActivity) baseActivity, this.reference, description, subtitle, amountText, optionId, accessToken, paymentProcessor);
                return unit;
            }
            default: {
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                String description = this.description;
                String subtitle = this.subtitle;
                String reference = this.reference;
                int paymentAmount = this.amount;
                PaymentNumber paymentNumber = (PaymentNumber) payment;
                // The confirm action is created now but waits for the token-submission result
                // through resultHandler.
                ClaimInsuranceConfirmAction claimInsuranceConfirmAction = new ClaimInsuranceConfirmAction(paymentAmount, paymentNumber, claimInsurancePayViaActivity, description, subtitle, reference);
                int defaultInt = ClaimInsurancePayViaActivity.DEFAULT_INT;
                claimInsurancePayViaActivity.showProgressDialog();
                // This hands the backend the Orange pay token (reference) for the transaction
                // (api/submitOrangePayTokenCO, or LAB for a lab order). The confirm action runs only
                // through resultHandler, after the LiveData emits.
                LiveData liveData = (claimInsurancePayViaActivity.paymentFor == 0 ? PaymentRepository.orangePayTokenCo(claimInsurancePayViaActivity.transactionId, reference) : PaymentRepository.orangePayTokenLab(claimInsurancePayViaActivity.transactionId, reference));
                ResultHandler resultHandler = new ResultHandler(claimInsurancePayViaActivity, claimInsuranceConfirmAction);
                liveData.observe(claimInsurancePayViaActivity, new ClaimInsurancePayViaActivity.ObserverCallbackAdapter(resultHandler));
                return unit;
            }
        }
    }
}
