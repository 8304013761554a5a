/*
 * Turns a finger-up touch on the zone input into a searchable dropdown of the zones of the city
 * held in cityRef. On ACTION_UP it builds a popup as wide as the zone input. If no city is
 * selected, or the city has no zone list, it returns false and shows nothing. Otherwise it fills
 * the popup's RecyclerView with a ZoneAdapter and anchors the window below the input. Picks go to
 * a ZoneSelectedCallback that writes through zoneRef. Typed text goes to a ZoneSearchWatcher that
 * is handed cityRef. Other touch actions are not consumed.
 */
package app.daltato;

import kotlin.jvm.internal.Intrinsics;

import app.box.ValueBox;

import app.conversation2.AddressDialogBinding;

import app.picker.ZoneAdapter;

import app.ui.binding.ResourceLoaderBinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.City;
import com.ixrevio.entities.Zone;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import java.util.ArrayList;

public final class ZoneDropdownTouchListener implements View.OnTouchListener {

    public final AddressDialogBinding binding;
    public final PopularLabTestsCheckoutActivity activity;
    public final ValueBox cityRef;
    public final ValueBox zoneRef;

    /**
     * The argument order (binding, cityRef, zoneRef, activity) differs from the field order, so
     * callers must follow the constructor.
     */
    public ZoneDropdownTouchListener(AddressDialogBinding binding, ValueBox cityRef, ValueBox zoneRef, PopularLabTestsCheckoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.cityRef = cityRef;
        this.zoneRef = zoneRef;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressDialogBinding binding = this.binding;
        PopularLabTestsCheckoutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ValueBox cityRef = this.cityRef;
        ValueBox zoneRef = this.zoneRef;
        int action = motionEvent.getAction();
        boolean handled = true;
        // action 1 is ACTION_UP
        if (action == 1) {
            int[] location = new int[2];
            View zoneInput = (AppCompatEditText) binding.zoneInput;
            zoneInput.getLocationOnScreen(location);
            ResourceLoaderBinding popupBinding = ResourceLoaderBinding.inflate(activity.getLayoutInflater());
            int width = zoneInput.getWidth();
            MaterialCardView card = (MaterialCardView) popupBinding.root;
            // The popup and window are built before the zones check. On the false return below
            // they are dropped without being shown.
            PopupWindow window = new PopupWindow(card, width, -2, true);
            City selectedCity = (City) cityRef.value;
            ArrayList<Zone> zones;
            // With no city picked, zones is null and no popup is shown.
            if (selectedCity != null) {
                zones = selectedCity.getZones();
            } else {
                zones = null;
            }
            // This catches both cases: no city picked, and a city whose getZones() returns null.
            if (zones == null) {
                // Returning false on ACTION_UP leaves the touch to the input's default handling.
                return false;
            }
            ZoneSelectedCallback selectionHandler = new ZoneSelectedCallback(binding, zoneRef, window, activity);
            ZoneAdapter zoneAdapter = new ZoneAdapter(zones, selectionHandler);
            ((RecyclerView) popupBinding.cache).setAdapter(zoneAdapter);
            window.showAsDropDown(zoneInput);
            // The watcher receives cityRef itself, not a zone list, so it sees whatever city the
            // ref holds while the user types.
            ZoneSearchWatcher searchWatcher = new ZoneSearchWatcher(cityRef, popupBinding, zoneAdapter);
            ((EditText) popupBinding.content).addTextChangedListener(searchWatcher);
        } else {
            handled = false;
        }
        return handled;
    }
}
