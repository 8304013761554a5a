/*
 * Handles the outcome of a reset-password request for one ResetPasswordActivity. It hides the
 * loading indicator, then shows the error message or the response message; a status of 200 also
 * sets RESULT_OK and closes the screen.
 */
package app.ui.actions;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.resetPassword.ResetPasswordActivity;

public final class ResetPasswordResultCallback extends Lambda implements Function1 {
   public final ResetPasswordActivity activity;

   public ResetPasswordResultCallback(ResetPasswordActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      ApiResult result = (ApiResult) value;
      ResetPasswordActivity activity = this.activity;
      CommonUtilsKt.hideLoading(activity);
      // Results of any other ApiResult type only hide the loading indicator.
      if (result instanceof ApiResult.Error) {
         CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
      } else if (result instanceof ApiResult.Success) {
         BaseResponse response = (BaseResponse) ((ApiResult.Success) result).data;
         // A Success whose body status is not 200 keeps the screen open and shows the server
         // message.
         if (response.getStatus() == 200) {
            CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
            activity.setResult(-1);
            activity.finish();
         } else {
            CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
         }
      }

      return Unit.INSTANCE;
   }
}
