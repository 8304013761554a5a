/*
 * Shows a checkout summary for one insurance product that arrives as a parcelled model in the
 * launching Intent. onCreate builds the view binding, failing fast if any required child view is
 * missing, then sets the content view and registers an activity-result launcher. It wires the back
 * and continue buttons and writes the product name and the price into the price and total fields.
 * Without a model it shows "Unknown launch" and finishes before touching any field. onStart hands
 * the action bar and back button to the base class's changeStatusBar, so onCreate must have set
 * binding first.
 */
package com.ixrevio.ui.insuranceProduct.checkout;

import com.ixrevio.R;
import app.verification.VerifiedProfileExtras;

import app.ui.callbacks.ClickDispatcher;

import extras.CallbackDispatcher;


import app.support.CommonUtilsKt;


import app.ui.binding.CheckoutInsuranceProductBinding;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.BaseActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import login.ClickHandler;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;
import androidx.viewbinding.ViewBindings;

public final class CheckoutInsuranceProductActivity extends BaseActivity {
   public static final int $stable = 0;
   public CheckoutInsuranceProductBinding binding;
   /**
    * Holds the model read in onCreate; it is assigned even when null, just before the activity
    * finishes.
    */
   public ResponseData responseData;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      bind: {
         // The binding is built only while the field is still null, so a second onCreate on the
         // same instance reuses the existing views.
         if (this.binding == null) {
            View view = this.getLayoutInflater().inflate(2131558444, null, false);
            // id of the view being looked up, reported if it is missing
            int id = 2131361928;
            RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.action_bar);
            if (actionBar != null) {
               id = 2131362110;
               AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_continue);
               if (btnContinue != null) {
                  id = 2131362679;
                  AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                  if (ivBackArrow != null) {
                     id = 2131362992;
                     if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.checkout_insurance_product_view) != null) {
                        id = 2131364050;
                        MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_patient_dob);
                        if (tvName != null) {
                           id = 2131364069;
                           MaterialTextView tvPrice = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.price_text);
                           if (tvPrice != null) {
                              id = 2131364103;
                              MaterialTextView tvTotalAmount = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.total_price);
                              if (tvTotalAmount != null) {
                                 // All seven lookups succeeded; break bind skips the missing-view
                                 // exception below.
                                 this.binding = new CheckoutInsuranceProductBinding((ConstraintLayout) view, actionBar, btnContinue,
                                       ivBackArrow, tvName, tvPrice, tvTotalAmount);
                                 break bind;
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when a lookup returned null; id still holds the value set just before
            // that lookup, so the message names the first missing view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      CheckoutInsuranceProductBinding screen = this.binding;
      if (screen == null) {
         // The Intrinsics call always throws, so throw null is never reached and only tells the
         // compiler that execution stops here; each later check follows the same pattern.
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      this.setContentView(screen.getRoot());
      // The Activity Result API requires a launcher to be registered before the activity reaches
      // STARTED, which is why this happens in onCreate.
      this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 21));
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      screen.ivBackArrow.setOnClickListener(new ClickHandler(this, 5));
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
      // On API 33 and above the model comes from VerifiedProfileExtras.getResponseModel; below
      // that, from the untyped getParcelableExtra under the key "model".
      ResponseData data = (ResponseData) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) VerifiedProfileExtras.getResponseModel(intent)
            : intent.getParcelableExtra("model"));
      this.responseData = data;
      if (data == null) {
         CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
         this.finish();
         // Returning right after finish keeps the null model away from the text fields and the
         // continue listener.
         return;
      }

      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      screen.tvName.setText(data.getInsuranceProductName());
      // Currency and amount are joined with one space, e.g. currency "USD" and amount 40 give "USD
      // 40".
      String price = data.getCurrency() + " " + data.getAmount();
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      screen.tvPrice.setText(price);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      // The total shows the same string as the price; nothing is added to it here.
      screen.tvTotalAmount.setText(price);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      screen.btnContinue.setOnClickListener(new ClickDispatcher(this, 24));
   }

   @Override
   public final void onStart() {
      // Runs after onCreate, so binding is already set unless onCreate threw.
      super.onStart();
      CheckoutInsuranceProductBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      RelativeLayout actionBar = screen.actionBar;
      Intrinsics.checkNotNullExpressionValue(actionBar, "actionBar");
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      AppCompatImageButton ivBackArrow = screen.ivBackArrow;
      Intrinsics.checkNotNullExpressionValue(ivBackArrow, "ivBackArrow");
      this.changeStatusBar(actionBar, ivBackArrow);
   }
}
