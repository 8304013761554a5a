package app.doctordetail.callbacks;

import app.patient.select.PatientPickerAction;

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
            it = new SwitchProfileResponse.HeaderData();
        }
        app2.switchedHeader = it;
        // The header is stored first; logout2 is then started with AppStateRefreshAction for this
        // activity.
        this$0.getApp().logout2(new AppStateRefreshAction(this$0));
        PatientPickerAction callRequest = this.callRequest;
        // SelectAction asks for a voice call ("2") and DismissAction for a video call ("1"). Any
        // other action starts no call. The call then goes the way the consult button sends it:
        // an online doctor gets the call dialog, any other the permission checks and the call.
        if (callRequest instanceof PatientPickerAction.SelectAction) {
            this$0.logConsultationAttempt();
            this$0.setCallType("2");
            this$0.bookNow(this.aboutData);
        } else if (callRequest instanceof PatientPickerAction.DismissAction) {
            this$0.logConsultationAttempt();
            this$0.setCallType("1");
            this$0.bookNow(this.aboutData);
        }
        return Unit.INSTANCE;
    }
}
