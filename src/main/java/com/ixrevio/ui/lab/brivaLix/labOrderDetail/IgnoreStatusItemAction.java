/*
 * A one-argument function that only checks its argument is a non-null StatusItem and returns Unit.
 * StatusResultHandler passes its shared INSTANCE to StatusBottomSheet as the item callback.
 */
package com.ixrevio.ui.lab.brivaLix.labOrderDetail;

import com.ixrevio.entities.progressStatusResponse.StatusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStatusItemAction extends Lambda implements Function1 {
    public static final IgnoreStatusItemAction INSTANCE = new IgnoreStatusItemAction(1);

    public IgnoreStatusItemAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((StatusItem) obj, "it");
        return Unit.INSTANCE;
    }
}
