/*
 * Handles the ApiResult of a status request for the activity's lab order. It first dismisses the
 * activity's dialog, then shows the error message or inspects the response. A response with status
 * 200 opens StatusBottomSheet with the order's unique id and the status data; any other status
 * shows the response message.
 */
package com.ixrevio.ui.lab.brivaLix.labOrderDetail;

import com.ixrevio.entities.progressStatusResponse.StatusResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.lab.status.StatusBottomSheet;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

public final class StatusResultHandler extends Lambda implements Function1 {
    /**
     * The order is read from this activity at invoke time, so the sheet gets its current unique
     * id.
     */
    public final LabOrderDetailActivity $activity;

    public StatusResultHandler(LabOrderDetailActivity labOrderDetailActivity) {
        super(1);
        this.$activity = labOrderDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult resource = (ApiResult) obj;
        LabOrderDetailActivity labOrderDetailActivity = this.$activity;
        // Runs for every outcome, so the progress indicator never stays up; any other ApiResult
        // type does nothing more.
        CommonUtilsKt.dismissActivityDialog(labOrderDetailActivity);
        if (resource instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(labOrderDetailActivity, ((ApiResult.Error) resource).message, true, true);
        } else if (resource instanceof ApiResult.Success) {
            // Assumes the success payload is a StatusResponse; any other type throws
            // ClassCastException.
            StatusResponse statusResponse = (StatusResponse) ((ApiResult.Success) resource).data;
            // Checks the status field inside the body, so a Success result carrying another code
            // is still shown as a message.
            if (statusResponse.getStatus() == 200) {
                String uniqueId = labOrderDetailActivity.labOrder.getUniqueId();
                labOrderDetailActivity.labOrder.getId();
                // Shown under the fragment tag "status sheet", with IgnoreStatusItemAction as the
                // item callback.
                new StatusBottomSheet(uniqueId, statusResponse.getData(), IgnoreStatusItemAction.INSTANCE).show(labOrderDetailActivity.getSupportFragmentManager(), "status sheet");
            } else {
                CommonUtilsKt.showMessage(labOrderDetailActivity, statusResponse.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
