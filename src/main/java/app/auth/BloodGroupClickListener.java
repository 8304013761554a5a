package app.auth;

import android.content.DialogInterface;

import app.ui.binding.RegistrationFormBinding;
import com.ixrevio.ui.auth.ProfileActivity;

/**
 * Dialog item listener that copies the chosen entry of bloodGroups into the binding's nameInput
 * field.
 */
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
      Xb.k_2.f(activity, "this$0");
      String[] bloodGroups = this.bloodGroups;
      Xb.k_2.f(bloodGroups, "$bloodGroupArray");
      RegistrationFormBinding binding = activity.binding;
      if (binding != null) {
         // which must be a valid index into bloodGroups; an out-of-range value throws
         // ArrayIndexOutOfBoundsException.
         binding.nameInput.setText(bloodGroups[which]);
      } else {
         Xb.k_2.o("binding");
         throw null;
      }
   }
}
