/*
 * Runnable that fills profile form fields from loaded profile data, with the work chosen by the
 * construction index. An index of 0 writes the name into companyInput. Any other value writes the
 * birth date into dobInput and then shows or hides helpIcon depending on that date.
 */
package app.auth;

import app.ui.binding.RegistrationFormBinding;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameAndBirthDateUpdater implements Runnable {
   public final int index;
   public final ProfileActivity activity;
   public final ProfileResponse.ProfileResponseData profileData;

   public NameAndBirthDateUpdater(ProfileActivity activity, ProfileResponse.ProfileResponseData profileData, int index) {
      this.index = index;
      this.activity = activity;
      this.profileData = profileData;
   }

   @Override
   public final void run() {
      ProfileResponse.ProfileResponseData profileData = this.profileData;
      int visible = 0;
      ProfileActivity activity = this.activity;
      RegistrationFormBinding binding;
      // Any index other than 0 takes the default branch.
      switch(this.index) {
      case 0:
         int v = ProfileActivity.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // A null profile data fails here, before any view is touched.
         Intrinsics.checkNotNullParameter(profileData, "$profileResponse");
         binding = activity.binding;
         if (binding != null) {
            binding.companyInput.setText(profileData.getName());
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
            binding.dobInput.setText(profileData.getBirthDate());
            // The binding is read again before the visibility change; a null here throws just as
            // the first read does.
            binding = activity.binding;
            if (binding != null) {
               // helpIcon stays at visibility 0 only when StringsKt.isBlank returns true for the birth
               // date; otherwise it is set to 8.
               if (!StringsKt.isBlank(profileData.getBirthDate())) {
                  // Example: a birth date of only spaces counts as blank and leaves helpIcon at 0,
                  // while "1990-04-12" sets it to 8.
                  visible = 8;
               }

               binding.helpIcon.setVisibility(visible);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }
   }
}
