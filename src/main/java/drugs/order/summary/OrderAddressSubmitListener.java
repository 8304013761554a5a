/*
 * Checks and saves the delivery address from the address dialog when the user clicks its confirm
 * control. Three checks run in order, and each one shows a message and leaves the dialog open if
 * it fails. A city name must be present. A zone must be filled unless isDeliverySelected is true.
 * An address line must be typed when isDeliverySelected is true. If all checks pass, it dismisses
 * the dialog and stores a DeliveryAddress on the activity, built from the shared city and zone
 * boxes and the activity's last location. It then shows the formatted address from the
 * prescription data on the summary screen and posts a ViewUpdateTask 300 ms later on the main
 * thread.
 */
package drugs.order.summary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.conversation2.AddressDialogBinding;

import app.support.CommonUtilsKt;

import app.ui.binding.DrugsOrderSummaryBinding;

import app.ui.callbacks.ViewUpdateTask;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.entities.City;
import com.ixrevio.entities.DeliveryAddress;
import com.ixrevio.entities.Zone;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import androidx.appcompat.app.AlertDialog;

public final class OrderAddressSubmitListener implements View.OnClickListener {

    public final AddressDialogBinding binding;
    public final DrugsOrderSummaryActivity activity;
    public final AlertDialog dialog;
    /**
     * The city and zone pick callbacks fill these boxes. Either element can be null, and each read
     * below turns null into a null id, name or flag.
     */
    public final Ref.ObjectRef selectedCity;
    public final Ref.ObjectRef selectedZone;

    public OrderAddressSubmitListener(
            AddressDialogBinding addressDialogBinding,
            DrugsOrderSummaryActivity drugsOrderSummaryActivity,
            AlertDialog dialog,
            Ref.ObjectRef selectedCity,
            Ref.ObjectRef selectedZone) {
        this.binding = addressDialogBinding;
        this.activity = drugsOrderSummaryActivity;
        this.dialog = dialog;
        this.selectedCity = selectedCity;
        this.selectedZone = selectedZone;
    }

    @Override
    public final void onClick(View view) {
        int flag = DrugsOrderSummaryActivity.DEFAULT_FLAG;
        AddressDialogBinding addressDialogBinding = binding;
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = activity;
        Intrinsics.checkNotNullParameter(drugsOrderSummaryActivity, "this$0");
        AlertDialog dialog = this.dialog;
        Ref.ObjectRef selectedCity = this.selectedCity;
        Ref.ObjectRef selectedZone = this.selectedZone;
        // A city is required, but this checks only the field text, so selectedCity.element may still be
        // null further down.
        if (TextUtils.isEmpty(((AppCompatEditText) addressDialogBinding.cityInput).getText())) {
            CommonUtilsKt.showStringResMessage(drugsOrderSummaryActivity, 2131953091, true, true);
            return;
        }
        // The zone check applies only when the chosen city has zones (isDeliverySelected is
        // false). It tests the zone field's text, not selectedZone.element.
        if (TextUtils.isEmpty(((AppCompatEditText) addressDialogBinding.zoneInput).getText()) && !drugsOrderSummaryActivity.isDeliverySelected) {
            String string = drugsOrderSummaryActivity.getString(2131953078);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(drugsOrderSummaryActivity, string, true, true);
            return;
        }
        // When isDeliverySelected is true, the typed address line is required. That happens for a
        // city without zones or after the id 0 zone is picked.
        if (drugsOrderSummaryActivity.isDeliverySelected && TextUtils.isEmpty(((AppCompatEditText) addressDialogBinding.addressInput).getText())) {
            String string2 = drugsOrderSummaryActivity.getString(2131952941);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CommonUtilsKt.showMessage(drugsOrderSummaryActivity, string2, true, true);
            return;
        }
        // The dialog closes before the address is built, so the late-initialised reads below run
        // with the dialog already gone.
        dialog.dismiss();
        // Empty boxes give null ids. With a city of id 4 and no zone picked, DeliveryAddress gets
        // cityId 4 and zoneId null.
        City city = (City) selectedCity.element;
        Integer cityId = city != null ? Integer.valueOf(city.getId()) : null;
        Zone zone = (Zone) selectedZone.element;
        Integer zoneId = zone != null ? Integer.valueOf(zone.getId()) : null;
        // location is whatever OrderLocationCallback last stored. If no fix has arrived, both
        // coordinates are null.
        Location location = drugsOrderSummaryActivity.location;
        Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
        Location location2 = drugsOrderSummaryActivity.location;
        Double longitude = location2 != null ? Double.valueOf(location2.getLongitude()) : null;
        City mobileLabCity = (City) selectedCity.element;
        City drugDeliveryCity = (City) selectedCity.element;
        // The mobile lab and drug delivery flags are taken from the selected city, and both are
        // null when the city box is empty.
        drugsOrderSummaryActivity.deliveryAddress = new DeliveryAddress(cityId, zoneId, String.valueOf(((AppCompatEditText) addressDialogBinding.addressInput).getText()), latitude, longitude, mobileLabCity != null ? mobileLabCity.getMobileLabEnabled() : null, drugDeliveryCity != null ? drugDeliveryCity.getDrugDeliveryEnabled() : null);
        // binding and prescriptionData are set late. Reading either one before the activity sets
        // it throws UninitializedPropertyAccessException.
        DrugsOrderSummaryBinding drugsOrderSummaryBinding = drugsOrderSummaryActivity.binding;
        if (drugsOrderSummaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrugPrescriptionData drugPrescriptionData = drugsOrderSummaryActivity.prescriptionData;
        if (drugPrescriptionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
            throw null;
        }
        City city2 = (City) selectedCity.element;
        Integer summaryCityId = city2 != null ? Integer.valueOf(city2.getId()) : null;
        Zone zone3 = (Zone) selectedZone.element;
        Integer summaryZoneId = zone3 != null ? Integer.valueOf(zone3.getId()) : null;
        City city3 = (City) selectedCity.element;
        String name2 = city3 != null ? city3.getName() : null;
        Zone zone4 = (Zone) selectedZone.element;
        String zoneName = zone4 != null ? zone4.getName() : null;
        String addressLine = String.valueOf(((AppCompatEditText) addressDialogBinding.addressInput).getText());
        Location location3 = drugsOrderSummaryActivity.location;
        Double summaryLatitude = location3 != null ? Double.valueOf(location3.getLatitude()) : null;
        Location location4 = drugsOrderSummaryActivity.location;
        // updateAddress gets the same ids, address text and coordinates plus the city and zone
        // names. The string from its beautify call is what the summary screen shows.
        String updateAddress = drugPrescriptionData.updateAddress(summaryCityId, summaryZoneId, name2, zoneName, addressLine, summaryLatitude, location4 != null ? Double.valueOf(location4.getLongitude()) : null).beautify();
        ((TextView) drugsOrderSummaryBinding.addressText).setText(updateAddress);
        // The ViewUpdateTask is posted to the main looper with a 300 ms delay, so it runs after
        // the click handler has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(drugsOrderSummaryActivity, 17), 300L);
    }
}
