/*
 * Handles the reply to a doctor-profile request for the detail screen, and closes the loading
 * dialog first in every case. A transport error shows a confirmation dialog saying the feature is
 * unavailable. A 200 status stores the returned doctor on the activity and rebinds the screen. Any
 * other status shows a dialog whose text and button label come from string resources.
 */
package app.doctordetail.callbacks;

import app.ssl.ApiResult;
import app.lab.status.CaseDispatchAction;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class DoctorAboutHandler extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;

    public DoctorAboutHandler(DoctorDetailActivity doctorDetailActivity) {
        super(1);
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        DoctorDetailActivity doctorDetailActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(doctorDetailActivity);
        if (apiResult instanceof ApiResult.Error) {
            String string = doctorDetailActivity.getString(2131952779);
            Intrinsics.checkNotNull(string);
            // The dialog's button runs a CaseDispatchAction built from the activity and the value
            // 6; its behaviour is defined in that class.
            CaseDispatchAction caseDispatchAction = new CaseDispatchAction(doctorDetailActivity, 6);
            CommonUtilsKt.showConfirmDialog(this.activity, "Call", "Sorry this functionality is currently unavailable to the public as of now!", null, string, null, caseDispatchAction, 20);
        } else if (apiResult instanceof ApiResult.Success) {
            DoctorAboutResponse doctorAboutResponse = (DoctorAboutResponse) ((ApiResult.Success) apiResult).data;
            if (doctorAboutResponse.getStatus() == 200) {
                // The doctor is assigned to the activity field before bindDoctorInfo runs, because
                // that method takes no argument and must find the new data on the activity.
                DoctorsResponse.Paging.DoctorData doctor = doctorDetailActivity.doctor = doctorAboutResponse.getData().doctor();
                Timber.d("doctor: " + doctor);
                doctorDetailActivity.bindDoctorInfo();
            } else {
                String string2 = doctorDetailActivity.getString(2131952341);
                String string3 = doctorDetailActivity.getString(2131952779);
                Intrinsics.checkNotNull(string2);
                Intrinsics.checkNotNull(string3);
                // NoOpAction gives the button no work beyond what the dialog does itself. The
                // trailing 22, like the 20 above, is passed to showConfirmDialog unchanged.
                CommonUtilsKt.showConfirmDialog(this.activity, string2, null, null, string3, null, NoOpAction.INSTANCE, 22);
            }
        }
        return Unit.INSTANCE;
    }
}
