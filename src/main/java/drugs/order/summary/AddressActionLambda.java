/*
 * Handles a city picked from the city dropdown. It shows the city name in the address dialog,
 * stores the city in a shared box and closes the popup. It then switches the dialog between zone
 * entry and free address entry. The constructor takes the dialog binding, the shared city box, the
 * popup window and the order summary activity as plain objects, and invoke casts each one back.
 * Whether the city has zones decides which layout is visible and sets the activity's
 * isDeliverySelected flag, which the submit listener later reads to choose which field must be
 * filled.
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

import com.ixrevio.entities.City;
import com.ixrevio.entities.Zone;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

// The mode picks which of the bundled callback bodies runs.
public final class AddressActionLambda extends Lambda implements Function1 {
    /**
     * invoke has only a default branch, so every mode value runs the city-pick code below.
     */
    public final int mode;
    /**
     * Holds the AddressDialogBinding. extra holds the Ref.ObjectRef city box, holder holds the
     * PopupWindow and source holds the activity, matching the casts in invoke.
     */
    public final Object target;
    public final Object extra;
    public final Object holder;
    public final Object source;

    public AddressActionLambda(Object target, Object extra, Object holder, Object source, int mode) {
        // An arity of 1 matches the single argument that Function1.invoke takes.
        super(1);
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            default:
                // Mode 0; the other modes were zendesk internals (AddressActionLambdaLibraryCases).
                City city = (City) obj;
                // A null city throws here, before any view or shared state is changed.
                Intrinsics.checkNotNullParameter(city, "city");
                AddressDialogBinding addressDialogBinding = (AddressDialogBinding) this.target;
                ((AppCompatEditText) addressDialogBinding.cityInput).setText(city.getName());
                Ref.ObjectRef valueBox = (Ref.ObjectRef) this.extra;
                // This is stored before the zone check below, so valueBox.element there is this same
                // city.
                valueBox.element = city;
                ((PopupWindow) this.holder).dismiss();
                // An empty zone list means the city takes a typed address, so isDeliverySelected
                // becomes true, the address layout is shown (0 is VISIBLE) and the zone layout is
                // hidden (8 is GONE).
                boolean zonesEmpty = city.getZones().isEmpty();
                DrugsOrderSummaryActivity drugsOrderSummaryActivity = (DrugsOrderSummaryActivity) this.source;
                if (zonesEmpty) {
                    drugsOrderSummaryActivity.isDeliverySelected = true;
                    ((LinearLayout) addressDialogBinding.addressLayout).setVisibility(0);
                    ((LinearLayout) addressDialogBinding.zoneLayout).setVisibility(8);
                } else {
                    ((LinearLayout) addressDialogBinding.zoneLayout).setVisibility(0);
                    ((LinearLayout) addressDialogBinding.addressLayout).setVisibility(8);
                    drugsOrderSummaryActivity.isDeliverySelected = false;
                    // The last zone shows whether the id 0 entry is already there. For zones with
                    // ids 5 and 9 the last id is 9, so an entry named by the string resource is
                    // added. A later pick of the same city finds id 0 last and adds nothing.
                    Object lastZone = city.getZones().get(city.getZones().size() - 1);
                    Intrinsics.checkNotNullExpressionValue(lastZone, "get(...)");
                    // Append a zone with id 0 once, picking it switches to a manually typed address
                    if (((Zone) lastZone).getId() != 0) {
                        // The box was set to this city above, so the null checks pass whenever the
                        // city's zone list is not null.
                        City selectedCity = (City) valueBox.element;
                        if (selectedCity != null) {
                            ArrayList<Zone> zones2 = selectedCity.getZones();
                            if (zones2 != null) {
                                // Using the count of the city's zones as the index places the new
                                // zone after all of them.
                                int size = city.getZones().size();
                                String string = drugsOrderSummaryActivity.getString(2131952795);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                zones2.add(size, new Zone(0, string, 0));
                            }
                        }
                    }
                }
                // Function1 has to return a value, so the callback returns Unit.
                return Unit.INSTANCE;
        }
    }
}
