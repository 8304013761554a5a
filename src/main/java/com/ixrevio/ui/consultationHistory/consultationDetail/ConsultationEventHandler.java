/*
 * Callback for an ApiResult sent to the consultation detail screen. It always dismisses the
 * activity's dialog, then shows the error message for a failure and does nothing more on success
 * or on any other result type.
 */
package com.ixrevio.ui.consultationHistory.consultationDetail;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import app.ssl.ApiResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConsultationEventHandler extends Lambda implements Function1 {
    public final ConsultationDetailActivity activity;

    public ConsultationEventHandler(ConsultationDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        ApiResult result = (ApiResult) p1;
        // Dismissed before branching so the dialog closes for every outcome, including result
        // types matched by neither branch.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            // Both false flags are passed straight to showMessage.
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Success) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
