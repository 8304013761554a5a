/*
 * Receives results from the activity's location helper for the order summary screen. A location
 * fix stops the helper, stores the fix on the activity and posts a LocationUpdateTask with the
 * dialog binding to the main thread. An error also stops the helper and shows the error message,
 * or a fallback string when the error has none.
 */
package drugs.order.summary;

import kotlin.jvm.internal.Intrinsics;

import app.conversation2.AddressDialogBinding;


import app.support.AppSettingsOpener;
import app.support.CommonUtilsKt;

import app.tasks.LocationUpdateTask;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import timber.log.Timber;


public final class OrderLocationCallback implements AppSettingsOpener.Callback {

    public final DrugsOrderSummaryActivity activity;
    public final AddressDialogBinding binding;

    public OrderLocationCallback(DrugsOrderSummaryActivity drugsOrderSummaryActivity, AddressDialogBinding addressDialogBinding) {
        this.activity = drugsOrderSummaryActivity;
        this.binding = addressDialogBinding;
    }

    @Override
    public final void onLocationSwitchedOn() {
        // This only logs; the fix itself arrives through onLocation.
        Timber.d("LocationActivityHelper.Callback::onLocationSwitchedOn");
    }

    @Override
    public final void onLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Timber.d("LocationActivityHelper.Callback::onLocation " + location);
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = this.activity;
        // The helper is stopped as soon as the first fix is handled.
        drugsOrderSummaryActivity.activityHelper.stop();
        // The submit listener reads this field for the latitude and longitude it saves.
        drugsOrderSummaryActivity.location = location;
        // The task is posted to the main looper, so the dialog views are updated on the UI thread
        // whatever thread delivered the callback.
        new Handler(Looper.getMainLooper()).post(new LocationUpdateTask(7, this.binding, location));
    }

    @Override
    public final void onError(Throwable th) {
        Timber.w("LocationActivityHelper.Callback::onError " + th.getMessage());
        th.printStackTrace();
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = this.activity;
        drugsOrderSummaryActivity.activityHelper.stop();
        String message = th.getMessage();
        // A throwable without a message falls back to a string resource, so the message call
        // always gets some text.
        if (message == null) {
            message = drugsOrderSummaryActivity.getString(2131952341);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        CommonUtilsKt.showMessage(drugsOrderSummaryActivity, message, true, true);
    }
}
