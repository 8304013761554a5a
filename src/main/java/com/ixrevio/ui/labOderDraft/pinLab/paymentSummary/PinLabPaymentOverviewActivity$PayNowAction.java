/*
 * Runs when the user chooses to pay on PinLabPaymentOverviewActivity. It adds the lab price to the
 * home-visit charge, using the same rules the activity uses for its total line. A zero total books
 * the lab order at once through DraftLaboratoryFlow and hands the LiveData result to
 * PaymentResultObserver. Any other total opens PayViaActivity through the activity's
 * payViaLauncher, whose registered callback handles the payment result. It needs pinLab to be set
 * before it runs, which the activity does in onCreate.
 */
package com.ixrevio.ui.labOderDraft.pinLab.paymentSummary;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.ui.consultation.PayViaActivity;

import app.payment.DraftLaboratoryFlowKt;
import app.payment.PaymentRepository;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.LambdaObserver;

import pinlab.PaymentResultObserver;

public final class PinLabPaymentOverviewActivity$PayNowAction extends Lambda implements Function0 {
   public final PinLabPaymentOverviewActivity activity;

   public PinLabPaymentOverviewActivity$PayNowAction(PinLabPaymentOverviewActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      PinLabPaymentOverviewActivity activity = this.activity;
      PinLab lab = activity.pinLab;
      if (lab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinLab");
         throw null;
      }

      // A free lab contributes no lab fee, even if its price string holds a number.
      boolean freeLab = lab.isFreeLab();
      int labComesToYouFee = 0;
      int pinLabFee;
      if (!freeLab) {
         lab = activity.pinLab;
         if (lab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            throw null;
         }

         // getPrice returns a string; a value that is not a whole number, such as "15.5" or "",
         // parses to null and is counted as 0.
         Integer parsedPrice = StringsKt.toIntOrNull(lab.getPrice());
         if (parsedPrice != null) {
            pinLabFee = parsedPrice;
         } else {
            pinLabFee = 0;
         }
      } else {
         pinLabFee = 0;
      }

      Integer option = activity.labOrderOption;
      // Option 2 adds the profile's mobile lab charge, or 2000 when the profile has none, to the
      // amount due.
      if (option != null && option.intValue() == 2) {
         Integer labComesToYouCharges = activity.getApp().profile.getMobileLabCharges();
         labComesToYouFee = labComesToYouCharges != null ? labComesToYouCharges.intValue() : 2000;
      }

      // Example: a free lab with option 1 gives 0 + 0, so the order is booked directly; a lab
      // priced "1500" with option 2 and no profile charge gives 1500 + 2000 = 3500, so the user is
      // sent to pay.
      if (pinLabFee + labComesToYouFee == 0) {
         // Nothing to pay: book the lab order directly
         Integer optionValue = activity.labOrderOption;
         // Throws if labOrderOption was never set, which happens when the launch intent was
         // missing.
         Intrinsics.checkNotNull(optionValue);
         int labOrderOption = optionValue;
         PinLab orderedLab = activity.pinLab;
         if (orderedLab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            throw null;
         }

         // Shows a loading indicator on the activity while the booking request runs.
         CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
         PaymentRepository paymentViewModel = (PaymentRepository) activity.viewModel.getValue();
         String patientId = activity.getApp().getUserId();
         String transactionId = activity.transactionId;
         String labOrderId = String.valueOf(orderedLab.getId());
         String labs = orderedLab.getCode();
         Intrinsics.checkNotNullParameter(transactionId, "transactionId");
         Intrinsics.checkNotNullParameter(patientId, "patientId");
         Intrinsics.checkNotNullParameter(labOrderId, "labOrderId");
         Intrinsics.checkNotNullParameter(labs, "labs");
         // Only the patient, transaction, lab id, option and lab code are filled in; every
         // payment-detail argument is blank or 0.0, because no payment was taken.
         LiveData result = DraftLaboratoryFlowKt.DraftLaboratoryFlow(patientId, transactionId, labOrderId, labOrderOption, labs,
               "", "", "", "", "", "", 0.0, "", 0.0, "", "");
         PaymentResultObserver resultObserver = new PaymentResultObserver(activity);
         // Observing with the activity as lifecycle owner stops updates to PaymentResultObserver
         // once the activity is destroyed.
         result.observe(activity, new LambdaObserver(resultObserver));
      } else {
         Intent intent = new Intent(activity, PayViaActivity.class);
         // The extras tell PayViaActivity what is being paid for, value 2, along with the order
         // option and the selected lab.
         intent.putExtra("payment_for", 2);
         intent.putExtra("labOrderOption", activity.labOrderOption);
         PinLab selectedLab = activity.pinLab;
         if (selectedLab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            throw null;
         }

         intent.putExtra("lab", selectedLab);
         activity.payViaLauncher.launch(intent);
      }

      return Unit.INSTANCE;
   }
}
