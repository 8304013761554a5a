/*
 * Receives the outcome of an API call from the prescription detail screen as a Kotlin one-argument
 * function. Every result first hides the loader. An error shows a fixed alert. A success with
 * status 200 dismisses the dialog and, 500 ms later on the main thread, runs ActivityUiTask kind 4
 * with the response. Any other status shows the response's message.
 */
package app.prescription.ui;

import app.payment.callbacks2.ActivityUiTask;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionResultHandler extends Lambda<Unit> implements Function1<ApiResult<? extends BaseResponse>, Unit> {

    public final PrescriptionDetailActivity activity;
    public final AlertDialog dialog;

    public PrescriptionResultHandler(PrescriptionDetailActivity prescriptionDetailActivity, AlertDialog alertDialog) {
        // The argument to Lambda is the arity, here one parameter.
        super(1);
        this.activity = prescriptionDetailActivity;
        this.dialog = alertDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiResult<? extends BaseResponse> apiResult) {
        onResult(apiResult);
        return Unit.INSTANCE;
    }

    public final void onResult(ApiResult<? extends BaseResponse> apiResult) {
        CommonUtilsKt.hideLoader(this.activity);
        // A result that is neither Error nor Success only hides the loader.
        if (apiResult instanceof ApiResult.Error) {
            String title = this.activity.getString(2131953251);
            String message = this.activity.getString(2131952779);
            CommonUtilsKt.showAlertDialog(this.activity, title, null, null, message, null, null, 54);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((ApiResult.Success) apiResult).data;
            if (response.getStatus() == 200) {
                this.dialog.dismiss();
                // Continue on the main thread after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityUiTask(4, this.activity, response), 500L);
            } else {
                CommonUtilsKt.showMessage(this.activity, response.getMessage(), true, true);
            }
        }
    }

}
