/*
 * One-argument function built by ProfileRefreshHandler: when invoked with profile data it shows
 * the stored response's message and closes ProfileActivity with result code -1; the profile data
 * itself is only null-checked.
 */
package app.auth;

import app.support.CommonUtilsKt;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateFinisher extends Lambda implements Function1 {
   public final ProfileActivity activity;
   public final BaseResponse response;

   public ProfileUpdateFinisher(ProfileActivity activity, BaseResponse response) {
      super(1);
      this.activity = activity;
      this.response = response;
   }

   @Override
   public final Object invoke(Object profileData) {
      // A null argument throws here, before any message is shown or the activity is finished.
      Intrinsics.checkNotNullParameter((ProfileResponse.ProfileResponseData)profileData, "it");
      CommonUtilsKt.showMessage(this.activity, this.response.getMessage(), true, false);
      ProfileActivity activity = this.activity;
      activity.setResult(-1);
      activity.finish();
      return Unit.INSTANCE;
   }
}
