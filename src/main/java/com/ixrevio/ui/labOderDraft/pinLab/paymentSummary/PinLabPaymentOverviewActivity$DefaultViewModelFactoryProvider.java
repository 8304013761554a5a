/*
 * Zero-argument Kotlin function that returns the captured activity's default
 * ViewModelProvider.Factory. PinLabPaymentOverviewActivity gives it to ViewModelLazy as the
 * factory provider, so PaymentRepository is built by the activity's own default factory the first
 * time viewModel.getValue() is called.
 */
package com.ixrevio.ui.labOderDraft.pinLab.paymentSummary;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinLabPaymentOverviewActivity$DefaultViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public PinLabPaymentOverviewActivity$DefaultViewModelFactoryProvider(ComponentActivity $receiver) {
      super(0);
      this.$this_viewModels = $receiver;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
