/*
 * Receives the ApiResult of a request made from the quick actions screen, closes the activity's
 * loading dialog and shows the result's message to the user.
 */
package com.ixrevio.ui.quickActions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import com.ixrevio.entities.BaseResponse;
import kotlin.jvm.functions.Function1;

public final class ActionResultObserver extends Lambda implements Function1 {
    public final QuickActionActivity $activity;

    public ActionResultObserver(QuickActionActivity quickActionActivity) {
        super(1);
        this.$activity = quickActionActivity;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult result = (ApiResult) o;
        QuickActionActivity activity = this.$activity;
        // The dialog closes before the result type is checked, so it closes for any outcome; a
        // result that is neither Error nor Success shows no message.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
        } else if (result instanceof ApiResult.Success) {
            // The success payload is cast to BaseResponse, so this observer fits only requests
            // whose data has that type.
            CommonUtilsKt.showMessage(activity, ((BaseResponse) ((ApiResult.Success) result).data).getMessage(), false, false);
        }
        return Unit.INSTANCE;
    }
}
