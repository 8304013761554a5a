package app.lab.results;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityLabResultsBinding;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;

import com.ixrevio.entities.labResult.GetLabResults;
import com.ixrevio.entities.labResult.LabResult;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;

import gc.m_2;

import java.util.ArrayList;

public final class LabResultsStateHandler extends l_2 implements Wb.l_2 {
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
        // screen must be set before any result arrives. If it is null, this throws a
        // NullPointerException, and the same check is repeated before every later view access.
        if (screen == null) {
            k_2.o("screen");
            throw null;
        }
        // The loading view is hidden for every result. A result that is neither Error nor Success
        // hides it and does nothing else.
        screen.loadingView.setVisibility(8);
        if (result instanceof ApiResult.Error) {
            String title = activity.getString(2131952785);
            k_2.e(title, "getString(...)");
            String message = activity.getString(2131953336);
            k_2.e(message, "getString(...)");
            String buttonText = activity.getString(2131953223);
            k_2.e(buttonText, "getString(...)");
            CommonUtilsKt.showConfirmDialog(activity, title, message, null, buttonText, null, null, 52);
        } else if (result instanceof ApiResult.Success) {
            GetLabResults labResultsResponse = (GetLabResults) ((ApiResult.Success) result).data;
            // Only the code "RESULTS_RETRIEVED" shows the list and the progress views. Any other
            // code shows the response message instead, and the list is left as it was.
            boolean retrieved = k_2.a(labResultsResponse.getCode(), "RESULTS_RETRIEVED");
            int defaultProgress = 0;
            if (retrieved) {
                ActivityLabResultsBinding listScreen = activity.screen;
                if (listScreen == null) {
                    k_2.o("screen");
                    throw null;
                }
                listScreen.resultsList.setVisibility(0);
                ArrayList<LabResult> labResults = labResultsResponse.getLabResults();
                activity.resultsAdapter.submitList(labResults);
                ActivityLabResultsBinding progressScreen = activity.screen;
                if (progressScreen == null) {
                    k_2.o("screen");
                    throw null;
                }
                progressScreen.progressContainer.setVisibility(0);
                ActivityLabResultsBinding percentScreen = activity.screen;
                if (percentScreen == null) {
                    k_2.o("screen");
                    throw null;
                }
                String percentText = A3.a_2.g(labResultsResponse.getProgressPercent(), "%");
                percentScreen.progressText.setText(percentText);
                ActivityLabResultsBinding barScreen = activity.screen;
                if (barScreen == null) {
                    k_2.o("screen");
                    throw null;
                }
                Integer percent = m_2.y(labResultsResponse.getProgressPercent());
                // When the conversion returns null, the bar is set to 0, while the text above
                // still shows the raw percent value.
                int progress = percent != null ? percent.intValue() : defaultProgress;
                barScreen.progressBar.setProgress(progress);
            } else {
                CommonUtilsKt.showMessage(activity, labResultsResponse.getMessage(), false, false);
            }
        }
        return D_2.a;
    }
}
