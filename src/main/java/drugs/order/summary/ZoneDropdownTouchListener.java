/*
 * Opens a searchable zone picker under the dialog's zone field when the user touches it. On a
 * finger-up event it inflates the same popup card layout as the city picker. It lists the zones of
 * the city in the shared selectedCity box through a ZoneAdapter, whose pick callback is a
 * ZoneSelectedLambda. It then shows the popup below the field and attaches a ZoneSearchWatcher to
 * the search box. A city must already have been picked, because the zone list comes from the city
 * stored in that box.
 */
package drugs.order.summary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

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
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;

import java.util.ArrayList;

public final class ZoneDropdownTouchListener implements View.OnTouchListener {

    public final AddressDialogBinding binding;
    public final DrugsOrderSummaryActivity activity;
    public final Ref.ObjectRef selectedCity;
    /**
     * The ZoneSelectedLambda writes the picked zone into this box, and the submit listener reads
     * it.
     */
    public final Ref.ObjectRef selectedZone;

    public ZoneDropdownTouchListener(
            AddressDialogBinding addressDialogBinding,
            DrugsOrderSummaryActivity drugsOrderSummaryActivity,
            Ref.ObjectRef selectedCity,
            Ref.ObjectRef selectedZone) {
        this.binding = addressDialogBinding;
        this.activity = drugsOrderSummaryActivity;
        this.selectedCity = selectedCity;
        this.selectedZone = selectedZone;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int flag = DrugsOrderSummaryActivity.DEFAULT_FLAG;
        AddressDialogBinding addressDialogBinding = this.binding;
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = this.activity;
        Intrinsics.checkNotNullParameter(drugsOrderSummaryActivity, "this$0");
        Ref.ObjectRef selectedCity = this.selectedCity;
        Ref.ObjectRef selectedZone = this.selectedZone;
        // Only ACTION_UP (1) opens the popup. Any other action returns false and is left to the
        // field.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        int[] position = new int[2];
        AppCompatEditText appCompatEditText = (AppCompatEditText) addressDialogBinding.zoneInput;
        appCompatEditText.getLocationOnScreen(position);
        ResourceLoaderBinding resourceLoaderBindingInflate = ResourceLoaderBinding.inflate(drugsOrderSummaryActivity.getLayoutInflater());
        // The popup is as wide as the zone field, with height WRAP_CONTENT (-2), and is focusable
        // so its search box can take typing.
        PopupWindow popupWindow = new PopupWindow((MaterialCardView) resourceLoaderBindingInflate.root, appCompatEditText.getWidth(), -2, true);
        City city = (City) selectedCity.element;
        ArrayList<Zone> zones = city != null ? city.getZones() : null;
        // With no city picked, or a city without a zone list, the event is not consumed and the
        // popup created above is never shown.
        if (zones == null) {
            return false;
        }
        // The list may end with the id 0 entry added by AddressActionLambda, which
        // ZoneSelectedLambda treats as a switch to a typed address.
        ZoneAdapter zoneAdapter = new ZoneAdapter(zones, new ZoneSelectedLambda(popupWindow, addressDialogBinding, selectedZone, drugsOrderSummaryActivity));
        ((RecyclerView) resourceLoaderBindingInflate.cache).setAdapter(zoneAdapter);
        popupWindow.showAsDropDown(appCompatEditText);
        ((EditText) resourceLoaderBindingInflate.content).addTextChangedListener(new ZoneSearchWatcher(selectedCity, resourceLoaderBindingInflate, zoneAdapter));
        // Returning true consumes the up event after the popup is shown.
        return true;
    }
}
