package com.ixrevio.ui.lab.labPaymentOverview;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import functions.ValueProducer;

import runtime.LambdaBase;

/**
 * Supplies the activity's default ViewModel factory when the lazy view model is first built.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements ValueProducer {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      return factory;
   }
}
