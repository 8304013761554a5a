/*
 * Handles the result of one page request made by BrivaLixScrollListener. It clears the sheet's
 * loading flag, then shows the message of an error or of a response whose status is not 200. On
 * status 200 it stores the server's total and passes the page's orders to the ListAppender.
 */
package app.consultation2;

import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.labOrderResponse.LabOrderResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BrivaLixResultHandler extends Lambda implements Function1 {
    final BrivaLixScrollListener.ListAppender $appendHandler;
    final BrivaLixBottomSheet this$0;

    BrivaLixResultHandler(BrivaLixBottomSheet brivaLixBottomSheet, BrivaLixScrollListener.ListAppender listAppender) {
        super(1);
        this.this$0 = brivaLixBottomSheet;
        this.$appendHandler = listAppender;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Cleared first, for every result, so a failed page can be asked for again on a later
        // scroll. A result that is neither Error nor Success only clears the flag.
        this.this$0.loading = false;
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showFragmentMessage(this.this$0, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            LabOrderResponse labOrderResponse = (LabOrderResponse) ((ApiResult.Success) apiResult).data;
            if (labOrderResponse.getStatus() == 200) {
                this.this$0.total = labOrderResponse.getLabOrderResponseData().getTotal();
                this.$appendHandler.invoke(labOrderResponse.getLabOrderResponseData().getLabOrderList());
            } else {
                CommonUtilsKt.showFragmentMessage(this.this$0, labOrderResponse.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
