package app.family.data;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The gender, extra notes and birth date are captured when the request is built. They are written
 * to the app's active profile only once the save succeeds.
 */
public final class SaveResultHandler extends Lambda implements Function1 {
    public final AddFamilyMemberActivity activity;
    public final int gender;
    public final String extraNotes;
    public final String birthDate;

    public SaveResultHandler(AddFamilyMemberActivity addFamilyMemberActivity, int gender, String extraNotes, String birthDate) {
        super(1);
        this.activity = addFamilyMemberActivity;
        this.gender = gender;
        this.extraNotes = extraNotes;
        this.birthDate = birthDate;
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
            // Only a body status of 200 updates the stored profile. A rejected save leaves the
            // previous gender, notes and birth date unchanged.
            if (baseResponse.getStatus() == 200) {
                // The gender is stored as text, e.g. 2 becomes "2".
                activity.getApp().setGender2(String.valueOf(this.gender));
                activity.getApp().setExtraNotes2(this.extraNotes);
                activity.getApp().setBirthDate2(this.birthDate);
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
