/*
 * Handles the reply to a profile-switch request on the doctor detail screen. It closes the loading
 * dialog first. On a transport error or a non-200 status, it shows a simple alert with the error
 * or server message. On status 200, it passes the returned data to the CallRequestHandler given at
 * construction.
 */
package app.doctordetail.callbacks;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.consultation.detail.NoOpClickListener;

import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchProfileHandler extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;
    /**
     * Continuation that runs only on status 200, receiving the response data.
     */
    public final CallRequestHandler callback;

    public SwitchProfileHandler(DoctorDetailActivity doctorDetailActivity, CallRequestHandler callRequestHandler) {
        super(1);
        this.activity = doctorDetailActivity;
        this.callback = callRequestHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        DoctorDetailActivity doctorDetailActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(doctorDetailActivity);
        if (apiResult instanceof ApiResult.Error) {
            String message = ((ApiResult.Error) apiResult).message;
            String string = doctorDetailActivity.getString(2131952779);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The alert gets no title, the error text as its body, and a button labelled from a
            // string resource, with a click listener that adds no action of its own.
            CommonUtilsKt.showSimpleAlertDialog(doctorDetailActivity, null, message, false, string, new NoOpClickListener(), 13);
        } else if (apiResult instanceof ApiResult.Success) {
            SwitchProfileResponse switchProfileResponse = (SwitchProfileResponse) ((ApiResult.Success) apiResult).data;
            if (switchProfileResponse.getStatus() == 200) {
                // No dialog appears on success, so any follow-up feedback is left to the callback.
                this.callback.invoke(switchProfileResponse.getData());
            } else {
                String message2 = switchProfileResponse.getMessage();
                String string2 = doctorDetailActivity.getString(2131952779);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                NoOpClickListener noOpClickListener = new NoOpClickListener();
                CommonUtilsKt.showSimpleAlertDialog(this.activity, null, message2, false, string2, noOpClickListener, 13);
            }
        }
        return Unit.INSTANCE;
    }
}
