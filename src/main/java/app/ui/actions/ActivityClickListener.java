/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a
 * target object and an integer action id, and onClick switches on that id, casts the target to the
 * type that case expects and runs that screen's step. The steps are reset-password validation and
 * submission, back navigation, opening or dismissing dialogs, returning filter choices to the
 * caller, moving on after a member is chosen, and a synthetic tap. The id and the target must
 * belong together, because a mismatched pair throws ClassCastException at click time. Id 4,
 * negative ids and every id above 10 fall to the default branch, which treats the target as a
 * LabListActivity.
 */
package app.ui.actions;

import app.consultation3.DoctorDetailDialog;
import app.consultation3.SignatureDialog;
import app.consultation3.StatusDialog;
import app.patient.select.PatientPickerDialog;
import app.support.CommonUtilsKt;
import app.ui.callbacks.DispatchRunnable2;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.SortItem;
import com.ixrevio.ui.auth.resetPassword.ResetPasswordActivity;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.consultation.WhoNeedsUsActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.lab.LabListActivity;
import com.ixrevio.ui.settings.ChangePasswordActivity;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public final class ActivityClickListener implements View.OnClickListener {
   /**
    * Picks the switch case in onClick and is fixed once the listener is built.
    */
   public final int actionId;
   /**
    * Object the chosen case acts on; each case casts it to its own screen, dialog or view holder
    * type.
    */
   public final Object target;

   /**
    * Takes the target before the action id, the reverse of the field order, and checks neither, so
    * a wrong combination only shows up when the view is clicked.
    */
   public ActivityClickListener(Object target, int kind) {
      this.actionId = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.actionId) {
         // Checks run in a fixed order and only the first failing rule shows a message: new
         // password starts or ends with a space, is empty after trimming, or is under 8 characters
         // after trimming; then the confirm password starts or ends with a space, is empty, or
         // differs from the new one. For example, " abcdefgh" stops at the first check, while
         // "abcd efgh" passes the space checks, trims to 9 characters and goes on.
         case 0: {
            ResetPasswordActivity activity = (ResetPasswordActivity) target;
            if (!StringsKt.startsWith(activity.getNewPassword(), " ", false) && !StringsKt.endsWith(activity.getNewPassword(), " ", false)) {
               if (StringsKt.trim(activity.getNewPassword()).toString().length() == 0) {
                  CommonUtilsKt.showMessage(activity, activity.getString(2131952607), false, false);
               } else if (StringsKt.trim(activity.getNewPassword()).toString().length() < 8) {
                  // Reached when the trimmed new password has 1 to 7 characters.
                  CommonUtilsKt.showMessage(activity, activity.getString(2131952714), false, false);
               } else if (!StringsKt.startsWith(activity.getConfirmPassword(), " ", false)
                     && !StringsKt.endsWith(activity.getConfirmPassword(), " ", false)) {
                  if (StringsKt.trim(activity.getConfirmPassword()).toString().length() == 0) {
                     CommonUtilsKt.showMessage(activity, activity.getString(2131952588), false, false);
                  } else if (!Intrinsics.areEqual(StringsKt.trim(activity.getNewPassword()).toString(),
                        StringsKt.trim(activity.getConfirmPassword()).toString())) {
                     CommonUtilsKt.showMessage(activity, activity.getString(2131952606), false, false);
                  } else {
                     // Every check passed; the trimmed values, not the raw field text, are sent
                     // together with the activity's email, dial code, mobile, type and otp.
                     String type = activity.type;
                     String otp = activity.otp;
                     String password = StringsKt.trim(activity.getNewPassword()).toString();
                     String confirmPassword = StringsKt.trim(activity.getConfirmPassword()).toString();
                     // The loading indicator shown here is hidden by ResetPasswordResultCallback
                     // when it handles the result.
                     CommonUtilsKt.showLoading(activity, null, 0.0F, 3);
                     activity.viewModel.getValue();
                     LiveData result = activity.getAuthViewModel().resetPassword(activity.email, activity.dialCode,
                           activity.mobile, type, otp, password, confirmPassword);
                     // The activity is the lifecycle owner, and the observer is given a
                     // ResetPasswordResultCallback bound to this same activity.
                     result.observe(activity, new com.ixrevio.ui.auth.resetPassword.ResetPasswordStateObserver(new ResetPasswordResultCallback(activity)));
                  }
               } else {
                  // Reached when the confirm password starts or ends with a space.
                  CommonUtilsKt.showMessage(activity, activity.getString(2131951845), false, false);
               }
            } else {
               // Reached when the new password starts or ends with a space; the confirm password
               // is not looked at in that case.
               CommonUtilsKt.showMessage(activity, activity.getString(2131951847), false, false);
            }
            break;
         }
         case 1: {
            ReportAccidentActivity activity = (ReportAccidentActivity) target;
            // With the settings extra set, back starts a fresh HomeActivity carrying the same
            // flag, and finishAffinity closes this activity and those below it with the same
            // affinity; without it, the normal back handling runs.
            if (activity.getIntent().getBooleanExtra("settings", false)) {
               activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("settings", true));
               activity.finishAffinity();
            } else {
               activity.getOnBackPressedDispatcher().onBackPressed();
            }
            break;
         }
         case 2: {
            ChangePasswordActivity activity = (ChangePasswordActivity) target;
            activity.getOnBackPressedDispatcher().onBackPressed();
            break;
         }
         case 3: {
            InsuranceProductFormActivity.MembersAdapter.MemberViewHolder holder =
                  (InsuranceProductFormActivity.MembersAdapter.MemberViewHolder) target;
            ((CheckBox) holder.binding.onUndelivered).performClick();
            break;
         }
         case 5: {
            SignatureDialog dialog = (SignatureDialog) target;
            dialog.dismiss();
            break;
         }
         case 6: {
            ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) target;
            // Each click creates and shows a new SignatureDialog under the tag "signature".
            new SignatureDialog().show(activity.getSupportFragmentManager(), "signature");
            break;
         }
         case 7: {
            StatusDialog statusDialog = (StatusDialog) target;
            Integer[] statuses = {0, 1};
            // Status 0 or 1 leads to a DoctorDetailDialog. Any other status dismisses the alert
            // and then runs tracker, in that order.
            if (ArraysKt.contains(statuses, statusDialog.state)) {
               // The DoctorDetailDialog gets the status dialog's activity and Glide requests, plus
               // a DispatchRunnable2 built from the status dialog with kind 25.
               DispatchRunnable2 action = new DispatchRunnable2(statusDialog, 25);
               new DoctorDetailDialog(statusDialog.activity, statusDialog.glideRequests, action);
            } else {
               statusDialog.dialog.dismiss();
               statusDialog.tracker.run();
            }
            break;
         }
         // Reads the three adapters' selections into the activity's fields, copies them with
         // availability and location into a result intent, then finishes. A missing adapter gives
         // an empty string for its field.
         case 8: {
            FilterActivity activity = (FilterActivity) target;
            FilterActivity.SortAdapter sortAdapter = activity.sortByAdapter;
            activity.sortBy = sortAdapter != null ? sortAdapter.selectedIdsAsString() : "";
            FilterActivity.SortAdapter myDoctorsAdapter = activity.myDoctorsAdapter;
            String myDoctors;
            if (myDoctorsAdapter != null) {
               // Keeps only the first selected doctor's id, while sortBy and language use
               // selectedIdsAsString; for example, selections at positions 2 and 5 give the id of
               // the item at position 2.
               ArrayList<SortItem> selectedItems = new ArrayList<>();
               List<SortItem> items = myDoctorsAdapter.items;
               int size = items.size();
               for (int i = 0; i < size; i++) {
                  SortItem item = items.get(i);
                  if (item.getSelected()) {
                     selectedItems.add(item);
                  }
               }
               if (selectedItems.isEmpty()) {
                  myDoctors = "";
               } else {
                  myDoctors = selectedItems.get(0).getId();
               }
               // Covers a null id on the first selected item, so the myDoctors extra is never
               // null.
               if (myDoctors == null) {
                  myDoctors = "";
               }
            } else {
               myDoctors = "";
            }
            activity.myDoctors = myDoctors;
            FilterActivity.SortAdapter languageAdapter = activity.languageAdapter;
            activity.language = languageAdapter != null ? languageAdapter.selectedIdsAsString() : "";
            Intent intent = new Intent();
            intent.putExtra("isAvailable", activity.availability);
            intent.putExtra("sortBy", activity.sortBy);
            intent.putExtra("myDoctors", activity.myDoctors);
            intent.putExtra("location", activity.location);
            intent.putExtra("language", activity.language);
            // -1 is Activity.RESULT_OK; the caller receives the five extras put on this intent.
            activity.setResult(-1, intent);
            activity.finish();
            break;
         }
         case 9: {
            WhoNeedsUsActivity activity = (WhoNeedsUsActivity) target;
            // Clicks from views with any other id do nothing.
            if (view.getId() == 2131362069) {
               // A negative member id shows a message instead of opening ChooseDocActivity; an id
               // of zero or above passes the selected member as the "member" extra.
               if (activity.selectedMember.getId() < 0) {
                  CommonUtilsKt.showMessage(activity, activity.getString(2131953079), false, false);
               } else {
                  Timber.d("selectedItem.member is %s", activity.selectedMember);
                  Intent intent = new Intent(activity, ChooseDocActivity.class);
                  intent.putExtra("member", activity.selectedMember);
                  activity.startActivity(intent);
               }
            }
            break;
         }
         case 10: {
            // Simulates a tap in the middle of the view with a down and an up event.
            PatientPickerDialog picker = (PatientPickerDialog) target;
            long currentTimeMillis = System.currentTimeMillis();
            // Width and height are halved in integer arithmetic before becoming floats, so a
            // 301-pixel width gives x = 150.0.
            float downX = picker.binding.searchField.getWidth() / 2;
            // Both events share one down time and event time, so the pair reads as an instant tap;
            // the final 0 is the meta state.
            MotionEvent downEvent = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, MotionEvent.ACTION_DOWN, downX,
                  picker.binding.searchField.getHeight() / 2, 0);
            picker.binding.searchField.dispatchTouchEvent(downEvent);
            float upX = picker.binding.searchField.getWidth() / 2;
            MotionEvent upEvent = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, MotionEvent.ACTION_UP, upX,
                  picker.binding.searchField.getHeight() / 2, 0);
            picker.binding.searchField.dispatchTouchEvent(upEvent);
            // The events are returned to the pool only after both have been dispatched.
            downEvent.recycle();
            upEvent.recycle();
            break;
         }
         default: {
            // Same settings-aware back handling as case 1, here for a LabListActivity.
            LabListActivity activity = (LabListActivity) target;
            if (activity.getIntent().getBooleanExtra("settings", false)) {
               activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("settings", true));
               activity.finishAffinity();
            } else {
               activity.getOnBackPressedDispatcher().onBackPressed();
            }
         }
      }

   }
}
