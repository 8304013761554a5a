/*
 * Shows a payment summary for one PinLab: its name and price, a home-visit delivery charge when
 * labOrderOption is 2, a "free" marker with the price struck through for a free lab, and the total
 * payable. onCreate binds the layout by hand, reads the lab and option from the launch intent,
 * builds a transaction id and fills the views. Tapping pay hands control to a PinLabClickListener,
 * and the fee rules in PayNowAction match the ones here, so a change to one must be made in both.
 * The two launchers built in the constructor route activity results back through
 * PayResultCallback.
 */
package com.ixrevio.ui.labOderDraft.pinLab.paymentSummary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks2.BaseActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.pinLabs.PinLab;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.payment.PaymentRepository;

import pinlab.PayResultCallback;
import pinlab.PinLabClickListener;

import app.support.CommonUtilsKt;

import databinding.ActivityPinLabPaymentOverviewBinding;

import androidx.viewbinding.ViewBindings;

public final class PinLabPaymentOverviewActivity extends BaseActivity {
   /**
    * View binding for the layout; it is null until onCreate builds it, and every access checks it
    * the Kotlin lateinit way.
    */
   public ActivityPinLabPaymentOverviewBinding screen;
   /**
    * Set only from the "model" intent extra; code that reads it before that throws
    * UninitializedPropertyAccessException.
    */
   public PinLab pinLab;
   /**
    * Stays null when the intent is missing; 2 means the lab comes to the patient and adds a
    * delivery charge.
    */
   public Integer labOrderOption;
   /**
    * The PaymentRepository view model is created on the first getValue call, using this activity's
    * store, default factory and default creation extras through the three provider objects.
    */
   public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaymentRepository.class), new PinLabPaymentOverviewActivity$ViewModelStoreProvider(this), new PinLabPaymentOverviewActivity$DefaultViewModelFactoryProvider(this), new PinLabPaymentOverviewActivity$CreationExtrasProvider(this));
   public final ActivityResultLauncher<Intent> payLauncher;
   /**
    * Replaced in onCreate with the user id and a timestamp; it starts empty so it is never null.
    */
   public String transactionId = "";
   public final ActivityResultLauncher<Intent> payViaLauncher;

   /**
    * registerForActivityResult must be called before the activity is started, which is why both
    * launchers are registered here during construction; the integer passed to PayResultCallback
    * selects how each result is handled.
    */
   public PinLabPaymentOverviewActivity() {
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PayResultCallback(this, 0));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…fication_required))\n    }");
      this.payLauncher = launcher;
      launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PayResultCallback(this, 1));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…)\n            }\n        }");
      this.payViaLauncher = launcher;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Holds the delivery fee added into the total below; it stays 0 unless option 2 applies.
      int labComesToYouFee = 0;
      // Inflate the layout once and bind its views, failing on any missing view
      inflate: {
         // Builds the binding only once; if screen is already set, inflation is skipped.
         if (this.screen == null) {
            View view = this.getLayoutInflater().inflate(R.layout.activity_pin_lab_payment_overview, null, false);
            // missingId is moved forward before each lookup, so when a lookup fails the exception
            // names that first missing view.
            int missingId = R.id.btn_pay;
            MaterialButton btnPay = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_pay);
            if (btnPay != null) {
               missingId = R.id.cv_delivery_charges;
               LinearLayoutCompat cvDeliveryCharges = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.cv_delivery_charges);
               if (cvDeliveryCharges != null) {
                  missingId = R.id.ivBackArrow;
                  AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                  if (ivBackArrow != null) {
                     missingId = R.id.tv_delivery_charges;
                     MaterialTextView tvDeliveryCharges = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_delivery_charges);
                     if (tvDeliveryCharges != null) {
                        missingId = R.id.tv_free;
                        MaterialTextView tvFree = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_free);
                        if (tvFree != null) {
                           missingId = R.id.tv_name;
                           MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                           if (tvName != null) {
                              missingId = R.id.tv_price;
                              MaterialTextView tvPrice = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                              if (tvPrice != null) {
                                 missingId = R.id.tv_total_payable;
                                 MaterialTextView tvTotalPayable = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_total_payable);
                                 if (tvTotalPayable != null) {
                                    this.screen = new ActivityPinLabPaymentOverviewBinding((ConstraintLayout) view, btnPay, cvDeliveryCharges, ivBackArrow,
                                          tvDeliveryCharges, tvFree, tvName, tvPrice, tvTotalPayable);
                                    // Leaving the labelled block skips the throw below, which only
                                    // runs when a required view was not found.
                                    break inflate;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      ActivityPinLabPaymentOverviewBinding current = this.screen;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      ConstraintLayout root = current.getRoot();

      this.setContentView(root);
      // Example: user id 42 gives "42_" followed by the current epoch milliseconds, so each
      // opening of the screen gets a different transaction id.
      this.transactionId = this.getApp().getUserId() + "_" + System.currentTimeMillis();
      current = this.screen;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      // PinLabClickListener with 0 is wired to the back arrow and with 1 to the pay button; the
      // value selects its action for this activity.
      current.ivBackArrow.setOnClickListener(new PinLabClickListener(this, 0));
      Intent intent = this.getIntent();
      if (intent != null) {
         PinLab model = (PinLab) intent.getParcelableExtra("model");
         // Without a lab to show, the message is displayed and the rest of the setup is skipped.
         if (model == null) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            return;
         }

         this.pinLab = model;
         // -1 is the default when the extra is absent; it is treated as an invalid launch and the
         // activity finishes.
         int option = intent.getIntExtra("labOrderOption", -1);
         if (option == -1) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            this.finish();
            return;
         }

         this.labOrderOption = option;
      }

      current = this.screen;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      // Option 2 means the lab comes to the patient, which adds a delivery charge
      View deliveryChargesRow = current.cvDeliveryCharges;
      Integer option = this.labOrderOption;
      // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the row shows only when the option is
      // exactly 2.
      deliveryChargesRow.setVisibility(option == null || option.intValue() != 2 ? 8 : 0);
      current = this.screen;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      TextView tvDeliveryCharges = current.tvDeliveryCharges;
      PinLab lab = this.pinLab;
      if (lab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinLab");
         throw null;
      }

      String currency = lab.getCurrency();
      option = this.labOrderOption;
      int deliveryCharges;
      if (option == null || option.intValue() != 2) {
         deliveryCharges = 0;
      } else {
         Integer labComesToYouCharges = this.getApp().profile.getMobileLabCharges();
         // The profile's mobile lab charge is used when present, otherwise 2000; example: option 2
         // with no profile charge shows "<currency> 2000".
         deliveryCharges = labComesToYouCharges != null ? labComesToYouCharges.intValue() : 2000;
      }

      tvDeliveryCharges.setText(currency + " " + deliveryCharges);
      current = this.screen;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      TextView tvName = current.tvName;
      lab = this.pinLab;
      if (lab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinLab");
         throw null;
      }

      tvName.setText(lab.getName());
      current = this.screen;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      TextView tvPrice = current.tvPrice;
      lab = this.pinLab;
      if (lab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinLab");
         throw null;
      }

      String priceCurrency = lab.getCurrency();
      lab = this.pinLab;
      if (lab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinLab");
         throw null;
      }

      // The raw price string is shown as is, even when it would not parse as a number for the
      // total.
      tvPrice.setText(priceCurrency + " " + lab.getPrice());
      lab = this.pinLab;
      if (lab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinLab");
         throw null;
      }

      // For a free lab the tvFree label is shown and the price is drawn in red and struck through,
      // while the total below leaves the price out.
      if (lab.isFreeLab()) {
         current = this.screen;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
         }

         current.tvFree.setVisibility(View.VISIBLE);
         current = this.screen;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
         }

         current.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.red_F15F40));
         current = this.screen;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
         }

         // Strike through the original price
         TextView struckPrice = current.tvPrice;
         // 0x10 is Paint.STRIKE_THRU_FLAG; OR-ing it in keeps the view's other paint flags.
         struckPrice.setPaintFlags(struckPrice.getPaintFlags() | 0x10);
      }

      current = this.screen;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      TextView tvTotalPayable = current.tvTotalPayable;
      lab = this.pinLab;
      if (lab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinLab");
         throw null;
      }

      String total;
      // Example: a free lab with option 2 and no profile charge totals 0 + 2000 = "<currency>
      // 2000"; a free lab with another option totals "<currency> 0".
      if (lab.isFreeLab()) {
         lab = this.pinLab;
         if (lab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            throw null;
         }

         String totalCurrency = lab.getCurrency();
         option = this.labOrderOption;
         if (option != null && option.intValue() == 2) {
            Integer labComesToYouCharges = this.getApp().profile.getMobileLabCharges();
            if (labComesToYouCharges != null) {
               labComesToYouFee = labComesToYouCharges;
            } else {
               labComesToYouFee = 2000;
            }
         }

         total = totalCurrency + " " + labComesToYouFee;
      } else {
         lab = this.pinLab;
         if (lab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            throw null;
         }

         String totalCurrency = lab.getCurrency();
         lab = this.pinLab;
         if (lab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            throw null;
         }

         Integer parsedPrice = StringsKt.toIntOrNull(lab.getPrice());
         // A price that is not a whole number, such as "99.50", parses to null and counts as 0, so
         // the total shows only the delivery fee.
         int price = parsedPrice != null ? parsedPrice.intValue() : 0;
         option = this.labOrderOption;
         if (option != null && option.intValue() == 2) {
            Integer labComesToYouCharges = this.getApp().profile.getMobileLabCharges();
            if (labComesToYouCharges != null) {
               labComesToYouFee = labComesToYouCharges;
            } else {
               labComesToYouFee = 2000;
            }
         }

         // Example: price "1500" with option 2 and no profile charge gives 1500 + 2000 = 3500;
         // with any other option it gives 1500.
         total = totalCurrency + " " + (price + labComesToYouFee);
      }

      tvTotalPayable.setText(total);
      current = this.screen;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      // Wired last, after every field is filled in, so the pay action works from the lab and
      // option read above.
      current.btnPay.setOnClickListener(new PinLabClickListener(this, 1));
   }
}
