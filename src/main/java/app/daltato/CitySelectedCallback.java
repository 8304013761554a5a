/*
 * Handles a city picked from a popup in the address dialog: it fills the city field, stores the
 * city in the shared ValueBox, closes the popup and then switches the dialog between the zone
 * picker and manual zone entry. When the city has zones, a zone with id 0 named by the manual
 * string ends the list, and ZoneSelectedCallback treats that zone as the manual choice. When the
 * city has none, the manual layout is shown and the activity's isBusy flag is set true.
 */
package app.daltato;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.box.ValueBox;
import app.conversation2.AddressDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.R;
import com.ixrevio.entities.City;
import com.ixrevio.entities.Zone;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import java.util.ArrayList;

public final class CitySelectedCallback extends Lambda implements Function1 {
    public final PopupWindow popupWindow;
    public final ValueBox<City> selectedCity;
    public final PopularLabTestsCheckoutActivity activity;
    public final AddressDialogBinding views;

    public CitySelectedCallback(AddressDialogBinding addressDialogBinding, ValueBox<City> valueBox, PopupWindow popupWindow, PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity) {
        super(1);
        this.views = addressDialogBinding;
        this.selectedCity = valueBox;
        this.popupWindow = popupWindow;
        this.activity = popularLabTestsCheckoutActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        City city = (City) obj;
        Intrinsics.checkNotNullParameter(city, "city");
        ((AppCompatEditText) this.views.cityInput).setText(city.getName());
        this.selectedCity.value = city;
        this.popupWindow.dismiss();
        if (!city.getZones().isEmpty()) {
            // Visibility 0 and 8 are View.VISIBLE and View.GONE; the two layouts are always set to
            // opposite states.
            this.views.zoneLayout.setVisibility(0);
            this.views.manualZoneLayout.setVisibility(8);
            this.activity.isBusy = false;
            // Only the last zone is checked, so picking the same city again adds no second manual
            // entry: [A(5), B(7)] becomes [A, B, Manual(0)] the first time and stays that way
            // after.
            Zone zone = city.getZones().get(city.getZones().size() - 1);
            Intrinsics.checkNotNullExpressionValue(zone, "get(...)");
            // Append a manual entry unless the list already ends with one.
            if (zone.getId() != 0) {
                // The box holds the city stored a few lines above, so the entry goes into that
                // city's zone list, inserted at the old size, which is the end.
                City value = this.selectedCity.value;
                if (value != null) {
                    ArrayList<Zone> zones = value.getZones();
                    if (zones != null) {
                        int size = city.getZones().size();
                        PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity = this.activity;
                        String string = popularLabTestsCheckoutActivity.getString(R.string.manual);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        zones.add(size, new Zone(0, string, 0));
                    }
                }
            }
        } else {
            // A city without zones can only take a typed zone, so the manual layout replaces the
            // picker.
            this.activity.isBusy = true;
            this.views.manualZoneLayout.setVisibility(0);
            this.views.zoneLayout.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
