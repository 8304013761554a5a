/*
 * Takes each activation ApiResult passed to invoke and shows its outcome on the product activation
 * screen. It first hides the progress dialog, then picks a dialog by result type. An Error, or a
 * Success whose response status is not 200, goes to the shared showAlertDialog helper with a
 * resource title and the message text. A 200 Success instead shows a non-cancelable Material
 * dialog with the response message and an OK button.
 */
package app.activation;


import app.callbacks2.ActivityDialogClickListener;
import app.lab.status.WrappedAction;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.callbacks3.MultiActionLambda;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.activation.ProductActivationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivationResultHandler extends Lambda implements Function1 {
    public final ProductActivationActivity activity;

    public ActivationResultHandler(ProductActivationActivity productActivationActivity) {
        super(1);
        this.activity = productActivationActivity;
    }

    @Override
    public final Object invoke(Object state) {
        ApiResult result = (ApiResult) state;
        ProductActivationActivity $this$observe = this.activity;
        // This runs before any branch, so the progress dialog is hidden for every result. That
        // includes a result that is neither Error nor Success, which then shows nothing else.
        CommonUtilsKt.hideProgressDialog($this$observe);
        if (result instanceof ApiResult.Error) {
            String title = $this$observe.getString(2131952166);
            String message = ((ApiResult.Error) result).message;
            // Throws a null-pointer error if the resource lookup gave null, before the title
            // reaches the helper.
            Intrinsics.checkNotNull(title);
            WrappedAction action = new WrappedAction($this$observe, 6);
            // The arguments have the same shape as in the non-200 branch below. Only the action
            // object differs: WrappedAction with 6 here, MultiActionLambda with 4 there.
            CommonUtilsKt.showAlertDialog(this.activity, title, message, null, null, null, action, 28);
        } else if (result instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((ApiResult.Success) result).data;
            // Only status 200 counts as success. A Success carrying, for example, status 400 falls
            // to the else branch and is shown like an error.
            if (response.getStatus() == 200) {
                String message = response.getMessage();
                // setCancelable(false) stops back presses and outside taps from dismissing the
                // dialog, so the OK button is the only way to close it.
                new MaterialAlertDialogBuilder($this$observe, R.style.builder_2)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, new ActivityDialogClickListener($this$observe, 1))
                        .show();
            } else {
                String title = $this$observe.getString(2131952166);
                String message = response.getMessage();
                Intrinsics.checkNotNull(title);
                MultiActionLambda action = new MultiActionLambda($this$observe, 4);
                CommonUtilsKt.showAlertDialog(this.activity, title, message, null, null, null, action, 28);
            }
        }
        return Unit.INSTANCE;
    }
}
