/*
 * Hands the activity's default view-model creation extras to whoever calls it, as a no-argument
 * function; the payment overview passes it to its lazily resolved view model.
 */
package com.ixrevio.ui.lab.labPaymentOverview;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
