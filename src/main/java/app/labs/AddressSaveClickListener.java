/*
 * Handles the save button of the lab checkout address dialog. It checks the inputs in order and
 * stops at the first gap with a message; otherwise it dismisses the dialog and writes the result
 * to the activity. The chosen City and Zone arrive through Ref.ObjectRef holders, so they are read
 * when the button is clicked, not when the listener is built. The same holder values build both a
 * DeliveryAddress stored on the activity and the address text shown on the checkout screen, and a
 * delayed ActionRunnable follows.
 */
package app.labs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.conversation2.AddressDialogBinding;
import app.support.CommonUtilsKt;
import databinding.ActivityLabOrderCheckoutBinding;
import app.ui.callbacks.ActionRunnable;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.entities.City;
import com.ixrevio.entities.DeliveryAddress;
import com.ixrevio.entities.Zone;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import androidx.appcompat.app.AlertDialog;

/**
 * Validates the address dialog, stores the chosen delivery address and refreshes the checkout summary.
 */
public final class AddressSaveClickListener implements View.OnClickListener {
    public final AddressDialogBinding binding;
    public final LabOrderCheckoutActivity activity;
    public final AlertDialog dialog;
    /**
     * Holds the selected City, or null when none was picked; it is read several times during one
     * click.
     */
    public final Ref.ObjectRef cityHolder;
    /**
     * Holds the selected Zone, or null; it supplies both the zone id and the zone name.
     */
    public final Ref.ObjectRef zoneHolder;

    public AddressSaveClickListener(AddressDialogBinding binding, LabOrderCheckoutActivity activity, AlertDialog dialog, Ref.ObjectRef cityHolder, Ref.ObjectRef zoneHolder) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
        this.cityHolder = cityHolder;
        this.zoneHolder = zoneHolder;
    }

    @Override
    public final void onClick(View view) {
        AddressDialogBinding dialogBinding = this.binding;
        LabOrderCheckoutActivity checkoutActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        Ref.ObjectRef cityRef = this.cityHolder;
        Ref.ObjectRef zoneRef = this.zoneHolder;
        Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
        AppCompatEditText cityInput = (AppCompatEditText) dialogBinding.cityInput;
        // City text is always required. The check looks at the field text, not at cityHolder, so
        // text with no picked City passes and gives a null city id.
        if (TextUtils.isEmpty(cityInput.getText())) {
            String cityMessage = checkoutActivity.getString(2131953091);
            Intrinsics.checkNotNullExpressionValue(cityMessage, "getString(...)");
            CommonUtilsKt.showMessage(checkoutActivity, cityMessage, true, true);
            return;
        }
        AppCompatEditText zoneInput = (AppCompatEditText) dialogBinding.zoneInput;
        // Zone is only required while the zone is picked from the list. When the screen needs a
        // typed zone, the address line is checked below instead.
        if (TextUtils.isEmpty(zoneInput.getText()) && !checkoutActivity.getNeedsManualZone()) {
            String zoneMessage = checkoutActivity.getString(2131953078);
            Intrinsics.checkNotNullExpressionValue(zoneMessage, "getString(...)");
            CommonUtilsKt.showMessage(checkoutActivity, zoneMessage, true, true);
            return;
        }
        AppCompatEditText addressInput = (AppCompatEditText) dialogBinding.addressInput;
        // Example: when a manual zone is needed, an empty zone with a filled address passes; when
        // it is not needed, a filled zone passes whatever the address holds.
        if (checkoutActivity.getNeedsManualZone() && TextUtils.isEmpty(addressInput.getText())) {
            String addressMessage = checkoutActivity.getString(2131952941);
            Intrinsics.checkNotNullExpressionValue(addressMessage, "getString(...)");
            CommonUtilsKt.showMessage(checkoutActivity, addressMessage, true, true);
            return;
        }
        // The dialog is dismissed only after every check passes, so a failed check leaves it open
        // for the user to correct.
        alertDialog.dismiss();
        City city = (City) cityRef.element;
        Integer cityId = city != null ? Integer.valueOf(city.getId()) : null;
        Zone zone = (Zone) zoneRef.element;
        Integer zoneId = zone != null ? Integer.valueOf(zone.getId()) : null;
        String addressLine = String.valueOf(addressInput.getText());
        City mobileLabCity = (City) cityRef.element;
        Integer mobileLabEnabled = mobileLabCity != null ? mobileLabCity.getMobileLabEnabled() : null;
        City drugDeliveryCity = (City) cityRef.element;
        // The two nulls are passed as they are; the last two values take the city's mobile-lab and
        // drug-delivery flags, or null when no City is held.
        DeliveryAddress deliveryAddress = new DeliveryAddress(cityId, zoneId, addressLine, null, null, mobileLabEnabled, drugDeliveryCity != null ? drugDeliveryCity.getDrugDeliveryEnabled() : null);
        checkoutActivity.setDeliveryAddress(deliveryAddress);
        ActivityLabOrderCheckoutBinding labOrderCheckoutBinding = checkoutActivity.screen;
        // screen is a late-initialised binding; reading it before it is set throws here instead of
        // continuing.
        if (labOrderCheckoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        Lab lab = checkoutActivity.getLab();
        City selectedCity = (City) cityRef.element;
        Integer selectedCityId = selectedCity != null ? Integer.valueOf(selectedCity.getId()) : null;
        Zone selectedZone = (Zone) zoneRef.element;
        Integer selectedZoneId = selectedZone != null ? Integer.valueOf(selectedZone.getId()) : null;
        City namedCity = (City) cityRef.element;
        String name = namedCity != null ? namedCity.getName() : null;
        Zone namedZone = (Zone) zoneRef.element;
        // updateAddress receives the ids and names from the holders plus the typed address line,
        // and its beautified result is the text shown in tvAddress.
        String beautifiedAddress = lab.updateAddress(selectedCityId, selectedZoneId, name, namedZone != null ? namedZone.getName() : null, String.valueOf(addressInput.getText()), null, null).beautify();
        labOrderCheckoutBinding.tvAddress.setText(beautifiedAddress);
        labOrderCheckoutBinding.addressLayout.setVisibility(View.VISIBLE);
        // Runs on the main thread 300 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(checkoutActivity, 1), 300L);
    }
}
