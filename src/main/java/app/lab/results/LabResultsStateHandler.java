/*
 * Consumes the ApiResult of the lab results request on LabResultsActivity, always hiding the
 * loading view first. On Error it shows a confirm dialog built from three resource strings. On
 * Success, only the code RESULTS_RETRIEVED shows the list, submits the results to the activity's
 * adapter and shows progress as text and as a bar. Any other code shows the server message
 * instead. Each access to activity.screen rechecks the lateinit binding and throws if it was never
 * assigned, so this must run after the activity sets it.
 */
package app.lab.results;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityLabResultsBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.labResult.GetLabResults;
import com.ixrevio.entities.labResult.LabResult;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class LabResultsStateHandler extends Lambda implements Function1 {
    public final LabResultsActivity activity;

    public LabResultsStateHandler(LabResultsActivity labResultsActivity) {
        super(1);
        this.activity = labResultsActivity;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult result = (ApiResult) o;
        LabResultsActivity activity = this.activity;
        ActivityLabResultsBinding screen = activity.screen;
        // An unassigned binding throws UninitializedPropertyAccessException, and nothing in the
        // result is handled.
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen.loadingView.setVisibility(8);
        if (result instanceof ApiResult.Error) {
            String title = activity.getString(2131952785);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = activity.getString(2131953336);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String buttonText = activity.getString(2131953223);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            CommonUtilsKt.showConfirmDialog(activity, title, message, null, buttonText, null, null, 52);
        } else if (result instanceof ApiResult.Success) {
            GetLabResults labResultsResponse = (GetLabResults) ((ApiResult.Success) result).data;
            // This is an exact, case-sensitive comparison of the response code.
            boolean retrieved = Intrinsics.areEqual(labResultsResponse.getCode(), "RESULTS_RETRIEVED");
            int defaultProgress = 0;
            if (retrieved) {
                ActivityLabResultsBinding listScreen = activity.screen;
                if (listScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                listScreen.resultsList.setVisibility(0);
                ArrayList<LabResult> labResults = labResultsResponse.getLabResults();
                activity.resultsAdapter.submitList(labResults);
                ActivityLabResultsBinding progressScreen = activity.screen;
                if (progressScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                progressScreen.progressContainer.setVisibility(0);
                ActivityLabResultsBinding percentScreen = activity.screen;
                if (percentScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The text uses the raw percent string. For example, 45 shows as 45%, even when
                // the value is not numeric.
                String percentText = labResultsResponse.getProgressPercent() + "%";
                percentScreen.progressText.setText(percentText);
                ActivityLabResultsBinding barScreen = activity.screen;
                if (barScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                Integer percent = StringsKt.toIntOrNull(labResultsResponse.getProgressPercent());
                // A value that does not parse as an integer leaves the bar at 0. For example, 45.5
                // gives 0 on the bar while the text still reads 45.5%.
                int progress = percent != null ? percent.intValue() : defaultProgress;
                barScreen.progressBar.setProgress(progress);
            } else {
                CommonUtilsKt.showMessage(activity, labResultsResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
