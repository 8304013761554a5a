/*
 * Single-argument function that logs its argument's toString at error level through Logger2.tree
 * and returns Unit, using one shared INSTANCE. The argument must be a non-null ItemPickerDialog,
 * or invoke throws.
 */
package app.home;

import logging.Logger2;
import app.typeface.ItemPickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogLambdaTwo extends Lambda implements Function1 {
    public static final ErrorLogLambdaTwo INSTANCE = new ErrorLogLambdaTwo(1);

    public ErrorLogLambdaTwo(int arity) {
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
