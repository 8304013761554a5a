/*
 * Runnable that fills one profile form field from loaded profile data, with the field chosen by
 * the index given at construction: 0 writes the marital status into the view bound as zipInput,
 * and any other value writes the occupation into titleInput.
 */
package app.auth;

import app.ui.binding.RegistrationFormBinding;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MaritalStatusOccupationUpdater implements Runnable {
   public final int index;
   public final ProfileActivity activity;
   public final ProfileResponse.ProfileResponseData profileData;

   public MaritalStatusOccupationUpdater(ProfileActivity activity, ProfileResponse.ProfileResponseData profileData, int index) {
      this.index = index;
      this.activity = activity;
      this.profileData = profileData;
   }

   @Override
   public final void run() {
      ProfileResponse.ProfileResponseData profileData = this.profileData;
      ProfileActivity activity = this.activity;
      RegistrationFormBinding binding;
      // Any index other than 0, negatives included, takes the default branch.
      switch(this.index) {
      case 0:
         int v = ProfileActivity.DEFAULT_VALUE;
         // The activity and profile data are checked for null first, so a null argument fails here
         // rather than at setText.
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(profileData, "$profileResponse");
         // Reading the binding before the activity has set it throws
         // UninitializedPropertyAccessException naming "binding"; the default branch behaves the
         // same way.
         binding = activity.binding;
         if (binding != null) {
            binding.zipInput.setText(profileData.getMaritalStatus());
            return;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      default:
         int v1 = ProfileActivity.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(profileData, "$profileResponse");
         binding = activity.binding;
         if (binding != null) {
            binding.titleInput.setText(profileData.getOccupation());
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }
   }
}
