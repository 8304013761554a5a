/*
 * Handles the submit button of the address dialog on UploadNewPrescriptionActivity. It checks the
 * fields in a fixed order, and the first failed check shows a message and returns with the dialog
 * still open. When every check passes, it builds a DeliveryAddress on the activity from the
 * selected city and zone and the typed text. It then closes the dialog and hands off to an
 * ActivityRunnable on the main thread.
 */
package app.ui.listeners;

import app.conversation2.AddressDialogBinding;
import app.support.CommonUtilsKt;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.R;
import com.ixrevio.entities.City;
import com.ixrevio.entities.DeliveryAddress;
import com.ixrevio.entities.Zone;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class AddressSubmitClickListener implements View.OnClickListener {
    public final AddressDialogBinding binding;
    public final UploadNewPrescriptionActivity cache;
    /**
     * Not a dialog: this int is only passed on to the ActivityRunnable; the AlertDialog to dismiss
     * is held in index.
     */
    public final int dialog;
    public final String insuranceNumber;
    public final AlertDialog index;

    public AddressSubmitClickListener(AddressDialogBinding addressDialogBinding, UploadNewPrescriptionActivity uploadNewPrescriptionActivity, AlertDialog alertDialog, int i, String str) {
        this.binding = addressDialogBinding;
        this.cache = uploadNewPrescriptionActivity;
        this.index = alertDialog;
        this.dialog = i;
        this.insuranceNumber = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddressDialogBinding addressDialogBinding = this.binding;
        UploadNewPrescriptionActivity uploadNewPrescriptionActivity = this.cache;
        // Fails fast if the activity reference is null, before any field is read.
        Intrinsics.checkNotNullParameter(uploadNewPrescriptionActivity, "this$0");
        AlertDialog dialog = this.index;
        String insuranceNumber = this.insuranceNumber;
        Intrinsics.checkNotNullParameter(insuranceNumber, "$insuranceNumber");
        // The city check runs first and applies whatever isAddressRequired is.
        if (TextUtils.isEmpty(((AppCompatEditText) addressDialogBinding.cityInput).getText())) {
            CommonUtilsKt.showStringResMessage(uploadNewPrescriptionActivity, R.string.please_select_city, true, true);
            return;
        }
        // The zone is required only when isAddressRequired is false, and the free-text address
        // only when it is true. For example, with the flag true, an empty zone and address "X"
        // pass both checks.
        if (TextUtils.isEmpty(((AppCompatEditText) addressDialogBinding.zoneInput).getText()) && !uploadNewPrescriptionActivity.isAddressRequired) {
            String address = uploadNewPrescriptionActivity.getString(R.string.please_select_address);
            Intrinsics.checkNotNullExpressionValue(address, "getString(...)");
            CommonUtilsKt.showMessage(uploadNewPrescriptionActivity, address, true, true);
            return;
        }
        boolean isAddressRequired = uploadNewPrescriptionActivity.isAddressRequired;
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) addressDialogBinding.addressInput;
        if (isAddressRequired && TextUtils.isEmpty(appCompatEditText2.getText())) {
            String address2 = uploadNewPrescriptionActivity.getString(R.string.please_enter_address);
            Intrinsics.checkNotNullExpressionValue(address2, "getString(...)");
            CommonUtilsKt.showMessage(uploadNewPrescriptionActivity, address2, true, true);
            return;
        }
        City city2 = uploadNewPrescriptionActivity.selectedCity;
        // The ids come from the activity's selected objects, not from the input text, so each id
        // is null if nothing has been selected.
        Integer numValueOf = city2 != null ? Integer.valueOf(city2.getId()) : null;
        Zone zone = uploadNewPrescriptionActivity.selectedZone;
        Integer numValueOf2 = zone != null ? Integer.valueOf(zone.getId()) : null;
        String text = String.valueOf(appCompatEditText2.getText());
        int requestCode = UploadNewPrescriptionActivity.requestCode;
        City city3 = uploadNewPrescriptionActivity.selectedCity;
        Integer mobileLabEnabled = city3 != null ? city3.getMobileLabEnabled() : null;
        City city4 = uploadNewPrescriptionActivity.selectedCity;
        Integer drugDeliveryEnabled = city4 != null ? city4.getDrugDeliveryEnabled() : null;
        // The fourth and fifth constructor arguments are always null here; the two service flags
        // are copied from the selected city, or null without one.
        uploadNewPrescriptionActivity.deliveryAddress = new DeliveryAddress(numValueOf, numValueOf2, text, null, null, mobileLabEnabled, drugDeliveryEnabled);
        // deliveryAddress is assigned before the dialog closes and before the runnable is posted,
        // so code that runs after this handler sees the new value.
        dialog.dismiss();
        // Continue shortly after the dialog has been dismissed.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(uploadNewPrescriptionActivity, this.dialog, insuranceNumber, 0), 200L);
    }
}
