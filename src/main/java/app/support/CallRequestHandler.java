package app.support;

import app.callbacks2.BaseActivity;
import app.patient.select.PatientPickerAction;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfile;

import io.agora.rtc2.video.VideoEncoderConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for the patient picker that starts a follow-up call for this session. Select passes
 * "2", dismiss passes "1", and any other action starts no call.
 */
public final class CallRequestHandler extends Lambda implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        PatientPickerAction patientPickerAction2 = (PatientPickerAction) obj;
        Patient patient = (Patient) obj2;
        Intrinsics.checkNotNullParameter(patientPickerAction2, "callReq");
        // Actions are compared by equals against the singleton instances.
        boolean equals = patientPickerAction2.equals(PatientPickerAction.SelectAction.INSTANCE);
        PatientMiniProfile patientMiniProfile = this.patientSessionProfile;
        String str = this.sessionId;
        BaseActivity baseActivity = this.activity;
        if (equals) {
            VideoEncoderConfiguration.VideoDimensions[] videoDimensionsArr = IosParametersBlock.videoDimensions;
            // Call parameters come from the current user's data plus the session id. The same id
            // and profile are also passed directly.
            UtilsKt.startFollowUpCall(baseActivity, IosParametersBlock.buildCallParams(baseActivity.getApp().profile, str), "2", str, patientMiniProfile);
        } else if (patientPickerAction2.equals(PatientPickerAction.DismissAction.INSTANCE)) {
            VideoEncoderConfiguration.VideoDimensions[] videoDimensionsArr2 = IosParametersBlock.videoDimensions;
            // Identical to the select branch except for the "1" argument.
            UtilsKt.startFollowUpCall(baseActivity, IosParametersBlock.buildCallParams(baseActivity.getApp().profile, str), "1", str, patientMiniProfile);
        }
        return Unit.INSTANCE;
    }
}
