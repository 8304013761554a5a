/*
 * A no-argument function object that returns the wrapped activity's default view-model creation
 * extras each time it is invoked. It fails a null check if the activity returns none.
 */
package com.ixrevio.ui.lab;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   /**
    * The activity whose extras are read; fixed at construction.
    */
   public final ComponentActivity $this_viewModels;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      CreationExtras extras = this.$this_viewModels.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
      return extras;
   }
}
