/*
 * Handles the result of a profile-switch request on the home screen. The activity's progress
 * dialog is closed first. An error, or a success whose status is not 200, is shown in a simple
 * alert with an OK button whose click listener does nothing. Only a 200 response passes its data
 * on to the ProfileSwitchHandler given at construction.
 */
package app.home;

import app.support.CommonUtilsKt;

import app.consultation.detail.NoOpClickListener;

import app.ssl.ApiResult;

import com.ixrevio.R;
import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchProfileResultHandler extends Lambda implements Function1 {

    public final HomeActivity activity;
    /**
     * This handler receives the response data only on status 200; it is not called on any failure
     * path.
     */
    public final HomeActivity.ProfileSwitchHandler onProfileLoaded;

    public SwitchProfileResultHandler(HomeActivity activity, HomeActivity.ProfileSwitchHandler profileSwitchHandler) {
        super(1);
        this.activity = activity;
        this.onProfileLoaded = profileSwitchHandler;
    }

    @Override
    public final Object invoke(Object obj) {

        ApiResult it = (ApiResult) obj;

        CommonUtilsKt.dismissActivityDialog(activity);
        if (it instanceof ApiResult.Error) {

            String it2 = ((ApiResult.Error) it).message;
            final HomeActivity homeActivity = activity;
            String string = homeActivity.getString(R.string.btn_ok);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The same alert call is repeated in the non-200 branch below, so a change to one
            // should be matched in the other.
            CommonUtilsKt.showSimpleAlertDialog(homeActivity, null, it2, false, string, new NoOpClickListener(), 13);

        } else if (it instanceof ApiResult.Success) {

            SwitchProfileResponse switchProfileResponse = (SwitchProfileResponse) ((ApiResult.Success) it).data;
            if (switchProfileResponse.getStatus() == 200) {
                onProfileLoaded.invoke(switchProfileResponse.getData());
            } else {
                // In this branch the message comes from the response body rather than from an
                // error object.
                String it2 = switchProfileResponse.getMessage();
                final HomeActivity homeActivity = activity;
                String string = homeActivity.getString(R.string.btn_ok);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtilsKt.showSimpleAlertDialog(homeActivity, null, it2, false, string, new NoOpClickListener(), 13);
            }
        }


        return Unit.INSTANCE;
    }
}
