/*
 * Handles a zone picked from the address dialog's zone popup. It closes the popup, shows the
 * zone's name in the zone field and then tells a real zone apart from the manual entry, which is
 * the zone with id 0 that CitySelectedCallback appends.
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

import com.ixrevio.entities.Zone;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

public final class ZoneSelectedCallback extends Lambda implements Function1 {
    public final PopupWindow popupWindow;
    public final ValueBox<Zone> selectedZone;
    public final PopularLabTestsCheckoutActivity activity;
    public final AddressDialogBinding views;

    public ZoneSelectedCallback(AddressDialogBinding addressDialogBinding, ValueBox<Zone> valueBox, PopupWindow popupWindow, PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity) {
        super(1);
        this.popupWindow = popupWindow;
        this.views = addressDialogBinding;
        this.selectedZone = valueBox;
        this.activity = popularLabTestsCheckoutActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Zone zone = (Zone) obj;
        Intrinsics.checkNotNullParameter(zone, "zone");
        this.popupWindow.dismiss();
        PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity = this.activity;
        AddressDialogBinding addressDialogBinding = this.views;
        // A real zone is stored in the shared box, isBusy is cleared and the manual zone layout is
        // hidden (8 is View.GONE).
        if (zone.getId() != 0) {
            ((AppCompatEditText) addressDialogBinding.zoneInput).setText(zone.getName());
            this.selectedZone.value = zone;
            popularLabTestsCheckoutActivity.isBusy = false;
            addressDialogBinding.manualZoneLayout.setVisibility(8);
        } else {
            ((AppCompatEditText) addressDialogBinding.zoneInput).setText(zone.getName());
            popularLabTestsCheckoutActivity.isBusy = true;
            addressDialogBinding.manualZoneLayout.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
