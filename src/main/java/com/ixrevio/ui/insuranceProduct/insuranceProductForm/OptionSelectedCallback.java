/*
 * Kotlin one-argument function for picking an option in a dropdown row. It puts the option's name
 * into the holder's dropdown and stores the same name as the field's answer.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;

public final class OptionSelectedCallback extends Lambda implements Function1 {
    public final InsuranceProductFormField $item;
    public final InsuranceProductFormAdapter.DropdownViewHolder $this_apply;

    public OptionSelectedCallback(InsuranceProductFormAdapter.DropdownViewHolder dropdownViewHolder, InsuranceProductFormField insuranceProductFormField) {
        super(1);
        this.$this_apply = dropdownViewHolder;
        this.$item = insuranceProductFormField;
    }

    @Override
    public final Object invoke(Object o) {
        Option option = (Option) o;
        Intrinsics.checkNotNullParameter(option, "option");
        this.$this_apply.binding.dropdown.setText(option.getName());
        // The name is stored directly on the captured field, so the answer is kept whether or not
        // a text watcher is attached to the dropdown.
        this.$item.setStoredInput(option.getName());
        return Unit.INSTANCE;
    }
}
