/*
 * Handles a city chosen in the city popup. It shows the name in the city field, stores the city on
 * the activity, closes the popup, then switches the dialog between zone picking and manual zone
 * typing. A city with no zones forces manual entry. Otherwise the zone picker is shown, and the
 * city's own zone list gains a trailing entry with id 0, labelled from the enter_zone string. The
 * zone handler treats that entry as a request to type a zone by hand.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder;

import kotlin.Unit;

import app.conversation2.AddressDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.R;
import com.ixrevio.entities.City;
import com.ixrevio.entities.Zone;

import java.util.ArrayList;

/**
 * Called when a city is selected from the city popup.
 * Sets the city on the activity and binding, then shows zone selector or manual zone input.
 */
public final class CitySelectedAction extends Lambda implements Function1 {
    public final AddressDialogBinding binding;
    public final UploadNewPrescriptionActivity activity;
    public final PopupWindow popupWindow;

    public CitySelectedAction(AddressDialogBinding binding, PopupWindow popupWindow,
                       UploadNewPrescriptionActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        City selectedCity = (City) obj;
        Intrinsics.checkNotNullParameter(selectedCity, "city");
        ((AppCompatEditText) binding.cityInput).setText(selectedCity.getName());
        // Stored before the zone step because the append below reaches the zone list through
        // activity.selectedCity.
        activity.selectedCity = selectedCity;
        popupWindow.dismiss();

        // Checking for an empty list here also keeps the last-zone lookup below from running on an
        // empty list.
        if (selectedCity.getZones().isEmpty()) {
            activity.setManualZoneEntry(true);
            ((LinearLayout) binding.manualZoneLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.zoneLayout).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.zoneLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.manualZoneLayout).setVisibility(View.GONE);
            activity.setManualZoneEntry(false);

            // Append a manual-entry zone (id 0) unless the list already ends with one
            Zone lastZone = selectedCity.getZones().get(selectedCity.getZones().size() - 1);
            Intrinsics.checkNotNullExpressionValue(lastZone, "get(...)");
            // The city's list itself is changed, so picking the same city again finds id 0 last
            // and adds no second entry.
            if (lastZone.getId() != 0) {
                City current = activity.selectedCity;
                if (current != null) {
                    ArrayList<Zone> zones = current.getZones();
                    if (zones != null) {
                        int size = selectedCity.getZones().size();
                        String manualZoneName = activity.getString(R.string.enter_zone);
                        Intrinsics.checkNotNullExpressionValue(manualZoneName, "getString(...)");
                        zones.add(size, new Zone(0, manualZoneName, 0));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
