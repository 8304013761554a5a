/*
 * Provides a single shared one-argument Kotlin function object that takes a Failure, fails fast on
 * a null or wrongly typed argument, writes the failure's string form to Logger2.tree at info
 * level, and returns Unit so it can be used as a Kotlin callback.
 */
package com.ixrevio.ui.labOderDraft.addLabOrder;

import errors.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

public final class AddLodActivity$FailureLogger extends Lambda implements Function1 {
   public static final AddLodActivity$FailureLogger INSTANCE = new AddLodActivity$FailureLogger();

   public AddLodActivity$FailureLogger() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Failure it = (Failure) value;
      Intrinsics.checkNotNullParameter(it, "it");
      Logger2.tree.info(it.toString());
      return Unit.INSTANCE;
   }
}
