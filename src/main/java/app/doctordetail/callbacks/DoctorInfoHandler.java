/*
 * Handles the reply to a doctor-details request and hands the parsed data to a callback supplied
 * by the caller. It closes the loading dialog, then shows the message on a transport error or a
 * non-200 status. On success, it may copy the specialist type and price from the activity's
 * selected category, syncs session ids on the activity, and then invokes the callback.
 */
package app.doctordetail.callbacks;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoctorInfoHandler extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;
    /**
     * Receives the doctor data only on status 200, after the category override and the session
     * sync have been applied.
     */
    public final Function1<DoctorAboutResponse.DoctorAboutData, Unit> onSuccess;

    public DoctorInfoHandler(DoctorDetailActivity doctorDetailActivity, Function1<DoctorAboutResponse.DoctorAboutData, Unit> doctorDataCallback) {
        super(1);
        this.activity = doctorDetailActivity;
        this.onSuccess = doctorDataCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        DoctorDetailActivity doctorDetailActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(doctorDetailActivity);
        if (apiResult instanceof ApiResult.Error) {
            String message = ((ApiResult.Error) apiResult).message;
            CommonUtilsKt.showMessage(doctorDetailActivity, message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            DoctorAboutResponse doctorAboutResponse = (DoctorAboutResponse) ((ApiResult.Success) apiResult).data;
            if (doctorAboutResponse.getStatus() == 200) {
                // The override applies only when the activity's category has a non-empty id and
                // the server reports specialist type "0". For example, a category id "12" replaces
                // type "0" with "12", and the doctor's price with the category's price.
                if (doctorDetailActivity.category2.getIdStr().length() > 0 && Intrinsics.areEqual(doctorAboutResponse.getData().getSpecialistType(), "0")) {
                    doctorAboutResponse.getData().setSpecialistType(doctorDetailActivity.category2.getIdStr());
                    doctorAboutResponse.getData().setDoctorPrice(doctorDetailActivity.category2.getPrice());
                }
                // Session ids are synced on the activity before the callback runs, so the callback
                // sees the activity already updated.
                doctorDetailActivity.syncSessionIds(doctorAboutResponse.getData());
                this.onSuccess.invoke(doctorAboutResponse.getData());
            } else {
                String message2 = doctorAboutResponse.getMessage();
                CommonUtilsKt.showMessage(doctorDetailActivity, message2, true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
