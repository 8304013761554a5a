/*
 * Returns the captured activity's ViewModelStore each time it is invoked. ViewModelLazy in
 * PinLabPaymentOverviewActivity uses it as the store provider, so the PaymentRepository it creates
 * is held by that activity's store and survives configuration changes.
 */
package com.ixrevio.ui.labOderDraft.pinLab.paymentSummary;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinLabPaymentOverviewActivity$ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public PinLabPaymentOverviewActivity$ViewModelStoreProvider(ComponentActivity $receiver) {
      super(0);
      this.$this_viewModels = $receiver;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
