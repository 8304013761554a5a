package app.labs;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.box.ValueBox;
import app.conversation2.AddressDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.PopupWindow;


import com.ixrevio.R;
import com.ixrevio.entities.City;
import com.ixrevio.entities.Zone;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

import java.util.ArrayList;

/**
 * Applies a city picked from the lab checkout's city popup: fills the city field, stores the
 * selection in cityRef, closes the popup, then shows the zone picker (a city with zones) or the
 * manual zone field (a city without), as the checkout's own address dialog does.
 */
public final class LabCitySelectListener extends Lambda implements Function1 {
    public final AddressDialogBinding views;
    public final ValueBox<City> selectedCity;
    public final PopupWindow popupWindow;
    public final LabOrderCheckoutActivity activity;

    public LabCitySelectListener(AddressDialogBinding views, ValueBox<City> selectedCity, PopupWindow popupWindow, LabOrderCheckoutActivity activity) {
        super(1);
        this.views = views;
        this.selectedCity = selectedCity;
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        City city = (City) obj;
        Intrinsics.checkNotNullParameter(city, "city");
        this.views.cityInput.setText(city.getName());
        this.selectedCity.value = city;
        this.popupWindow.dismiss();
        ArrayList<Zone> zones = city.getZones();
        if (!zones.isEmpty()) {
            this.views.zoneLayout.setVisibility(View.VISIBLE);
            this.views.manualZoneLayout.setVisibility(View.GONE);
            this.activity.setNeedsManualZone(false);
            // The list gets one entry (id 0) for typing the zone by hand, unless it already ends
            // with it.
            if (zones.get(zones.size() - 1).getId() != 0) {
                zones.add(zones.size(), new Zone(0, this.activity.getString(R.string.zone_other), 0));
            }
        } else {
            this.activity.setNeedsManualZone(true);
            this.views.manualZoneLayout.setVisibility(View.VISIBLE);
            this.views.zoneLayout.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
