package app.auth;

import java.io.File;

import app.ui.binding.RegistrationFormBinding;
import com.ixrevio.ui.auth.ProfileActivity;

public final class ProfileImageHandler extends Xb.l_2 implements Wb.l_2 {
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
         // The progress bar is hidden even when no file came back; only a non-null file is pushed
         // to the view model.
         binding.progressBar.setVisibility(8);
         if (imageFile != null) {
            activity.getAuthViewModel().imageFile.k(imageFile);
         }

         return Jb.D_2.a;
      } else {
         Xb.k_2.o("binding");
         throw null;
      }
   }
}
