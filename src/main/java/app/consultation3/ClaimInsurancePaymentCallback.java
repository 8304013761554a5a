/*
 * Single-argument callback that receives the Retrofit Response for an insurance payment made from
 * ClaimInsurancePayViaActivity. It closes the activity's dialog first. A null response then shows
 * an error toast. Otherwise the response goes to handlePaymentResponse, along with the request
 * type, pay token and transaction id captured at construction.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import retrofit2.Response;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsurancePaymentCallback extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity $activity;
    public final int $requestType;
    public final String $payToken;
    public final String $txnId;

    /**
     * The third argument becomes the pay token and the fourth becomes the transaction id.
     */
    public ClaimInsurancePaymentCallback(int i, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2) {
        super(1);
        this.$activity = claimInsurancePayViaActivity;
        this.$requestType = i;
        this.$payToken = str;
        this.$txnId = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        ClaimInsurancePayViaActivity activity = this.$activity;
        // This runs before the null check, so the dialog closes on both paths.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult == null) {
            String string = activity.getString(2131953103);
            CommonUtilsKt.showActivityToast(activity, string, 2);
        } else {
            String str = this.$txnId;
            String str2 = this.$payToken;
            ClaimInsurancePayViaActivity.handlePaymentResponse(activity, apiResult, this.$requestType, str2, str);
        }
        return Unit.INSTANCE;
    }
}
