/*
 * Handles the result of the phone verification request. It always hides the loader first, then
 * shows the error text or, on a 200 status, saves the login data held by the activity and opens
 * the home screen. A result that is neither Error nor Success only hides the loader.
 */
package com.ixrevio.ui.editablePhoneVerification;

import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.AuthStorage;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.loginResponse.LoginResponseData;
import com.ixrevio.ui.home.HomeActivity;

public final class EditablePhoneVerificationActivity$VerifyResultHandler extends Lambda implements Function1 {
    public final EditablePhoneVerificationActivity activity;

    public EditablePhoneVerificationActivity$VerifyResultHandler(EditablePhoneVerificationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult result2 = (ApiResult) result;
        EditablePhoneVerificationActivity activity = this.activity;
        CommonUtilsKt.hideLoading(activity);
        if (result2 instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result2).message, false, false);
        } else if (result2 instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) result2).data;
            // A successful response whose status is not 200 counts as a failure, and its server
            // message is shown below.
            if (baseResponse.getStatus() == 200) {
                LoginResponseData loginData = activity.loginData;
                // Without login data from the intent, saving is skipped, but the move to the home
                // screen below still happens.
                if (loginData != null) {
                    AuthStorage.saveLogin(activity, loginData, "", "");
                    AuthStorage.saveProfile(activity, loginData.getUser());
                    activity.getApp().setProfile(loginData.getUser());
                    // This runs after setProfile, so the verified flag is set on whatever profile
                    // the app holds after that call.
                    activity.getApp().profile.setPhoneVerified(1);
                }
                // finish() follows startActivity, so this screen leaves the back stack once home
                // is launched.
                Intent intent = new Intent(activity, HomeActivity.class).addFlags(335544320);
                intent.putExtra("from_login", true);
                activity.startActivity(intent);
                activity.finish();
            } else {
                CommonUtilsKt.showMessage(activity, baseResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
