/*
 * Handles the result of a lab-order request for the fragment. It clears the fragment's loaded flag
 * and shows the message for an ApiResult.Error. For an ApiResult.Success whose body status is 200,
 * it stores the reported total and passes the order list to onLoaded. Any other ApiResult subtype
 * only clears the flag.
 */
package app.consultation.labs;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.labOrderResponse.LabOrderResponse;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LabOrderResultHandler extends Lambda implements Function1 {

    public final BrivaLixFragment fragment;
    public final Lambda onLoaded;

    public LabOrderResultHandler(BrivaLixFragment brivaLixFragment, Function1<? super List<LabOrderInfoData>, Unit> function1) {
        super(1);
        this.fragment = brivaLixFragment;
        // The cast needs a Lambda; a Function1 of any other class throws ClassCastException here.
        this.onLoaded = (Lambda) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        BrivaLixFragment brivaLixFragment = this.fragment;
        // Cleared before the result is inspected, so the flag is false after every call, whether
        // it succeeds or fails.
        brivaLixFragment.loaded = false;
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showFragmentMessage(brivaLixFragment, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            LabOrderResponse labOrderResponse = (LabOrderResponse) ((ApiResult.Success) apiResult).data;
            if (labOrderResponse.getStatus() == 200) {
                // total is set before onLoaded runs, so the callback already sees the new value.
                brivaLixFragment.total = labOrderResponse.getLabOrderResponseData().getTotal();
                ((Function1) this.onLoaded).invoke(labOrderResponse.getLabOrderResponseData().getLabOrderList());
            } else {
                // A non-200 status only shows the message. Neither the list nor total
                // changes.
                CommonUtilsKt.showFragmentMessage(brivaLixFragment, labOrderResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
