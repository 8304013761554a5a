/*
 * Handles the logout request's result for ProfileActivity. Errors and non-200 statuses only show a
 * message. On status 200 it wipes the "AuthPrefs" preferences, resets the in-memory session and
 * the switched header, and cancels all notifications. It then starts LoginActivity with added
 * flags and finishes the activities of this affinity, so no screen of the signed-in session stays
 * behind.
 */
package app.auth;

import android.content.Intent;
import android.content.SharedPreferences;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.App;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.login.LoginActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public final class LogoutResponseHandler extends Lambda implements Function1 {
   public final ProfileActivity activity;

   public LogoutResponseHandler(ProfileActivity activity) {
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
            int v = ProfileActivity.DEFAULT_VALUE;
            // The indicator is shown again for the teardown below and is not hidden before
            // finishAffinity.
            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
            SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // clear removes every key in the AuthPrefs file, and apply commits it in the
            // background without blocking the UI thread.
            sharedPreferences.edit().clear().apply();
            // App.clear forgets the in-memory session: the API client, the profile and the
            // switched member.
            activity.getApp().clear();
            App app = activity.getApp();
            // A fresh empty HeaderData replaces the switched header, so later reads of it do not
            // find the previous member's data.
            SwitchProfileResponse.HeaderData data = new SwitchProfileResponse.HeaderData();
            app.switchedHeader = data;
            NotificationManagerCompat.from(activity).cancelAll();
            // Restart at the login screen as a new task
            ArrayList<Intent> list = new ArrayList<>();
            list.add(new Intent(activity, LoginActivity.class));
            if (list.isEmpty()) {
               throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
            }
            Intent[] intents = list.toArray(new Intent[0]);
            // Only the first intent is copied and given the extra flags, which are added to the
            // flags it already has.
            intents[0] = new Intent(intents[0]).addFlags(268484608);
            // If startActivities reports failure, the last intent is started alone with one added
            // flag as a fallback.
            if (!ContextCompat.startActivities(activity, intents, null)) {
               Intent intent = new Intent(intents[intents.length - 1]);
               intent.addFlags(268435456);
               activity.startActivity(intent);
            }
            // finishAffinity closes this activity and those below it in the same task that share
            // its affinity.
            activity.finishAffinity();
         } else {
            CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
         }
      }
      return Unit.INSTANCE;
   }
}
