/*
 * Receives each API result of the accident report submission and turns it into a dialog or a
 * message on the activity given at construction. It first dismisses the activity's dialog and then
 * branches. An error shows a confirm dialog built from string resources. A success shows either
 * the status-200 alert or the server message. Any other result kind only dismisses the dialog. It
 * returns Unit because it implements a one-argument Kotlin function.
 */
package app.accident.ui;

import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;


import android.app.Activity;
import android.content.Context;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;

public final class AccidentStateObserver extends Lambda
        implements Function1 {

    public final ReportAccidentActivity activity;

    public AccidentStateObserver(ReportAccidentActivity activity) {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException if the argument is not an ApiResult.
        ApiResult result = (ApiResult) p1;

        ReportAccidentActivity target = activity;

        // The dialog is dismissed before branching, so every outcome clears it, including result
        // kinds that neither branch handles.
        CommonUtilsKt.dismissActivityDialog((Activity) target);

        if (result instanceof ApiResult.Error) {
            String title = target.getString(2131952785);

            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

            String message = target.getString(2131953336);

            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

            String buttonText = target.getString(2131953223);

            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");

            CommonUtilsKt.showConfirmDialog(
                    (Activity) target,
                    title,
                    message,
                    null,
                    buttonText,
                    null,
                    null,
                    52
            );
        } else if (result instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((
                    ApiResult.Success) result).data;

            // Only status 200 counts as success. Its alert shows the server message, and its
            // button closes this activity.
            if (response.getStatus() == 200) {
                String title = target.getString(2131952390);
                String message = response.getMessage();
                String buttonText = target.getString(2131952779);

                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");

                CommonUtilsKt.showSimpleAlertDialog(
                        (androidx.appcompat.app.AppCompatActivity) target,
                        title,
                        message,
                        false,
                        buttonText,
                        (dialog, which) -> target.finish(),
                        12
                );
            } else {
                // Any status other than 200 shows the server message and leaves the screen open.
                CommonUtilsKt.showMessage((Context) target, response.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
