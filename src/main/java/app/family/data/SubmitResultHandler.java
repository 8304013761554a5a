/*
 * Handles a submit result for AddFamilyMemberActivity. Progress is hidden, and an error or a body
 * status other than 200 shows the message. Status 200 sets RESULT_OK (-1) and finishes the
 * activity. Unlike SaveResultHandler, it writes nothing to the app's stored profile.
 */
package app.family.data;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitResultHandler extends Lambda implements Function1 {
    public final AddFamilyMemberActivity activity;

    public SubmitResultHandler(AddFamilyMemberActivity addFamilyMemberActivity) {
        super(1);
        this.activity = addFamilyMemberActivity;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult obj = (ApiResult) result;
        AddFamilyMemberActivity activity = this.activity;
        CommonUtilsKt.hideProgress(activity);
        if (obj instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) obj).message, true, true);
        } else if (obj instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((ApiResult.Success) obj).data;
            // A successful call is not enough; the body's status must be exactly 200.
            if (response.getStatus() == 200) {
                activity.setResult(-1);
                activity.finish();
            } else {
                CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
