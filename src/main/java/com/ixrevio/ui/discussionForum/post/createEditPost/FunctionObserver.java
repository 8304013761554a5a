/*
 * Adapts a one-argument Kotlin function into a lifecycle observer that passes each changed value
 * to it; equality and hashing follow the wrapped function rather than the adapter instance.
 */
package com.ixrevio.ui.discussionForum.post.createEditPost;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Two adapters are equal when both are observers exposing equal delegate functions, so
      // wrapping the same function twice yields equal observers.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Hashes the delegate, matching what equals compares.
      return this.function.hashCode();
   }
}
