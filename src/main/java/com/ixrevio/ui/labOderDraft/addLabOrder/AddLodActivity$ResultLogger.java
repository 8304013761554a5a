/*
 * Offers one static instance of a Kotlin Function1 that expects a non-null Failure, throws on null
 * or on a non-Failure argument, logs the failure's toString through Logger2.tree at info level,
 * and completes by returning Unit.
 */
package com.ixrevio.ui.labOderDraft.addLabOrder;

import errors.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

public final class AddLodActivity$ResultLogger extends Lambda implements Function1 {
   public static final AddLodActivity$ResultLogger INSTANCE = new AddLodActivity$ResultLogger();

   public AddLodActivity$ResultLogger() {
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
