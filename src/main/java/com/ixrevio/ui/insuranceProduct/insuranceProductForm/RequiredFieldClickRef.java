/*
 * Bound Kotlin function reference that the required-fields adapter calls: invoke casts its
 * argument to InsuranceProductFormEvent, rejects null, and passes it with the bound activity
 * receiver to InsuranceProductFormActivity.formFieldClicked, returning Unit.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RequiredFieldClickRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        InsuranceProductFormEvent click = (InsuranceProductFormEvent) p1;
        Intrinsics.checkNotNullParameter(click, "p0");
        InsuranceProductFormActivity.formFieldClicked((InsuranceProductFormActivity) receiver, click);
        return Unit.INSTANCE;
    }

    public RequiredFieldClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
