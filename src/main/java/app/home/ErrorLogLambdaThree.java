/*
 * Single-argument function that logs its argument's toString at error level through Logger2.tree
 * and returns Unit, with one shared INSTANCE. A null argument or one that isn't an
 * ItemPickerDialog makes invoke throw.
 */
package app.home;

import logging.Logger2;
import app.typeface.ItemPickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogLambdaThree extends Lambda implements Function1 {
    public static final ErrorLogLambdaThree INSTANCE = new ErrorLogLambdaThree(1);

    public ErrorLogLambdaThree(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        ItemPickerDialog it = (ItemPickerDialog) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.tree.error(it.toString());
        return Unit.INSTANCE;
    }
}
