/*
 * A zero-argument Kotlin function that DownloadListener runs when a download completes. It
 * dismisses the activity's progress dialog, then opens the captured result from the captured file.
 * The result and file are fixed at construction, so each download needs its own instance.
 */
package app.lab.results;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.labResult.LabResult;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class ResultsRetryAction extends Lambda implements Function0 {
    public final LabResultsActivity activity;
    public final LabResult $result;
    public final File $file;

    public ResultsRetryAction(LabResultsActivity labResultsActivity, LabResult labResult, File file) {
        super(0);
        this.activity = labResultsActivity;
        this.$result = labResult;
        this.$file = file;
    }

    @Override
    public final Object invoke() {
        LabResultsActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        int initialIndex = LabResultsActivity.INITIAL_INDEX;
        activity.openDownloadedResult($result, $file);
        return Unit.INSTANCE;
    }
}
