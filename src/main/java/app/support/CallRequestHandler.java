/*
 * Callback for a patient picker that starts a follow-up call from the stored activity, session id
 * and patient profile. The select action passes "2" and the dismiss action "1" as the third
 * argument of CommonUtilsKt.startFollowUpCall; any other action does nothing. Each call builds a
 * new session id from the current time.
 */
package app.support;

import app.callbacks2.BaseActivity;
import app.patient.select.PatientPickerAction;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallRequestHandler extends Lambda<Unit> implements Function2<PatientPickerAction, Patient, Unit> {
    /**
     * Captured at construction and passed unchanged to every follow-up call.
     */
    public final PatientMiniProfile patientSessionProfile;
    public final BaseActivity activity;
    public final String sessionId;

    public CallRequestHandler(BaseActivity baseActivity, String str, PatientMiniProfile patientMiniProfile) {
        super(2);
        this.activity = baseActivity;
        this.sessionId = str;
        this.patientSessionProfile = patientMiniProfile;
    }

    @Override
    public final Unit invoke(PatientPickerAction patientPickerAction2, Patient patient) {
        Intrinsics.checkNotNullParameter(patientPickerAction2, "callReq");
        boolean equals = patientPickerAction2.equals(PatientPickerAction.SelectAction.INSTANCE);
        PatientMiniProfile patientMiniProfile = this.patientSessionProfile;
        String str = this.sessionId;
        BaseActivity baseActivity = this.activity;
        if (equals) {
            // The follow-up session id is the caller's user id and the time, as the other
            // follow-up calls build it; the patient id goes on as the callee's id.
            CommonUtilsKt.startFollowUpCall(baseActivity, followUpSessionId(baseActivity), "2", str, patientMiniProfile);
        } else if (patientPickerAction2.equals(PatientPickerAction.DismissAction.INSTANCE)) {
            CommonUtilsKt.startFollowUpCall(baseActivity, followUpSessionId(baseActivity), "1", str, patientMiniProfile);
        }
        return Unit.INSTANCE;
    }

    private static String followUpSessionId(BaseActivity activity) {
        // Example: user id 7 gives "7_" followed by the current millisecond count, so two calls in
        // the same millisecond get the same id.
        return activity.getApp().getUserId() + "_" + System.currentTimeMillis();
    }
}
