package drugs.order.summary;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;
import Xb.x_2;

import app.conversation2.AddressDialogBinding;

import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.entities.Zone;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;

/**
 * Handles a pick from the zone dropdown. The popup closes first in every case.
 */
public final class ZoneSelectedLambda extends l_2 implements Wb.l_2 {
    public final PopupWindow popupWindow;
    public final AddressDialogBinding binding;
    public final x_2<Zone> selectedZone;
    public final DrugsOrderSummaryActivity activity;

    public ZoneSelectedLambda(
            PopupWindow popupWindow,
            AddressDialogBinding addressDialogBinding,
            x_2<Zone> valueBox,
            DrugsOrderSummaryActivity drugsOrderSummaryActivity) {
        super(1);
        this.popupWindow = popupWindow;
        this.binding = addressDialogBinding;
        this.selectedZone = valueBox;
        this.activity = drugsOrderSummaryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Zone zone = (Zone) obj;
        k_2.f(zone, "zone");
        this.popupWindow.dismiss();
        int id = zone.getId();
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = this.activity;
        AddressDialogBinding addressDialogBinding = this.binding;
        // A real zone is stored and the typed-address field is hidden. Id 0 marks the entry that
        // switches to delivery mode: it shows the address field and leaves selectedZone at its
        // earlier value.
        if (id != 0) {
            ((AppCompatEditText) addressDialogBinding.zoneInput).setText(zone.getName());
            this.selectedZone.a = zone;
            drugsOrderSummaryActivity.isDeliverySelected = false;
            ((LinearLayout) addressDialogBinding.addressLayout).setVisibility(8);
        } else {
            ((AppCompatEditText) addressDialogBinding.zoneInput).setText(zone.getName());
            drugsOrderSummaryActivity.isDeliverySelected = true;
            ((LinearLayout) addressDialogBinding.addressLayout).setVisibility(0);
        }
        return D_2.a;
    }
}
