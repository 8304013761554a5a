/*
 * Handles the ApiResult of a request that changes whether the profile owner has access. It is a
 * one-argument Kotlin function, and FunctionObserver in this package wraps it as a LiveData
 * observer. It closes the activity's progress dialog, then either records the new setting in the
 * app profile or moves the screen's switch back to the opposite of enabled, and shows the server
 * or error message.
 */
package com.ixrevio.ui.auth.dataPrivacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.SwitchRowBinding;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;

public final class AccessToggleHandler extends Lambda implements Function1 {
    /**
     * Owning screen; its binding and its app profile are only read when the result arrives.
     */
    public final DataPrivacyActivity activity;
    /**
     * Switch state the request asked for; on any failure the switch is set back to the opposite
     * value.
     */
    public final boolean enabled;

    public AccessToggleHandler(DataPrivacyActivity activity, boolean enabled) {
        super(1);
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;
        DataPrivacyActivity dataPrivacyActivity = this.activity;
        // Dismissed first for every result type; a result that is neither Success nor Error does
        // nothing beyond this.
        CommonUtilsKt.dismissActivityDialog(dataPrivacyActivity);
        if (response instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) response;
            // Only a body status of 200 counts as applied; any other status inside a Success is
            // treated like a failure and reverts the switch.
            if (((BaseResponse) success.data).getStatus() == 200) {
                // Stored as 1 or 0, the encoding DataPrivacyActivity reads back when it seeds the
                // switch.
                dataPrivacyActivity.getApp().profile.setOwnerAccessGranted(this.enabled ? 1 : 0);
            } else {
                SwitchRowBinding switchRowBinding = dataPrivacyActivity.binding;
                // binding is only set in DataPrivacyActivity.onCreate, so a result arriving before
                // that throws here.
                if (switchRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                switchRowBinding.toggleSwitch.setOn(!this.enabled);
            }
            String message = ((BaseResponse) success.data).getMessage();
            String string = dataPrivacyActivity.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Shown for both accepted and refused statuses, carrying the server's message.
            CommonUtilsKt.showSimpleAlertDialog(dataPrivacyActivity, null, message, false, string, null, 45);
        } else if (response instanceof ApiResult.Error) {
            SwitchRowBinding switchRowBinding2 = dataPrivacyActivity.binding;
            if (switchRowBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            switchRowBinding2.toggleSwitch.setOn(!this.enabled);
            ApiResult.Error error = (ApiResult.Error) response;
            String message2 = error.message;
            String string2 = dataPrivacyActivity.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CommonUtilsKt.showSimpleAlertDialog(dataPrivacyActivity, null, message2, false, string2, null, 45);
            // The error text is shown both in the alert dialog above and through showMessage.
            CommonUtilsKt.showMessage(dataPrivacyActivity, error.message, false, false);
        }
        return Unit.INSTANCE;
    }
}
