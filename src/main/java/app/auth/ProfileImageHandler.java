/*
 * Receives the retrieved image file, or null, for ProfileActivity: it sets the progress bar's
 * visibility to 8 in both cases and, only for a non-null file, stores the file in the auth view
 * model's imageFile value.
 */
package app.auth;

import java.io.File;

import app.ui.binding.RegistrationFormBinding;
import com.ixrevio.ui.auth.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileImageHandler extends Lambda implements Function1 {
   public final ProfileActivity activity;

   public ProfileImageHandler(ProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object retrievedFile) {
      File imageFile = (File)retrievedFile;
      ProfileActivity activity = this.activity;
      RegistrationFormBinding binding = activity.binding;
      if (binding != null) {
         binding.progressBar.setVisibility(8);
         // A null file leaves the previous imageFile value untouched.
         if (imageFile != null) {
            activity.getAuthViewModel().imageFile.setValue(imageFile);
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
