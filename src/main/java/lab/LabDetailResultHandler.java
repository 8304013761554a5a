/*
 * Handles the result of a lab detail request for a LabDetailActivity. The loading dialog is
 * dismissed first, whatever the outcome. An ApiResult.Error, or a Success whose response status is
 * not 200, shows the message and then triggers a back press to leave the screen. A 200 response is
 * copied into the activity's labData, and the lab fragment is then set up.
 */
package lab;

import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.ixrevio.entities.LabDetailResponse;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.ui.lab.LabDetailActivity;

/**
 * A one-argument Kotlin function object; super(1) declares that arity to the Lambda base.
 */
public final class LabDetailResultHandler extends Lambda implements Function1 {
    public final LabDetailActivity activity;

    public LabDetailResultHandler(LabDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        ApiResult it = (ApiResult) p1;
        LabDetailActivity labDetailActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(labDetailActivity);
        // An ApiResult that is neither Error nor Success only gets the dialog dismissed and
        // returns Unit.
        if (it instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(labDetailActivity, ((ApiResult.Error)it).value, true, true);
            labDetailActivity.getOnBackPressedDispatcher().onBackPressed();
        } else if (it instanceof ApiResult.Success) {
            LabDetailResponse labDetailResponse = (LabDetailResponse) ((ApiResult.Success)it).value;
            if (labDetailResponse.getStatus() == 200) {
                // Construct LabData from response
                labDetailActivity.labData = new LabResponse.Paging.LabData(
                        labDetailResponse.getData().getBannerImages(),
                        labDetailResponse.getData().getCity(),
                        labDetailResponse.getData().getId(),
                        labDetailResponse.getData().getLat(),
                        labDetailResponse.getData().getLng(),
                        labDetailResponse.getData().getLocationNull(),
                        labDetailResponse.getData().getName(),
                        labDetailResponse.getData().getTimes()
                );
                // Runs only after labData has been assigned, so labData already holds this
                // response when the fragment is set up.
                labDetailActivity.setupLabFragment();
            } else {
                CommonUtilsKt.showMessage(labDetailActivity, labDetailResponse.getMessage(), true, true);
                labDetailActivity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
        // Function1 must return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
