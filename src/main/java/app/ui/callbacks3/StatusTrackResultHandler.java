/*
 * Handles the result of a status tracking request for one lab order shown in a fragment. It always
 * dismisses the fragment's dialog first. An ApiResult.Error shows a generic error dialog, and a
 * Success whose status is not 200 shows the server's message. A Success with status 200 opens a
 * status bottom sheet built from the response items, with a MultiCaseLambda bound to the same lab
 * and fragment as its callback. Any other result only dismisses the dialog.
 */
package app.ui.callbacks3;

import app.lab.status.StatusBottomSheet;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.progressStatusResponse.StatusItem;
import com.ixrevio.entities.progressStatusResponse.StatusResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusTrackResultHandler extends Lambda implements Function1 {
    public final BrivaLixFragment $fragment;
    /**
     * Order whose unique id and data go to the bottom sheet and its callback.
     */
    public final Lab $labOrder;

    public StatusTrackResultHandler(BrivaLixFragment brivaLixFragment, Lab lab) {
        super(1);
        this.$fragment = brivaLixFragment;
        this.$labOrder = lab;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object apiResult) {
        CommonUtilsKt.dismissFragmentDialog(this.$fragment);
        // Error is tested first, so an error never reads a response body and shows only the
        // generic dialog.
        boolean z = apiResult instanceof ApiResult.Error;
        BrivaLixFragment brivaLixFragment = this.$fragment;
        if (z) {
            String string = brivaLixFragment.getString(R.string.error_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = brivaLixFragment.getString(R.string.msg_error_title);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = brivaLixFragment.getString(R.string.action_ok);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            CommonUtilsKt.showFragmentDialog(brivaLixFragment, string, string2, string3, null, null, false, 52);
            return Unit.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // A Success can still carry a failed status in its body, and only 200 opens the sheet.
            // Example: status 404 shows the server's message instead. The data must be a
            // StatusResponse, or the cast throws.
            if (((StatusResponse) success.data).getStatus() != 200) {
                CommonUtilsKt.showFragmentMessage(brivaLixFragment, ((StatusResponse) success.data).getMessage(), true, true);
                return Unit.INSTANCE;
            }
            Lab lab = this.$labOrder;
            String code = lab.getUniqueId();
            lab.getLabOrderId();
            ArrayList<StatusItem> data = ((StatusResponse) success.data).getData();
            MultiCaseLambda callback = new MultiCaseLambda(0, lab, brivaLixFragment);
            StatusBottomSheet statusBottomSheet = new StatusBottomSheet(code, data, callback);
            // The sheet lives in the activity's fragment manager under the tag "status track";
            // requireActivity throws if the fragment is detached when the result arrives.
            statusBottomSheet.show(brivaLixFragment.requireActivity().getSupportFragmentManager(), "status track");
        }
        return Unit.INSTANCE;
    }
}
