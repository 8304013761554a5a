/*
 * Reacts only in afterTextChanged. It reads the city currently held in cityRef, filters that
 * city's zones by the trimmed query, and pushes the result into the adapter with a full refresh
 * each time.
 */
package app.daltato;

import app.box.ValueBox;
import app.picker.ZoneAdapter;
import app.ui.binding.ResourceLoaderBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixrevio.entities.City;
import com.ixrevio.entities.Zone;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Filters the zone picker as the user types, always from the selected city's full zone list, as
 * CityFilterWatcher does for cities. The title view (the empty-result note) shows only when no zone
 * matches.
 */
public final class ZoneSearchWatcher implements TextWatcher {
    public final ValueBox<City> cityRef;
    public final ResourceLoaderBinding binding;
    public final ZoneAdapter zoneAdapter;

    public ZoneSearchWatcher(ValueBox<City> cityRef, ResourceLoaderBinding binding, ZoneAdapter zoneAdapter) {
        this.cityRef = cityRef;
        this.binding = binding;
        this.zoneAdapter = zoneAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        City city = this.cityRef.value;
        // With no selected city the list is empty, so nothing is shown.
        ArrayList<Zone> zones = city != null ? city.getZones() : new ArrayList<>();
        // Trimmed, so a query of only spaces counts as empty and shows every zone.
        String query = StringsKt.trim(String.valueOf(editable)).toString();
        // With an empty query the adapter receives the city's own list object, not a copy.
        ArrayList<Zone> shown = zones;
        if (query.length() > 0) {
            shown = new ArrayList<>();
            for (Zone zone : zones) {
                // Case-insensitive substring match: the query "nor" keeps both "North" and
                // "Manor".
                if (StringsKt.contains(zone.getName(), query, true)) {
                    shown.add(zone);
                }
            }
        }
        ((View) this.binding.title).setVisibility(query.length() > 0 && shown.isEmpty() ? View.VISIBLE : View.GONE);
        this.zoneAdapter.zones = shown;
        this.zoneAdapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
