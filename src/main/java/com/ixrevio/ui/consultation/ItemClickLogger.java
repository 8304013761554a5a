/*
 * A function reference bound to a ChooseDocActivity and used as the adapter's item-click handler.
 * Invoking it only logs the clicked position and category, then returns Unit.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.SpecialityMainResponse;

import logging.Logger2;

public final class ItemClickLogger extends FunctionReferenceImpl implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int position = ((Number) obj).intValue();
        SpecialityMainResponse.Paging.SpecialityMainCategory p1 = (SpecialityMainResponse.Paging.SpecialityMainCategory) obj2;
        Intrinsics.checkNotNullParameter(p1, "p1");
        // receiver is the activity passed as the second constructor argument.
        ChooseDocActivity activity = (ChooseDocActivity) this.receiver;
        int i = ChooseDocActivity.DEFAULT_VALUE;
        activity.getClass();
        Logger2.tree.info("position is " + position + ", item is " + p1);
        return Unit.INSTANCE;
    }

    /**
     * The arguments are the arity, the bound activity, its class, the method name, its JVM
     * signature and the flags, in that order.
     */
    public ItemClickLogger(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
