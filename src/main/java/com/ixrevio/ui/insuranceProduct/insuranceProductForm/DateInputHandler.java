/*
 * Kotlin function reference used as a one-argument callback for a date picker in the purchase
 * form. When it is given a date string, it first saves the string in the form field and then shows
 * the same text in the holder's date input, so the stored value and the displayed value match.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;

/**
 * Stores a newly picked date in the form field and shows it in the holder.
 */
public final class DateInputHandler extends FunctionReferenceImpl implements Function1 {
    public final InsuranceProductFormField field;
    /**
     * Kept from construction so that each call updates the same holder's date input.
     */
    public final InsuranceProductFormAdapter.DobViewHolder holder;

    @Override
    public final Object invoke(Object input) {
        // The argument must be a String; a null value is rejected by the check below before
        // anything changes.
        String date = (String) input;
        Intrinsics.checkNotNullParameter(date, "p0");
        this.field.setStoredInput(date);
        this.holder.binding.dobInput.setText(date);
        return Unit.INSTANCE;
    }

    public DateInputHandler(InsuranceProductFormField field, InsuranceProductFormAdapter.DobViewHolder holder) {
        // The arguments give the arity (one parameter), the owner class, and the name and
        // signature of the referenced function. Kotlin's function reference machinery reads these
        // for its reflection and equality; the flags value is 0.
        super(1, Intrinsics.Kotlin.class, "onNewDate", "setData$onNewDate(Lcom/ixrevio/entities/insuranceProduct/insuranceProductPurchaseFormResponse/InsuranceProductFormField;Lcom/ixrevio/ui/insuranceProduct/insuranceProductForm/FormFieldAdapter$DateFieldViewHolder;Ljava/lang/String;)V", 0);
        this.field = field;
        this.holder = holder;
    }
}
