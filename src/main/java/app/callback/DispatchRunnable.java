/*
 * Runs deferred UI work for several screens, with one kind per screen. Kind 3 runs a guarded
 * callback for a doctor screen, kind 4 fills an SMS code into a pin field, kind 5 sets up a
 * country picker on a family member form, and kind 12 copies profile notes into an address field.
 * Each instance carries its kind with a matching target and payload, and run() does nothing for a
 * kind without a case.
 */
package app.callback;

import app.family.data.TapClickListener;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.RegistrationFormBinding;

import android.app.Activity;

import com.google.firebase.auth.PhoneAuthCredential;
import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One Runnable serving many unrelated callbacks. The value of kind selects the branch, and that
 * branch decides how target and payload are cast. Objects that do not match the casts for their
 * kind fail with ClassCastException when run() is called. The library-internal kinds R8 merged in
 * stand in DispatchRunnableLibraryCases.
 */
public final class DispatchRunnable implements Runnable {
   /**
    * Picks the case in run(): 3, 4, 5 or 12. Other values are accepted and do nothing.
    */
   public final int kind;
   public final Object target;
   /**
    * The callback for kind 3, a phone credential for 4, family member data for 5, or profile data
    * for 12.
    */
   public final Object payload;

   public DispatchRunnable(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Shortcut for kind 3; the callback is cast to Lambda here, so a Function0 that is not a Lambda
    * fails at construction rather than in run().
    */
   public DispatchRunnable(DoctorDetailActivity activity, Function0 callbackNo) {
      this.kind = 3;
      this.target = activity;
      this.payload = (Lambda)callbackNo;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 3: {
            int defaultValue = DoctorDetailActivity.DEFAULT_VALUE;
            Activity doctorActivity = (DoctorDetailActivity)this.target;
            Intrinsics.checkNotNullParameter(doctorActivity, "this$0");
            Lambda callbackNo = (Lambda)this.payload;
            Intrinsics.checkNotNullParameter(callbackNo, "$callbackNo");
            // Skips the callback once the activity is finishing or destroyed, so a late run does
            // not act on a closed screen.
            if (!doctorActivity.isFinishing() && !doctorActivity.isDestroyed()) {
               ((Function0)callbackNo).invoke();
            }
            break;
         }
         case 4: {
            EditablePhoneVerificationActivity verificationActivity = (EditablePhoneVerificationActivity)this.target;
            PhoneAuthCredential credential = (PhoneAuthCredential)this.payload;
            Intrinsics.checkNotNullParameter(verificationActivity, "this$0");
            Intrinsics.checkNotNullParameter(credential, "$credential");
            PhoneLoginBinding phoneBinding = verificationActivity.binding;
            if (phoneBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Copies the credential's SMS code into the pin field.
            phoneBinding.pinEntry.setText((CharSequence)credential.getSmsCode());
            break;
         }
         case 5: {
            AddFamilyMemberActivity familyActivity = (AddFamilyMemberActivity)this.target;
            ViewFamilyMemberResponse.ViewFamilyMemberResponseData data = (ViewFamilyMemberResponse.ViewFamilyMemberResponseData)this.payload;
            Intrinsics.checkNotNullParameter(familyActivity, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            ProfileFormBinding familyBinding = familyActivity.binding;
            if (familyBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The country is chosen by the name code stored in the member data.
            familyBinding.countryPicker.setCountryForNameCode(data.getCountryCode());
            // binding is read and checked again before its second use.
            familyBinding = familyActivity.binding;
            if (familyBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The picker's click handling is replaced only after the country has been set.
            TapClickListener pickListener = new TapClickListener(0);
            familyBinding.countryPicker.overrideClickListener(pickListener);
            break;
         }
         case 12: {
            int defaultValue = ProfileActivity.DEFAULT_VALUE;
            ProfileActivity profileActivity = (ProfileActivity)this.target;
            ProfileResponse.ProfileResponseData profileResponse = (ProfileResponse.ProfileResponseData)this.payload;
            Intrinsics.checkNotNullParameter(profileActivity, "this$0");
            Intrinsics.checkNotNullParameter(profileResponse, "$profileResponse");
            RegistrationFormBinding profileBinding = profileActivity.binding;
            if (profileBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               // The address field is filled from the profile's extra notes.
               profileBinding.addressInput.setText((CharSequence)profileResponse.getExtraNotes());
            }
            break;
         }
      }
   }
}
