/*
 * Handles one page response for the pharmacy map. It clears the map's loading flag, then on
 * success with status 200 stores the paging total in totalCount and passes the page's pharmacies
 * to the callback given at construction. Errors and other statuses only show a message.
 */
package app.pharmacy.ui;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.ui.pharmacy.PharmacyMap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PharmacyPageHandler extends Lambda implements Function1 {
    public final Function1 callback;
    public final PharmacyMap map;

    public PharmacyPageHandler(PharmacyMap map, Function1<? super List<PharmacyResponse.Paging.PharmacyData>, Unit> callback) {
        super(1);
        this.map = map;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        ApiResult it = (ApiResult) p1;
        PharmacyMap this$0 = this.map;
        // Cleared before the branch, so it is reset for every outcome, errors included.
        this$0.loading = false;
        if (it instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this$0, ((ApiResult.Error) it).message, false, false);
        } else if (it instanceof ApiResult.Success) {
            PharmacyResponse pharmacyResponse = (PharmacyResponse) ((ApiResult.Success) it).data;
            if (pharmacyResponse.getStatus() == 200) {
                // totalCount is set before the callback runs, so the callback sees the new total.
                this$0.totalCount = pharmacyResponse.getPaging().getTotal();
                List<PharmacyResponse.Paging.PharmacyData> data = pharmacyResponse.getPaging().getData();
                this.callback.invoke(data);
            } else {
                CommonUtilsKt.showMessage(this$0, pharmacyResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
