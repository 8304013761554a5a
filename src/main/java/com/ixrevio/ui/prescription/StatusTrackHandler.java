/*
 * Turns a prescription progress-status result into the status track bottom sheet. After the
 * progress dialog is closed, an Error shows the server-not-responding dialog, a Success with
 * status 200 opens the bottom sheet for the activity's drug prescription, and any other status
 * shows the server's message.
 */
package com.ixrevio.ui.prescription;

import app.ssl.ApiResult;
import app.lab.status.StatusBottomSheet;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.R;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.progressStatusResponse.StatusItem;
import com.ixrevio.entities.progressStatusResponse.StatusResponse;

import java.util.ArrayList;

/**
 * Handles the API result for the prescription progress status.
 * Shows the status track bottom sheet on success.
 */
public final class StatusTrackHandler extends Lambda implements Function1 {
    public final PrescriptionDetailActivity activity;

    public StatusTrackHandler(PrescriptionDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        PrescriptionDetailActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);

        if (result instanceof ApiResult.Error) {
            String title = activity.getString(R.string.title_server_not_responding);
            String message = activity.getString(R.string.msg_server_not_responding);
            Intrinsics.checkNotNull(title);
            Intrinsics.checkNotNull(message);
            CommonUtilsKt.showConfirmDialog(activity, null, title, null, message, null, null, 53);

        } else if (result instanceof ApiResult.Success) {
            // The success payload must be a StatusResponse, or this cast throws
            // ClassCastException.
            StatusResponse data = (StatusResponse) ((ApiResult.Success) result).value;

            // The sheet needs the activity's drugPrescription: if it is null, the checks below
            // throw NullPointerException.
            if (data.getStatus() == 200) {
                String uniqueId = activity.drugPrescription != null ? activity.drugPrescription.getUniqueId() : null;
                Intrinsics.checkNotNull(uniqueId);
                Integer id = activity.drugPrescription != null ? Integer.valueOf(activity.drugPrescription.getId()) : null;
                Intrinsics.checkNotNull(id);

                ArrayList<StatusItem> statusItems = data.getData();
                PrescriptionPayClickHandler clickHandler = new PrescriptionPayClickHandler(activity);
                StatusBottomSheet bottomSheet = new StatusBottomSheet(uniqueId, statusItems, clickHandler);

                // "status track" is the fragment tag under which the sheet is added to the
                // activity's fragment manager.
                bottomSheet.show(activity.getSupportFragmentManager(), "status track");
            } else {
                CommonUtilsKt.showMessage(activity, data.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
