/*
 * Handles a click in one of two ways, chosen by the type code given to the constructor. The
 * handler reads the target, owner and view it was built with and ignores the clicked view. Type 0
 * validates the address dialog on UploadNewPrescriptionActivity and stores a DeliveryAddress on
 * the activity. It then closes the dialog and schedules a follow-up task on the main thread. Any
 * other type flips a BooleanBox and swaps the icon in an image view.
 */
package app.ui.listeners;

import app.support.CommonUtilsKt;

import app.conversation2.AddressDialogBinding;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixrevio.entities.City;
import com.ixrevio.entities.DeliveryAddress;
import com.ixrevio.entities.Zone;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import app.callbacks2.BaseActivity;

import app.ui.callbacks.DispatchRunnable3;

import app.box.BooleanBox;

import logging.Logger2;

import androidx.appcompat.app.AlertDialog;

public final class ActionClickListener implements View.OnClickListener {
    // Selects the action: 0 saves the delivery address, anything else toggles the block state.
    public final int type;
    /**
     * Holds the AddressDialogBinding for type 0 and a BooleanBox for other types. onClick casts it
     * without a check, so a wrong pairing throws ClassCastException on the first click.
     */
    public final Object target;
    /**
     * Cast to UploadNewPrescriptionActivity for type 0 and to ArticleReplyActivity otherwise.
     */
    public final BaseActivity owner;
    /**
     * Typed as KeyEvent.Callback so that one field can carry either an AlertDialog (type 0) or an
     * AppCompatImageView (other types), since both implement that interface.
     */
    public final KeyEvent.Callback view;

    public ActionClickListener(Object obj, BaseActivity baseActivity, KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = obj;
        this.owner = baseActivity;
        this.view = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        KeyEvent.Callback view = this.view;
        BaseActivity owner = this.owner;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // All three casts happen before any validation, so a mismatched field fails
                    // even when the input is empty.
                    AddressDialogBinding bindings = (AddressDialogBinding) target;
                    UploadNewPrescriptionActivity activity = (UploadNewPrescriptionActivity) owner;
                    AlertDialog dialog = (AlertDialog) view;
                    // Checks run in a fixed order and stop at the first failure, so each click
                    // shows at most one message. The city comes first, then the zone, which is
                    // skipped in manual zone entry, then the street address.
                    if (TextUtils.isEmpty(((AppCompatEditText) bindings.cityInput).getText())) {
                        CommonUtilsKt.showActivityMessageRes(activity, 2131953091, true, true);
                    } else if (TextUtils.isEmpty(((AppCompatEditText) bindings.zoneInput).getText()) && !activity.isManualZoneEntry()) {
                        String string = activity.getString(2131953078);
                        CommonUtilsKt.showActivityMessage(activity, string, true, true);
                    } else {
                        boolean requiresAddress = activity.isManualZoneEntry();
                        AppCompatEditText addressInput = (AppCompatEditText) bindings.addressInput;
                        // A street address is required only for manual zone entry (a city without zones).
                        if (requiresAddress && TextUtils.isEmpty(addressInput.getText())) {
                            String string = activity.getString(2131952941);
                            CommonUtilsKt.showActivityMessage(activity, string, true, true);
                        } else {
                            City city;
                            Zone zone;
                            City labCity;
                            City deliveryCity;
                            DeliveryAddress address;
                            // The city and zone ids become null when nothing is selected; for
                            // example, manual entry with no zone gives a null zone id. The two
                            // flags are copied from the selected city, and the two middle fields
                            // are always null.
                            address = new DeliveryAddress((city = activity.selectedCity) != null ? Integer.valueOf(city.getId()) : null,
                                    (zone = activity.selectedZone) != null ? Integer.valueOf(zone.getId()) : null,
                                    String.valueOf(addressInput.getText()), null, null,
                                    (labCity = activity.selectedCity) != null ? labCity.getMobileLabEnabled() : null,
                                    (deliveryCity = activity.selectedCity) != null ? deliveryCity.getDrugDeliveryEnabled() : null);
                            // Reached only when every check passes; on failure the dialog stays
                            // open and the earlier address on the activity is kept.
                            activity.deliveryAddress = address;
                            dialog.dismiss();
                            // The 200 ms post on the main looper makes DispatchRunnable3 (code 1)
                            // run after this click handler has returned and the dismiss has been
                            // issued, not inside it.
                            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(activity, 1), 200L);
                        }
                    }
                    return;
                }
            default:
                {
                    BooleanBox blocked = (BooleanBox) target;
                    // The cast to ArticleReplyActivity is enforced even though only BaseActivity
                    // methods are used, so an owner of any other class fails here.
                    BaseActivity activity = (ArticleReplyActivity) owner;
                    AppCompatImageView image = (AppCompatImageView) view;
                    Logger2.LogTree logger = Logger2.tree;
                    logger.debug("Testing block: " + blocked.value);
                    // The negation sits inside the second log call, so the box flips exactly once
                    // per click. The first line logs the old value and the second the new one, for
                    // example false and then true.
                    logger.debug("Testing block: " + (blocked.value = !blocked.value));
                    // Picks one of two drawables from the new value and loads it into the image
                    // through the activity's Glide requests.
                    activity.getGlideRequests().load(blocked.value ? 2131230877 : 2131230903).into(image);
                    return;
                }
        }
    }
}
