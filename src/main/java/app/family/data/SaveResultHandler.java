package app.family.data;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The user id, token and name are captured when the request is built. They are written to the app
 * only once the save succeeds.
 */
public final class SaveResultHandler extends Lambda implements Function1 {
    public final AddFamilyMemberActivity activity;
    public final int userId;
    public final String token;
    public final String name;

    public SaveResultHandler(AddFamilyMemberActivity addFamilyMemberActivity, int userId, String token, String name) {
        super(1);
        this.activity = addFamilyMemberActivity;
        this.userId = userId;
        this.token = token;
        this.name = name;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult apiResult = (ApiResult) result;
        AddFamilyMemberActivity activity = this.activity;
        CommonUtilsKt.hideProgress(activity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            // Only a body status of 200 updates the stored user. A rejected save leaves the
            // previous id, token and name unchanged.
            if (baseResponse.getStatus() == 200) {
                // The id is stored as text, e.g. 42 becomes "42".
                activity.getApp().setUserId(String.valueOf(this.userId));
                activity.getApp().setToken(this.token);
                activity.getApp().setName(this.name);
                // RESULT_OK is set before finish() so the caller receives it.
                activity.setResult(-1);
                activity.finish();
            } else {
                CommonUtilsKt.showMessage(activity, baseResponse.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
