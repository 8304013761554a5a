/*
 * A no-argument function object that returns the wrapped activity's view-model store when invoked.
 * The store is read from the activity at call time, not at construction.
 */
package com.ixrevio.ui.lab;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      // Null-checked before it is returned, so callers never receive a null store.
      ViewModelStore store = this.$this_viewModels.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
