package app.doctordetail.callbacks;

import app.consultation3.StatusDialog;
import app.patient.select.PatientPickerAction;
import app.support.CommonUtilsKt;

import com.ixrevio.App;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the profile switch: stores the switched header and then starts the requested call.
 */
public final class CallRequestHandler extends Lambda implements Function1 {
    /**
     * The activity whose app state and dialogs are used once the switch response arrives.
     */
    public final DoctorDetailActivity activity;
    public final PatientPickerAction callRequest;
    public final DoctorAboutResponse.DoctorAboutData aboutData;

    public CallRequestHandler(DoctorDetailActivity activity, PatientPickerAction callRequest, DoctorAboutResponse.DoctorAboutData aboutData) {
        super(1);
        this.activity = activity;
        this.callRequest = callRequest;
        this.aboutData = aboutData;
    }

    /**
     * Called with the switch-profile response header, which must be non-null.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        SwitchProfileResponse.HeaderData it = (SwitchProfileResponse.HeaderData) p1;
        Intrinsics.checkNotNullParameter(it, "response");
        DoctorDetailActivity this$0 = this.activity;
        App app2 = this$0.getApp();
        // A profile that is not a family one (isFamily other than 1) is stored as a HeaderData
        // built with every parameter at its default.
        if (it.getData().isFamily() != 1) {
            it = new SwitchProfileResponse.HeaderData(null, null, 0, null, 15, null);
        }
        app2.switchedHeader = it;
        // The header is stored first; logout2 is then started with AppStateRefreshAction for this
        // activity.
        this$0.getApp().logout2(new AppStateRefreshAction(this$0));
        PatientPickerAction callRequest = this.callRequest;
        // SelectAction takes the microphone-only path and DismissAction the camera-and-microphone
        // path. Any other action starts no call.
        if (callRequest instanceof PatientPickerAction.SelectAction) {
            DoctorDetailActivity.access$logConsultationAttempt(this$0);
            try {
                // With online status 1 the call dialog opens straight away in its retry state. Any
                // other status requests permissions first.
                if (this.aboutData.getOnlineStatus() == 1) {
                    this$0.showCallDialog(new AudioCallConfirmAction(this$0), AudioCallCancelAction.instance);
                    StatusDialog statusDialog = this$0.callDialog;
                    if (statusDialog != null) {
                        statusDialog.showRetry();
                    }
                } else {
                    this$0.getMicPermission(new CallPermissionResultCallback(this$0));
                }
            } catch (Exception e) {
                // An exception carrying exactly this message ends the handler with no message
                // shown.
                if (Intrinsics.areEqual(e.getMessage(), "Need to restart app")) {
                    return Unit.INSTANCE;
                }
                e.printStackTrace();
                // A null message is shown as the text "null".
                CommonUtilsKt.showMessage(this$0, String.valueOf(e.getMessage()), true, true);
                return Unit.INSTANCE;
            }
        } else if (callRequest instanceof PatientPickerAction.DismissAction) {
            DoctorDetailActivity.access$logConsultationAttempt(this$0);
            try {
                if (this.aboutData.getOnlineStatus() == 1) {
                    this$0.showCallDialog(new VideoCallConfirmAction(this$0), VideoCallCancelAction.instance);
                    StatusDialog statusDialog2 = this$0.callDialog;
                    if (statusDialog2 != null) {
                        statusDialog2.showRetry();
                    }
                } else {
                    this$0.getCameraAndMicPermission(new OverlayPermissionResultCallback(this$0));
                }
            } catch (Exception e2) {
                if (Intrinsics.areEqual(e2.getMessage(), "Need to restart app")) {
                    return Unit.INSTANCE;
                }
                CommonUtilsKt.showMessage(this$0, String.valueOf(e2.getMessage()), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
