/*
 * Handles the result of a phone verification request for VerificationActivity: after hiding the
 * loading indicator it shows any error, finishes the activity with result code -1 on status 200,
 * and otherwise shows the server's message while staying open.
 */
package app.auth;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.VerificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneVerifiedHandler extends Lambda implements Function1 {
   public final VerificationActivity activity;

   public PhoneVerifiedHandler(VerificationActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object networkResult) {
      ApiResult result = (ApiResult)networkResult;
      VerificationActivity activity = this.activity;
      CommonUtilsKt.hideActivityLoading(activity);
      if (result instanceof ApiResult.Error) {
         // Messages here are shown with both boolean flags false, whereas
         // VerificationResultHandler passes true for both.
         CommonUtilsKt.showMessage(activity, ((ApiResult.Error)result).message, false, false);
      } else if (result instanceof ApiResult.Success) {
         BaseResponse response = (BaseResponse)((ApiResult.Success)result).data;
         if (response.getStatus() == 200) {
            activity.setResult(-1);
            activity.finish();
         } else {
            CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
         }
      }
      return Unit.INSTANCE;
   }
}
