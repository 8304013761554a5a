package app.labs;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.box.ValueBox;
import app.conversation2.AddressDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.PopupWindow;


import com.ixrevio.entities.Zone;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

/**
 * Applies a zone picked from the lab checkout's zone popup. A real zone is stored in zoneRef and
 * hides the manual field; the entry with id 0 keeps zoneRef and switches to manual zone input.
 */
public final class LabZoneSelectListener extends Lambda implements Function1 {
    public final AddressDialogBinding views;
    public final ValueBox<Zone> selectedZone;
    public final PopupWindow popupWindow;
    public final LabOrderCheckoutActivity activity;

    public LabZoneSelectListener(AddressDialogBinding views, ValueBox<Zone> selectedZone, PopupWindow popupWindow, LabOrderCheckoutActivity activity) {
        super(1);
        this.views = views;
        this.selectedZone = selectedZone;
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Zone zone = (Zone) obj;
        Intrinsics.checkNotNullParameter(zone, "zone");
        this.popupWindow.dismiss();
        this.views.zoneInput.setText(zone.getName());
        if (zone.getId() != 0) {
            this.selectedZone.value = zone;
            this.activity.setNeedsManualZone(false);
            this.views.manualZoneLayout.setVisibility(View.GONE);
        } else {
            this.activity.setNeedsManualZone(true);
            this.views.manualZoneLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
