/*
 * Callback that takes one argument and, depending on kind, either handles the insurance-partner
 * list response on the lab order screen or starts an MTN account check on the payment screen. For
 * kind 0, activity is a LabOrderDetailActivity, extra is the failure action and view is the
 * MultiHandler that shows the partners. For any other kind, activity is a SolbeTiaPaymentActivity,
 * extra is the PaymentNumber and view is the chosen PaymentOption. Both branches return Unit.
 */
package extras;

import retrofit2.Response;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import app.solbetia.payment.AccountVerificationHandler;
import app.solbetia.payment.MtnRequestToPayObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import app.support.CommonUtilsKt;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlinx.coroutines.Dispatchers;

public final class DispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object view;
    public final Object activity;
    public final Object extra;

    /**
     * Arguments arrive in the order activity, extra, view, kind, which differs from the field
     * order; callers must keep this order or the casts in invoke fail.
     */
    public DispatchLambda(Object activity, Object extra, Object view, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object view = this.view;
        Object extra = this.extra;
        Object activity = this.activity;
        switch (this.kind) {
            case 0:
                Response apiResult = (Response) arg;
                LabOrderDetailActivity labOrderDetailActivity = (LabOrderDetailActivity) activity;
                CommonUtilsKt.dismissActivityDialog(labOrderDetailActivity);
                InsurancePartnerListResponse insurancePartnerListResponse = (InsurancePartnerListResponse) CommonUtilsKt.getResponseBody(labOrderDetailActivity, apiResult);
                NoOpAction noOpAction = (NoOpAction) extra;
                // A null body and a non-200 status both end by running the failure action. Only
                // status 200 passes the partner list on.
                if (insurancePartnerListResponse == null) {
                    noOpAction.invoke();
                } else if (insurancePartnerListResponse.getStatus() == 200) {
                    ((MultiHandler) view).invoke(insurancePartnerListResponse.getInsurancePartners());
                } else {
                    String message = insurancePartnerListResponse.getMessage();
                    // An empty message falls back to the status code as text, so status 404 with
                    // message "" shows "404".
                    if (message.length() == 0) {
                        message = String.valueOf(insurancePartnerListResponse.getStatus());
                    }
                    CommonUtilsKt.showMessage(labOrderDetailActivity, message, false, false);
                    noOpAction.invoke();
                }
                return unit;
            default:
                String token = (String) arg;
                String mtnPhoneNumber = ((PaymentNumber) extra).mtnPhoneNumber();
                SolbeTiaPaymentActivity solbeTiaPaymentActivity = (SolbeTiaPaymentActivity) activity;
                AccountVerificationHandler accountVerificationHandler = new AccountVerificationHandler(solbeTiaPaymentActivity, token, (PaymentOption) view);
                solbeTiaPaymentActivity.showProgress();
                // The token is sent as a bearer header, so "abc" becomes "Bearer abc". The
                // LiveData is observed with the activity as lifecycle owner, and its result goes
                // to MtnRequestToPayObserver together with the verification handler.
                String authorization = "Bearer ".concat(token);
                solbeTiaPaymentActivity.getPaymentViewModel().checkMtnAccountActive(mtnPhoneNumber, authorization).observe(solbeTiaPaymentActivity, new SolbeTiaPaymentActivity.ObserverAdapter(new MtnRequestToPayObserver(solbeTiaPaymentActivity, accountVerificationHandler, mtnPhoneNumber)));
                return unit;
        }
    }
}
