/*
 * Handles the profile update request's result for ProfileActivity. After hiding loading it shows
 * errors and non-200 messages. On status 200 it calls the activity's me method with false and a
 * ProfileUpdateFinisher holding this response; when invoked, that finisher shows the message and
 * closes the activity.
 */
package app.auth;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshHandler extends Lambda implements Function1 {
   public final ProfileActivity activity;

   public ProfileRefreshHandler(ProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object networkResult) {
      ApiResult result = (ApiResult)networkResult;
      ProfileActivity activity = this.activity;
      CommonUtilsKt.hideActivityLoading(activity);
      if (result instanceof ApiResult.Error) {
         CommonUtilsKt.showMessage(activity, ((ApiResult.Error)result).message, true, true);
      } else if (result instanceof ApiResult.Success) {
         BaseResponse response = (BaseResponse)((ApiResult.Success)result).data;
         if (response.getStatus() == 200) {
            // The response is carried into the finisher, so its message is shown there rather than
            // here.
            activity.me(false, new ProfileUpdateFinisher(activity, response));
         } else {
            CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
         }
      }
      return Unit.INSTANCE;
   }
}
