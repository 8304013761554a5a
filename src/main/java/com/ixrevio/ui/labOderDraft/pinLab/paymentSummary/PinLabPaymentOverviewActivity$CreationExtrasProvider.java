/*
 * Supplies, on each invoke, the default CreationExtras of the activity captured when the object
 * was built. PinLabPaymentOverviewActivity passes it as the extras provider of the ViewModelLazy
 * that creates its PaymentRepository view model.
 */
package com.ixrevio.ui.labOderDraft.pinLab.paymentSummary;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinLabPaymentOverviewActivity$CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public PinLabPaymentOverviewActivity$CreationExtrasProvider(ComponentActivity $receiver) {
      super(0);
      this.$this_viewModels = $receiver;
   }

   @Override
   public final Object invoke() {
      // Read on every call rather than cached, so the view model factory gets the activity's
      // current extras, including its launch intent data.
      CreationExtras defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
      return defaultViewModelCreationExtras;
   }
}
