/*
 * A no-argument function object that returns the wrapped activity's default view-model factory on
 * each call. The factory is fetched when the function is invoked, not when this object is built.
 */
package com.ixrevio.ui.lab;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public DefaultViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      // Throws if the activity returns null instead of a factory.
      ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
