/*
 * List dialog listener that writes the tapped blood group into the profile form; the item index
 * `which` picks the string from the array given at construction.
 */
package app.auth;

import android.content.DialogInterface;

import app.ui.binding.RegistrationFormBinding;
import com.ixrevio.ui.auth.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BloodGroupClickListener implements DialogInterface.OnClickListener {
   public final ProfileActivity activity;
   public final String[] bloodGroups;

   public BloodGroupClickListener(ProfileActivity activity, String[] bloodGroups) {
      this.activity = activity;
      this.bloodGroups = bloodGroups;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int v = ProfileActivity.DEFAULT_VALUE;
      ProfileActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      String[] bloodGroups = this.bloodGroups;
      Intrinsics.checkNotNullParameter(bloodGroups, "$bloodGroupArray");
      RegistrationFormBinding binding = activity.binding;
      // If the activity's binding was never set, an UninitializedPropertyAccessException naming
      // "binding" is thrown instead.
      if (binding != null) {
         // `which` must be a valid index into bloodGroups, or ArrayIndexOutOfBoundsException is
         // thrown; the text goes into the view bound as nameInput.
         binding.nameInput.setText(bloodGroups[which]);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
