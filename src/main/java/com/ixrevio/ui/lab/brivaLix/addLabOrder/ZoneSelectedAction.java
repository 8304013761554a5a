package com.ixrevio.ui.lab.brivaLix.addLabOrder;

import kotlin.Unit;

import app.conversation2.AddressDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrevio.entities.Zone;

/**
 * Called when a zone is selected from the zone popup.
 * If the zone is a "manual entry" zone (id == 0), show the manual zone input;
 * otherwise set the zone on the activity and hide the manual input.
 */
public final class ZoneSelectedAction extends Lambda implements Function1 {
    public final AddressDialogBinding binding;
    public final UploadNewPrescriptionActivity activity;
    public final PopupWindow popupWindow;

    public ZoneSelectedAction(AddressDialogBinding binding, PopupWindow popupWindow,
                       UploadNewPrescriptionActivity activity) {
        super(1);
        this.popupWindow = popupWindow;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Zone selectedZone = (Zone) obj;
        Intrinsics.checkNotNullParameter(selectedZone, "zone");
        // The popup is dismissed for either kind of zone.
        popupWindow.dismiss();
        // Id 0 is the manual-entry placeholder that CitySelectedAction appends.
        if (selectedZone.getId() != 0) {
            ((AppCompatEditText) binding.zoneInput).setText(selectedZone.getName());
            activity.selectedZone = selectedZone;
            activity.setManualZoneEntry(false);
            ((LinearLayout) binding.manualZoneLayout).setVisibility(View.GONE);
        } else {
            ((AppCompatEditText) binding.zoneInput).setText(selectedZone.getName());
            // In this branch activity.selectedZone is left unchanged, so any earlier zone stays
            // assigned while isManualZone is true.
            activity.setManualZoneEntry(true);
            ((LinearLayout) binding.manualZoneLayout).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
