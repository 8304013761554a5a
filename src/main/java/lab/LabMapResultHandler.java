/*
 * Handles one page of results from a lab map request. The activity's isLoading flag is cleared for
 * every outcome. Errors and non-200 statuses only show a message and do not invoke the callback. A
 * 200 response stores the paging total in pageLimit and passes that page's lab list to the
 * callback given at construction.
 */
package lab;

import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.ixrevio.entities.LabResponse;
import com.ixrevio.ui.lab.LabMapActivity;

import java.util.List;

public final class LabMapResultHandler extends Lambda implements Function1 {
    public final LabMapActivity activity;
    public final Function1<? super List<LabResponse.Paging.LabData>, Unit> callback;

    public LabMapResultHandler(LabMapActivity labMapActivity, Function1<? super List<LabResponse.Paging.LabData>, Unit> function1) {
        super(1);
        this.activity = labMapActivity;
        this.callback = function1;
    }

    @Override // Function1
    public Object invoke(Object p1) {
        ApiResult it = (ApiResult) p1;
        // Cleared before the result is examined, so a failed request also ends the loading state.
        this.activity.isLoading = false;
        if (it instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this.activity, ((ApiResult.Error) it).value, false, false);
        } else if (it instanceof ApiResult.Success) {
            LabResponse labResponse = (LabResponse) ((ApiResult.Success) it).value;
            if (labResponse.getStatus() == 200) {
                // Set before the callback runs, so any code reached from the callback already sees
                // the new total.
                this.activity.pageLimit = labResponse.getPaging().getTotal();
                this.callback.invoke(labResponse.getPaging().getData());
            } else {
                CommonUtilsKt.showMessage(this.activity, labResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
