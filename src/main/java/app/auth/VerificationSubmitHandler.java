package app.auth;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.VerificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the response to the verification request. Unlike the other handlers it never calls
 * hideActivityLoading; a verified code goes on to registerUser, as a Firebase sign-in does.
 */
public final class VerificationSubmitHandler extends Lambda implements Function1 {
   public final VerificationActivity activity;

   public VerificationSubmitHandler(VerificationActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object response) {
      ApiResult result = (ApiResult)response;
      boolean failed = result instanceof ApiResult.Error;
      VerificationActivity activity = this.activity;
      if (failed) {
         CommonUtilsKt.showMessage(activity, ((ApiResult.Error)result).message, true, true);
      } else if (result instanceof ApiResult.Success) {
         BaseResponse baseResponse = (BaseResponse)((ApiResult.Success)result).data;
         if (baseResponse.getStatus() == 200) {
            int v = VerificationActivity.DEFAULT_VALUE;
            activity.registerUser();
         } else {
            CommonUtilsKt.showMessage(activity, baseResponse.getMessage(), true, true);
         }
      }
      return Unit.INSTANCE;
   }
}
