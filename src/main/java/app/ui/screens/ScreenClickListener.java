/*
 * Holds a target object and an action id and, on click, casts the target to the type its case
 * expects and runs one screen-specific step. The steps are clearing a search field, forwarding a
 * click to a list row, opening a dropdown, going back, toggling consent, writing values to the
 * AuthPrefs preferences, or dismissing the patient picker and reporting the chosen patient. The
 * target must match the type the id expects, or the cast throws ClassCastException when the view
 * is clicked.
 */
package app.ui.screens;

import app.patient.select.PatientPickerAction;
import app.patient.select.PatientPickerDialog;
import quickactions.adapter.QuickActionAdapter;
import app.subscription.RenewSubscriptionDialog;
import app.timeline.TimelineFragment;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.documentsAndContracts.DocumentAndContractsActivity;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.searchPatient.SearchPatientActivity;
import com.ixrevio.ui.signature.CreateSignatureActivity;

import java.util.Date;
import com.bumptech.glide.RequestBuilder;

/**
 * Uses the same dispatch pattern as ActivityClickListener. Unlisted ids do nothing.
 */
public final class ScreenClickListener implements View.OnClickListener {
   public final int actionId;
   public final Object target;

   /**
    * Arguments arrive as target then id, and neither is checked.
    */
   public ScreenClickListener(Object target, int kind) {
      this.actionId = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.actionId) {
         case 0: {
            DocumentAndContractsActivity activity = (DocumentAndContractsActivity) target;
            activity.screen.searchInput.setText("");
            break;
         }
         case 1: {
            QuickActionAdapter.OwnerViewHolder holder = (QuickActionAdapter.OwnerViewHolder) target;
            // callOnClick runs only the row root's attached click listener, without performClick's
            // sound and accessibility event, so both holder types act as if the row was tapped.
            holder.getBinding().root.callOnClick();
            break;
         }
         case 2: {
            QuickActionAdapter.DoctorViewHolder holder = (QuickActionAdapter.DoctorViewHolder) target;
            holder.getBinding().root.callOnClick();
            break;
         }
         case 3: {
            ReportAccidentActivity activity = (ReportAccidentActivity) target;
            // Shows the etType dropdown on click without waiting for typed input.
            activity.screen.etType.showDropDown();
            break;
         }
         case 4: {
            SearchPatientActivity activity = (SearchPatientActivity) target;
            // Same settings-flag handling as ActivityClickListener uses for
            // ReportAccidentActivity: a fresh HomeActivity plus finishAffinity, or ordinary back.
            if (activity.getIntent().getBooleanExtra("settings", false)) {
               activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("settings", true));
               activity.finishAffinity();
            } else {
               activity.getOnBackPressedDispatcher().onBackPressed();
            }
            break;
         }
         case 5: {
            InsuranceProductConsentActivity activity = (InsuranceProductConsentActivity) target;
            // Each click flips isConsentGiven and loads the drawable for the new value into
            // ivLoading, so two clicks leave both the flag and the image where they started.
            activity.isConsentGiven = !activity.isConsentGiven;
            RequestBuilder request = activity.getGlideRequests().load(activity.isConsentGiven ? 2131230877 : 2131230903);
            request.into(activity.binding.ivLoading);
            break;
         }
         case 6: {
            InsuranceProductFormActivity activity = (InsuranceProductFormActivity) target;
            activity.getOnBackPressedDispatcher().onBackPressed();
            break;
         }
         case 7: {
            CreateSignatureActivity activity = (CreateSignatureActivity) target;
            activity.getOnBackPressedDispatcher().onBackPressed();
            break;
         }
         case 8: {
            RenewSubscriptionDialog dialog = (RenewSubscriptionDialog) target;
            Context context = dialog.requireContext();
            // Mode 0 is MODE_PRIVATE; apply writes the empty value asynchronously, so the dialog
            // closes without waiting for the disk write.
            SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
            sharedPreferences.edit().putString("should_renew_subscription", "").apply();
            dialog.dismiss();
            break;
         }
         case 9: {
            TimelineFragment fragment = (TimelineFragment) target;
            Context context = fragment.requireContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
            // Stores the current time in milliseconds since the epoch under
            // topic_info_validation_time, then stops any animation on progressBar and hides the
            // card (8, GONE).
            long time = new Date().getTime();
            sharedPreferences.edit().putLong("topic_info_validation_time", time).apply();
            fragment.binding.progressBar.clearAnimation();
            fragment.binding.cardView.setVisibility(8);
            break;
         }
         case 10: {
            ChooseSpecialistActivity activity = (ChooseSpecialistActivity) target;
            // Calls onBackPressed on the activity directly, where the other back cases go through
            // the OnBackPressedDispatcher.
            activity.onBackPressed();
            break;
         }
         case 11: {
            InsuranceProductPaymentActivity activity = (InsuranceProductPaymentActivity) target;
            activity.getOnBackPressedDispatcher().onBackPressed();
            break;
         }
         case 12: {
            PatientPickerDialog dialog = (PatientPickerDialog) target;
            // The dialog is dismissed first; then onPatientSelected is invoked with SelectAction
            // and whatever selectedPatient holds at that moment.
            dialog.dismiss();
            PatientPickerAction.SelectAction action = PatientPickerAction.SelectAction.INSTANCE;
            Patient patient = dialog.selectedPatient;
            ((Function2) dialog.onPatientSelected).invoke(action, patient);
            break;
         }
      }

   }
}
