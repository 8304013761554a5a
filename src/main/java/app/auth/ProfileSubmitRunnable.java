package app.auth;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of saving the profile form (EditProfileTask). On status 200 the stored profile is reloaded
 * from the server, then the screen closes with result -1 so the opener refreshes; any other outcome
 * shows a message and keeps the form open.
 */
public final class ProfileSubmitRunnable extends Lambda implements Function1 {
    public final ProfileActivity activity;

    public ProfileSubmitRunnable(ProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object networkResult) {
        ApiResult result = (ApiResult) networkResult;
        ProfileActivity activity = this.activity;
        CommonUtilsKt.hideActivityLoading(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
        } else if (result instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
                activity.me(false, profile -> {
                    activity.setResult(-1);
                    activity.finish();
                    return Unit.INSTANCE;
                });
            } else {
                CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
            }
        } else {
            CommonUtilsKt.showMessage(activity, activity.getString(R.string.error_connecting_server), true, true);
        }
        return Unit.INSTANCE;
    }
}
