/*
 * Handles the pharmacy detail response for PharmacyDetailActivity. On status 200 it copies the
 * response's data fields into a PharmacyResponse.Paging.PharmacyData stored on the activity and
 * calls initViews. An error result or any other status shows the message and leaves the screen
 * through the back-press dispatcher.
 */
package app.pharmacy.ui;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.DalreZoResponse;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DalreZoHandler extends Lambda implements Function1 {
    public final PharmacyDetailActivity activity;

    public DalreZoHandler(PharmacyDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        ApiResult it = (ApiResult) p1;
        PharmacyDetailActivity this$0 = this.activity;
        // Dismissed before the branch, so every result, including one that is neither Error nor
        // Success, clears the dialog.
        CommonUtilsKt.dismissActivityDialog(this$0);
        if (it instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this$0, ((ApiResult.Error) it).message, true, true);
            // Going back on failure keeps the screen from staying open without pharmacy data.
            this$0.getOnBackPressedDispatcher().onBackPressed();
        } else if (it instanceof ApiResult.Success) {
            DalreZoResponse dalreZoResponse = (DalreZoResponse) ((ApiResult.Success) it).data;
            if (dalreZoResponse.getStatus() == 200) {
                // pharmacyData is assigned before initViews is called.
                this$0.pharmacyData = new PharmacyResponse.Paging.PharmacyData(dalreZoResponse.getData().getBannerImages(), dalreZoResponse.getData().getCity(), dalreZoResponse.getData().getId(), dalreZoResponse.getData().getLat(), dalreZoResponse.getData().getLng(), dalreZoResponse.getData().getLocation(), dalreZoResponse.getData().getName(), dalreZoResponse.getData().getTimes());
                this$0.initViews();
            } else {
                CommonUtilsKt.showMessage(this$0, dalreZoResponse.getMessage(), true, true);
                this$0.getOnBackPressedDispatcher().onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
