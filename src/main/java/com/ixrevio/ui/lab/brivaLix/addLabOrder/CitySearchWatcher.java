/*
 * Filters the activity's city list on each edit of the search field and pushes the result into the
 * city adapter. After every change the typed text is trimmed and matched, ignoring case, as a
 * substring of each city's name. The matches replace the adapter's items. The binding's title view
 * shows only when a non-empty search matched nothing. The activity's cities list is read but never
 * changed, so clearing the field restores the full list.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder;

import app.ui.binding.ResourceLoaderBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ixrevio.entities.City;

import app.picker.CityAdapter;

import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Handles real-time filtering of city list as the user types in the search field.
 * Shows a "not found" view when the search has no results.
 */
public final class CitySearchWatcher implements TextWatcher {
    public final UploadNewPrescriptionActivity activity;
    public final ResourceLoaderBinding emptyViewHolder;
    public final CityAdapter cityAdapter;

    public CitySearchWatcher(UploadNewPrescriptionActivity activity,
                      ResourceLoaderBinding emptyViewHolder,
                      CityAdapter cityAdapter) {
        this.activity = activity;
        this.emptyViewHolder = emptyViewHolder;
        this.cityAdapter = cityAdapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trimming first means input made only of spaces counts as empty and restores the full
        // list.
        String searchText = StringsKt.trim(String.valueOf(editable)).toString();
        int length = searchText.length();
        CityAdapter adapter = cityAdapter;
        ResourceLoaderBinding binding = emptyViewHolder;
        UploadNewPrescriptionActivity act = activity;

        View emptyText = (TextView) binding.title;
        if (length > 0) {
            Iterable allCities = act.cities;
            ArrayList filtered = new ArrayList();
            for (Object element : allCities) {
                City city = (City) element;
                // Substring match ignoring case: "ro" keeps a city named "Rome" as well as
                // "Cairo".
                if (StringsKt.contains(city.getName(), searchText, true)) {
                    filtered.add(element);
                }
            }
            if (filtered.isEmpty()) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
            }
            adapter.updateItems(filtered);
        } else {
            emptyText.setVisibility(View.GONE);
            adapter.updateItems(act.cities);
        }
    }
}
