/*
 * Handles the result of a verification request for VerificationActivity: after hiding loading it
 * shows errors and non-200 messages, and on status 200 sets the app profile's phone-verified value
 * to 1 before finishing with result code -1.
 */
package app.auth;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.VerificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerificationResultHandler extends Lambda implements Function1 {
   public final VerificationActivity activity;

   public VerificationResultHandler(VerificationActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object networkResult) {
      ApiResult result = (ApiResult)networkResult;
      VerificationActivity activity = this.activity;
      CommonUtilsKt.hideActivityLoading(activity);
      if (result instanceof ApiResult.Error) {
         CommonUtilsKt.showMessage(activity, ((ApiResult.Error)result).message, true, true);
      } else if (result instanceof ApiResult.Success) {
         BaseResponse response = (BaseResponse)((ApiResult.Success)result).data;
         if (response.getStatus() == 200) {
            // The in-memory profile is updated before finish, so it already reads as verified when
            // the result is delivered.
            activity.getApp().profile.setPhoneVerified(1);
            activity.setResult(-1);
            activity.finish();
         } else {
            CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
         }
      }
      return Unit.INSTANCE;
   }
}
