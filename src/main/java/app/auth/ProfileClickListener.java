/*
 * Click listener for ProfileActivity whose action depends on the index given at construction: 0
 * opens the activity's third-choice dialog, and any other value launches
 * EditablePhoneVerificationActivity with the action "action_verification" through the activity's
 * imageLauncher.
 */
package app.auth;

import android.content.Intent;
import android.view.View;

import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class ProfileClickListener implements View.OnClickListener {
   public final int index;
   public final ProfileActivity activity;

   public ProfileClickListener(ProfileActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      ProfileActivity activity;
      ActivityResultLauncher<Intent> launcher;
      switch(this.index) {
      case 0:
         int v = ProfileActivity.DEFAULT_VALUE;
         activity = this.activity;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.showThirdChoiceDialog();
         break;
      default:
         int v1 = ProfileActivity.DEFAULT_VALUE;
         activity = this.activity;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         launcher = activity.imageLauncher;
         // If imageLauncher is still null the click does nothing and no intent is built.
         if (launcher != null) {
            Intent intent = new Intent(activity, EditablePhoneVerificationActivity.class);
            intent.setAction("action_verification");
            // The result comes back through the callback imageLauncher was registered with; null
            // means no launch options.
            launcher.launch(intent, null);
         }
      }

   }
}
