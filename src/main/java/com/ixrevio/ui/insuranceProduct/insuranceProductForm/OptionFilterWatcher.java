/*
 * Filters the option list in the options dialog as the user types. After each change it swaps the
 * adapter's filteredOptions list and redraws the list, and afterTextChanged is the only callback
 * that does any work.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class OptionFilterWatcher implements TextWatcher {
    public final InsuranceProductFormActivity.OptionsAdapter $adapter;
    public final InsuranceProductFormEvent.OptionsPopup $this_apply;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public OptionFilterWatcher(InsuranceProductFormEvent.OptionsPopup optionsPopup, InsuranceProductFormActivity.OptionsAdapter optionsAdapter) {
        this.$this_apply = optionsPopup;
        this.$adapter = optionsAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The query is trimmed, so "  car " searches for "car". Matching below is a
        // case-insensitive substring test, so that query keeps "Car" and "Sidecar" and drops
        // "Bike".
        String obj = StringsKt.trim(String.valueOf(editable)).toString();
        InsuranceProductFormActivity.OptionsAdapter optionsAdapter = this.$adapter;
        if (obj.length() > 0) {
            ArrayList<Option> arrayList = new ArrayList<>();
            for (Option option : this.$this_apply.options) {
                if (StringsKt.contains(option.getName(), obj, true)) {
                    arrayList.add(option);
                }
            }
            arrayList.isEmpty();
            // Each keystroke replaces the adapter's list with a new one, and an empty result gives
            // an empty list. notifyDataSetChanged redraws every row, since no per-item change is
            // reported.
            optionsAdapter.filteredOptions = arrayList;
            optionsAdapter.notifyDataSetChanged();
        } else {
            // Blank input, including only spaces, restores the full option list; this is the same
            // list object the event holds, not a copy.
            optionsAdapter.filteredOptions = this.$this_apply.options;
            optionsAdapter.notifyDataSetChanged();
        }
    }
}
