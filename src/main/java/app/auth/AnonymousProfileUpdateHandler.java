/*
 * Handles the network result of an anonymous-profile edit for AnonymousProfileActivity as a
 * one-argument Kotlin function. It hides the loading indicator first. It then shows the error
 * message, or on status 200 copies the returned anonymous data into the app's shared state and
 * closes the activity with result code -1. Whether the app reports a switched profile decides
 * which shared object receives the data.
 */
package app.auth;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.anonymous.anonymousEditProfile.AnonymousEditProfileReponse;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnonymousProfileUpdateHandler extends Lambda implements Function1 {
   public final AnonymousProfileActivity activity;

   public AnonymousProfileUpdateHandler(AnonymousProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object networkResult) {
      ApiResult result = (ApiResult)networkResult;
      AnonymousProfileActivity activity = this.activity;
      CommonUtilsKt.hideActivityLoading(activity);
      if (result instanceof ApiResult.Error) {
         CommonUtilsKt.showMessage(activity, ((ApiResult.Error)result).message, false, false);
      } else if (result instanceof ApiResult.Success) {
         AnonymousEditProfileReponse response = (AnonymousEditProfileReponse)((ApiResult.Success)result).data;
         // Any other status only shows the server's message; nothing is stored and the activity
         // stays open.
         if (response.getStatus() == 200) {
            // With a switched profile only the image and name go onto the switched header;
            // otherwise the whole anonymous data object replaces the profile's anonymous array.
            if (activity.getApp().isSwitchedProfile()) {
               activity.getApp().switchedHeader.getData().setAnonymousProfileImage(response.getAnonymousData().getProfileImage());
               activity.getApp().switchedHeader.getData().setAnonymousName(response.getAnonymousData().getName());
            } else {
               activity.getApp().profile.setAnonymousArray(response.getAnonymousData());
            }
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
