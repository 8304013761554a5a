/*
 * A function with no arguments in two shared variants, 0 and 1. The variant only picks a switch
 * branch, and both branches return Unit, so calling either one has no effect.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VariantLambda extends Lambda implements Function0 {

    public static final VariantLambda VARIANT_0 = new VariantLambda(0,0);

    public static final VariantLambda VARIANT_1 = new VariantLambda(0,1);

    public final int variant;

    public VariantLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {

        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
