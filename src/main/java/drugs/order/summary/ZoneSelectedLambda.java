/*
 * Handles a zone picked from the zone dropdown. It closes the popup and writes the zone name into
 * the zone field. A zone with a non-zero id is stored in the shared zone box, clears
 * isDeliverySelected and hides the address layout. The id 0 entry sets isDeliverySelected and
 * shows the address layout so the user types an address instead.
 */
package drugs.order.summary;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.conversation2.AddressDialogBinding;

import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.entities.Zone;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import kotlin.jvm.functions.Function1;

public final class ZoneSelectedLambda extends Lambda implements Function1 {
    public final PopupWindow popupWindow;
    public final AddressDialogBinding binding;
    public final Ref.ObjectRef<Zone> selectedZone;
    public final DrugsOrderSummaryActivity activity;

    public ZoneSelectedLambda(
            PopupWindow popupWindow,
            AddressDialogBinding addressDialogBinding,
            Ref.ObjectRef<Zone> valueBox,
            DrugsOrderSummaryActivity drugsOrderSummaryActivity) {
        // An arity of 1 matches the single zone argument the adapter passes.
        super(1);
        this.popupWindow = popupWindow;
        this.binding = addressDialogBinding;
        this.selectedZone = valueBox;
        this.activity = drugsOrderSummaryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Zone zone = (Zone) obj;
        // A null zone throws here, before the popup is dismissed.
        Intrinsics.checkNotNullParameter(zone, "zone");
        this.popupWindow.dismiss();
        int id = zone.getId();
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = this.activity;
        AddressDialogBinding addressDialogBinding = this.binding;
        // The id 0 branch leaves selectedZone unchanged, so at submit the box still holds any zone
        // from an earlier pick, or null.
        if (id != 0) {
            ((AppCompatEditText) addressDialogBinding.zoneInput).setText(zone.getName());
            this.selectedZone.element = zone;
            // With this false, submit requires the zone field and skips the address-line check.
            drugsOrderSummaryActivity.isDeliverySelected = false;
            ((LinearLayout) addressDialogBinding.addressLayout).setVisibility(8);
        } else {
            ((AppCompatEditText) addressDialogBinding.zoneInput).setText(zone.getName());
            // With this true, submit requires the typed address line.
            drugsOrderSummaryActivity.isDeliverySelected = true;
            ((LinearLayout) addressDialogBinding.addressLayout).setVisibility(0);
        }
        // Function1 has to return a value, so the callback returns Unit.
        return Unit.INSTANCE;
    }
}
