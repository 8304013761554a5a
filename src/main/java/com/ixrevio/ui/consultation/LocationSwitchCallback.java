/*
 * Reacts to location events for a FilterActivity sort option that needs the device location.
 * Switching location on shows a loading dialog. A received fix closes the dialog, stores the
 * location on the activity and flips the option's selection, while an error closes the dialog and
 * shows a message.
 */
package com.ixrevio.ui.consultation;

import android.location.Location;

import com.ixrevio.R;
import com.ixrevio.entities.SortItem;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppSettingsOpener;
import app.support.CommonUtilsKt;
import timber.log.Timber;

public final class LocationSwitchCallback implements AppSettingsOpener.Callback {
    public final FilterActivity $activity;
    public final SortItem $sortItem;
    public final FilterActivity.SortAdapter $adapter;
    public final int $position;

    public LocationSwitchCallback(FilterActivity filterActivity, SortItem sortItem, FilterActivity.SortAdapter sortAdapter, int position) {
        this.$activity = filterActivity;
        this.$sortItem = sortItem;
        this.$adapter = sortAdapter;
        this.$position = position;
    }

    @Override
    public final void onLocationSwitchedOn() {
        Timber.d("LocationActivityHelper.Callback::onLocationSwitchedOn");
        CommonUtilsKt.showActivityLoading(this.$activity, null, 0.0F, 3);
    }

    @Override
    public final void onLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Timber.d("LocationActivityHelper.Callback::onLocation " + location);
        // The loading shown in onLocationSwitchedOn is closed, as it is in onError.
        CommonUtilsKt.dismissActivityDialog(this.$activity);
        this.$activity.location = location;
        // The selection only toggles once a location has arrived, and the row at position is
        // redrawn with the sort item passed as the change payload.
        this.$sortItem.setSelected(!this.$sortItem.getSelected());
        this.$adapter.notifyItemChanged(this.$position, this.$sortItem);
    }

    @Override
    public final void onError(Throwable e) {
        Timber.w("LocationActivityHelper.Callback::onError " + e.getMessage());
        e.printStackTrace();
        CommonUtilsKt.dismissActivityDialog(this.$activity);
        String messageString = e.getMessage();
        // A Throwable with no message falls back to the generic string resource, so showMessage
        // always gets text.
        if (messageString == null) {
            messageString = this.$activity.getString(R.string.msg_something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
        }
        CommonUtilsKt.showMessage(this.$activity, messageString, false, false);
    }
}
