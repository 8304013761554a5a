/*
 * Rebuilds the adapter's list in afterTextChanged on every edit, reading activity.cities at that
 * moment. The activity owns the source list, and the watcher passes either a new filtered copy or
 * that list itself to cityAdapter. The other two TextWatcher callbacks do nothing.
 */
package app.labs;

import app.picker.CityAdapter;
import app.ui.binding.ResourceLoaderBinding;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixrevio.entities.City;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

import java.util.ArrayList;

/**
 * Filters the lab checkout's city popup as the user types, always from the activity's full city
 * list (case-insensitive, anywhere in the name); the empty view shows when nothing matches.
 */
public final class LabCitySearchWatcher implements TextWatcher {
    public final LabOrderCheckoutActivity activity;
    public final ResourceLoaderBinding binding;
    public final CityAdapter cityAdapter;

    public LabCitySearchWatcher(LabOrderCheckoutActivity activity, ResourceLoaderBinding binding, CityAdapter cityAdapter) {
        this.activity = activity;
        this.binding = binding;
        this.cityAdapter = cityAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Leading and trailing spaces are trimmed, so a query of only spaces counts as empty and
        // restores the full list.
        String query = StringsKt.trim(String.valueOf(editable)).toString();
        View emptyView = (View) this.binding.title;
        if (query.length() > 0) {
            ArrayList<City> matched = new ArrayList<>();
            for (City city : this.activity.cities) {
                // The true argument makes the match ignore case, so a query "ab" matches a name
                // containing "AB".
                if (StringsKt.contains(city.getName(), query, true)) {
                    matched.add(city);
                }
            }
            emptyView.setVisibility(matched.isEmpty() ? View.VISIBLE : View.GONE);
            this.cityAdapter.updateItems(matched);
        } else {
            // An empty query hides the empty view even when the full city list is empty.
            emptyView.setVisibility(View.GONE);
            this.cityAdapter.updateItems(this.activity.cities);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
