/*
 * Opens a searchable zone dropdown under the address dialog's zone field when a touch lifts off
 * it, listing the zones of the city currently held in cityRef. On ACTION_UP it builds a popup as
 * wide as the field and fills it through a ZoneAdapter whose LabZoneSelectListener gets the
 * binding, zoneRef, the popup and the activity. It then shows the popup below the field and
 * filters through a ZoneSearchWatcher that also reads cityRef. Without a city or a zone list the
 * lift is not consumed.
 */
package app.labs;

import app.daltato.ZoneSearchWatcher;
import app.conversation2.AddressDialogBinding;

import app.ui.binding.ResourceLoaderBinding;

import kotlin.jvm.internal.Intrinsics;
import app.box.ValueBox;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.City;
import com.ixrevio.entities.Zone;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

import app.picker.ZoneAdapter;

import java.util.ArrayList;

public final class ZoneDropdownTouchListener implements View.OnTouchListener {
    public final AddressDialogBinding inputBinding;
    public final LabOrderCheckoutActivity activity;
    /**
     * Read on every tap, so the dropdown follows whichever City the box holds at that moment.
     */
    public final ValueBox cityRef;
    /**
     * Box handed to LabZoneSelectListener with each new popup; this class only passes it on.
     */
    public final ValueBox zoneRef;

    public ZoneDropdownTouchListener(AddressDialogBinding mainBinding, LabOrderCheckoutActivity activity2, ValueBox cityRef2, ValueBox zoneRef2) {
        this.inputBinding = mainBinding;
        this.activity = activity2;
        this.cityRef = cityRef2;
        this.zoneRef = zoneRef2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressDialogBinding addressDialogBinding = this.inputBinding;
        LabOrderCheckoutActivity addressListener = this.activity;
        Intrinsics.checkNotNullParameter(addressListener, "this$0");
        ValueBox cityRef = this.cityRef;
        ValueBox zoneRef = this.zoneRef;

        boolean isInvoked= true;
        // Action 1 is ACTION_UP; presses and moves return false and reach the field unchanged.
        if (motionEvent.getAction() == 1) {
            int[] iArr = new int[2];
            AppCompatEditText appCompatEditText = (AppCompatEditText) addressDialogBinding.zoneInput;
            appCompatEditText.getLocationOnScreen(iArr);
            
            // Inflate custom layout
            ResourceLoaderBinding binding = ResourceLoaderBinding.inflate(addressListener.getLayoutInflater());
            int width = appCompatEditText.getWidth();
            MaterialCardView materialCardView = (MaterialCardView) binding.root;
            // -2 is WRAP_CONTENT for the height, and true makes the popup focusable so its search
            // field can take input; a fresh popup is built per tap.
            PopupWindow popupWindow = new PopupWindow(materialCardView, width, -2, true);

            // Setup RecyclerView
            City city = (City) cityRef.value;
            // A null city or a null zone list shows no popup.
            ArrayList<Zone> arrayList = city != null ? city.getZones() : null;
            // Returning false leaves the lift to the field's own handling, so a tap before any
            // city is chosen behaves like a plain field tap.
            if (arrayList == null) {
                return false;
            }

            LabZoneSelectListener listener = new LabZoneSelectListener(addressDialogBinding, zoneRef, popupWindow, addressListener);
            ZoneAdapter adapter2 = new ZoneAdapter(arrayList, listener);
            RecyclerView recyclerView = (RecyclerView) binding.cache;
            recyclerView.setAdapter(adapter2);

            // Show popup window
            popupWindow.showAsDropDown(appCompatEditText);

            // Setup search watcher
            ZoneSearchWatcher watcher = new ZoneSearchWatcher(cityRef, binding, adapter2);
            ((EditText) binding.content).addTextChangedListener(watcher);

        } else {
            isInvoked = false;
        }
        return isInvoked;
    }
}
