/*
 * Shows a lab order's item prices and the total payable before payment. onCreate binds the layout
 * views by hand, then reads the launch extras: the order, payment target, doctor id, lab option
 * and consultation id. If any of them is absent, it shows "Unknown launch" and finishes. Otherwise
 * it fills the list with the order's lab items, putting a delivery-charge row first when the
 * option is 2, and adds the same charge to the displayed total. The back and pay buttons share one
 * listener type, and the two result launchers share one callback type; each is told apart by the
 * index 0 or 1.
 */
package com.ixrevio.ui.lab.labPaymentOverview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.BaseActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.labOrderResponse.PatientLaboratory;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.labs.LabPriceAdapter;
import app.payment.PaymentRepository;
import app.support.CommonUtilsKt;

import databinding.ActivityLabPaymentOverviewBinding;
import labpayment.OverviewClickListener;
import labpayment.OverviewResultCallback;


import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class LabPaymentOverviewActivity extends BaseActivity {
   public ActivityLabPaymentOverviewBinding binding;
   public LabOrderInfoData labOrder;
   public Integer paymentFor;
   public Integer docId;
   public String consultationId;
   public Integer labOrderOption;
   public static final int NO_VALUE = 0;
   /**
    * Resolved on first access from this activity's own view-model store, default factory and
    * default creation extras, through the three provider functions.
    */
   public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PaymentRepository.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
   public final LabPriceAdapter adapter = new LabPriceAdapter(PatientLaboratory.Companion.getDiffUtil());
   /**
    * Set in onCreate to the user id, an underscore and the current time in milliseconds, so user
    * 42 at 1000 ms gives "42_1000".
    */
   public String uniqueKey = "";
   public final ActivityResultLauncher<Intent> notificationPermissionLauncher;
   public final ActivityResultLauncher<Intent> activityResultLauncher;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Bind the layout's views once; a missing view fails with its resource name.
      bindViews:
      if (this.binding == null) {
         View root = this.getLayoutInflater().inflate(R.layout.activity_lab_payment_overview, null, false);
         // Tracks the view being looked up; the nested checks stop at the first null, so the
         // exception below names that first absent view.
         int missingId = R.id.btn_pay;
         MaterialButton btPay = (MaterialButton)ViewBindings.findChildViewById(root, R.id.btn_pay);
         if (btPay != null) {
            missingId = R.id.ivBackArrow;
            AppCompatImageButton backBtn = (AppCompatImageButton)ViewBindings.findChildViewById(root, R.id.ivBackArrow);
            if (backBtn != null) {
               missingId = R.id.rv;
               RecyclerView rv = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rv);
               if (rv != null) {
                  missingId = R.id.tv_lab_id;
                  MaterialTextView tvLabid = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.tv_lab_id);
                  if (tvLabid != null) {
                     missingId = R.id.tvPrescription;
                     AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvPrescription);
                     if (tvTitle != null) {
                        missingId = R.id.tv_total_payable;
                        MaterialTextView tvTotalPrice = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.tv_total_payable);
                        if (tvTotalPrice != null) {
                           ConstraintLayout rootLayout = (ConstraintLayout)root;
                           this.binding = new ActivityLabPaymentOverviewBinding(rootLayout, btPay, backBtn, rv, tvLabid, tvTitle, tvTotalPrice);
                           break bindViews;
                        }
                     }
                  }
               }
            }
         }

         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      }

      this.setContentView(this.binding.getRoot());
      // Needs the app's user id, so it runs after the base onCreate and before any click can read
      // the key.
      this.uniqueKey = this.getApp().getUserId() + "_" + System.currentTimeMillis();
      // Index 0 selects the back-arrow behaviour in the shared listener type; the pay button uses
      // index 1 below.
      this.binding.ivBackArrow.setOnClickListener(new OverviewClickListener(this, 0));
      Intent intent = this.getIntent();
      String currency = "";
      if (intent != null) {
         LabOrderInfoData order = (LabOrderInfoData)intent.getParcelableExtra("lab_order");
         if (order == null) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            this.finish();
            return;
         }

         this.labOrder = order;
         // -1 is the "absent" sentinel for every int extra here, so a real value of -1 is rejected
         // the same way as a missing one.
         int paymentForExtra = intent.getIntExtra("payment_for", -1);
         if (paymentForExtra == -1) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            this.finish();
            return;
         }

         this.paymentFor = paymentForExtra;
         int docIdExtra = intent.getIntExtra("docId", -1);
         if (docIdExtra == -1) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            this.finish();
            return;
         }

         this.docId = docIdExtra;
         int labOrderOptionExtra = intent.getIntExtra("labOrderOption", -1);
         if (labOrderOptionExtra == -1) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            this.finish();
            return;
         }

         this.labOrderOption = labOrderOptionExtra;
         String consultationIdExtra = intent.getStringExtra("consultationId");
         // A null string becomes "", so the single blank check below rejects both a missing id and
         // one made only of whitespace.
         if (consultationIdExtra == null) {
            consultationIdExtra = "";
         }

         if (StringsKt.isBlank(consultationIdExtra)) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            this.finish();
            return;
         }

         this.consultationId = consultationIdExtra;
      }

      this.binding.rv.setAdapter(this.adapter);
      TextView labIdView = this.binding.tvLabId;
      StringBuilder labIdText = new StringBuilder();
      labIdText.append(this.getString(R.string.lab_order_id));
      labIdText.append(' ');
      // The text is the label resource, one space, then the order's unique id.
      labIdText.append(this.labOrder.getUniqueId());
      labIdView.setText(labIdText.toString());
      // The currency is taken from the first item only; with no items it stays "", and the total
      // then starts with a bare space.
      if (!this.labOrder.getPatientLaboratoryList().isEmpty()) {
         currency = ((PatientLaboratory)this.labOrder.getPatientLaboratoryList().get(0)).getCurrency();
      }

      TextView totalView = this.binding.tvTotalPayable;
      int total = this.labOrder.priceInt();
      Integer option = this.labOrderOption;
      // Option 2 adds the lab-comes-to-you charge, 2000 when none is configured.
      if (option != null && option == 2) {
         Integer charges = this.getApp().profile.getMobileLabCharges();
         // For a price of 1500, an unset mobile-lab charge gives 1500 + 2000 = 3500; a configured
         // charge of 500 gives 2000.
         total = total + (charges != null ? charges : 2000);
      }

      StringBuilder totalText = new StringBuilder();
      totalText.append(currency);
      totalText.append(' ');
      totalText.append(total);
      totalView.setText(totalText.toString());
      // A fresh list is filled so that inserting the delivery row below leaves the order's own
      // item list unchanged.
      ArrayList items = new ArrayList<>();
      items.addAll(this.labOrder.getPatientLaboratoryList());
      option = this.labOrderOption;
      if (option != null && option == 2) {
         String deliveryLabel = this.getString(R.string.delivery_charges_txt);
         Integer charges = this.getApp().profile.getMobileLabCharges();
         String chargesText;
         // Falls back to "2000", the same default the total uses, so the row and the total agree
         // when no charge is configured.
         if (charges == null || (chargesText = charges.toString()) == null) {
            chargesText = "2000";
         }

         // Inserted at index 0 so the delivery charge is listed above the lab items; its price
         // field carries the charge text built above.
         items.add(0, new PatientLaboratory("", 0, deliveryLabel, "", chargesText, currency, "", null, false, "", 1, "0", 0.0, 0.0, null, null, null));
      }

      this.adapter.submitList(items);
      this.binding.btnPay.setOnClickListener(new OverviewClickListener(this, 1));
   }

   public LabPaymentOverviewActivity() {
      // The launchers are registered in the constructor because AndroidX requires registration
      // before the activity reaches STARTED. Their results go to callback indexes 0 and 1.
      this.notificationPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OverviewResultCallback(this, 0));
      this.activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OverviewResultCallback(this, 1));
   }
}
