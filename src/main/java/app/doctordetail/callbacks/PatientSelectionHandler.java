/*
 * Receives the patient picker's choice, a PatientPickerAction together with the picked Patient,
 * and starts a consultation with the shown doctor. Picking someone other than the signed-in user,
 * or no patient, shows a loading message and launches a profile switch whose LiveData result is
 * observed by a SwitchProfileHandler holding a CallRequestHandler. Picking the signed-in user
 * starts the call at once: an online doctor gets the call dialog, any other goes through the
 * microphone or camera-and-microphone permission callbacks.
 */
package app.doctordetail.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.consultation.labs.ActivityEventHandler;
import app.family.data.FamilyMemberViewModel;
import app.family.data.SwitchProfileCoroutine;
import app.patient.select.PatientPickerAction;
import app.support.CommonUtilsKt;
import app.ui.callbacks3.SwitchFunction1;
import app.ui.callbacks3.ViewLambda;

import com.ixrevio.R;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.doctorDetail.LiveDataObserverAdapter;

import common.CallDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatientSelectionHandler extends Lambda implements Function2 {
    public final DoctorDetailActivity activity;
    public final DoctorAboutResponse.DoctorAboutData aboutData;

    public PatientSelectionHandler(DoctorDetailActivity activity, DoctorAboutResponse.DoctorAboutData aboutData) {
        super(2);
        this.activity = activity;
        this.aboutData = aboutData;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        PatientPickerAction callRequest = (PatientPickerAction) p1;
        Patient patient = (Patient) p2;
        Intrinsics.checkNotNullParameter(callRequest, "callRequest");
        DoctorAboutResponse.DoctorAboutData aboutData = this.aboutData;
        DoctorDetailActivity this$0 = this.activity;
        // A null patient short-circuits before parseInt, so the user id is only parsed when a
        // patient was picked; a non-numeric user id throws NumberFormatException.
        if (patient == null || patient.getId() != Integer.parseInt(this$0.getApp().getUserId())) {
            // Another patient was picked: switch the profile first, the call follows in CallRequestHandler
            String family_id = String.valueOf(patient != null ? Integer.valueOf(patient.getId()) : null);
            // family_id is the picked id as text, e.g. id 57 gives "57"; with no patient
            // String.valueOf receives null and gives the string "null".
            CallRequestHandler callRequestHandler = new CallRequestHandler(this$0, callRequest, aboutData);
            int sourceType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
            String string = this$0.getString(R.string.switching_account_wait_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showActivityLoading(this$0, string, 0.0f, 2);
            // The screen's own FamilyMemberViewModel, from its store (the delegate is private to it).
            FamilyMemberViewModel articleViewModel = new ViewModelProvider(this$0).get(FamilyMemberViewModel.class);
            LiveData liveData = CommonUtilsKt.launchAsLiveData(new SwitchProfileCoroutine(family_id, null));
            // The observer is tied to the activity's lifecycle, so the switch result is delivered
            // only while the screen is active and is dropped once it is destroyed.
            liveData.observe(this$0, new LiveDataObserverAdapter(new SwitchProfileHandler(this$0, callRequestHandler)));
        } else if (callRequest instanceof PatientPickerAction.SelectAction) {
            this$0.logConsultationAttempt();
            try {
                // Only onlineStatus 1 opens the call dialog; any other value, including 0, goes to
                // the permission request.
                if (aboutData.getOnlineStatus() == 1) {
                    // Confirming opens the speciality search, as in the other branch and the screen's own
                    // online-doctor dialog.
                    this$0.showCallDialog(new ViewLambda(this$0, 5), NoOpAction3.instance);
                    CallDialog callDialog = this$0.getCallDialog();
                    // getCallDialog can return null, so notifyIcon is only called when a dialog
                    // exists.
                    if (callDialog != null) {
                        callDialog.notifyIcon();
                    }
                } else {
                    this$0.getMicPermission(new ActivityEventHandler(this$0, 6));
                }
            } catch (Exception e) {
                // An exception whose message is exactly "Need to restart app" ends the callback
                // silently; any other message is shown to the user.
                if (Intrinsics.areEqual(e.getMessage(), "Need to restart app")) {
                    return Unit.INSTANCE;
                }
                e.printStackTrace();
                CommonUtilsKt.showMessage(this$0, String.valueOf(e.getMessage()), true, true);
                return Unit.INSTANCE;
            }
        } else if (callRequest instanceof PatientPickerAction.DismissAction) {
            this$0.logConsultationAttempt();
            try {
                if (aboutData.getOnlineStatus() == 1) {
                    this$0.showCallDialog(new ViewLambda(this$0, 5), DismissAction.instance);
                    CallDialog callDialog2 = this$0.getCallDialog();
                    if (callDialog2 != null) {
                        callDialog2.notifyIcon();
                    }
                } else {
                    // Unlike the voice branch, this one requests camera and microphone permission
                    // together.
                    this$0.getCameraAndMicPermission(new SwitchFunction1(this$0, 3));
                }
            } catch (Exception e2) {
                if (Intrinsics.areEqual(e2.getMessage(), "Need to restart app")) {
                    return Unit.INSTANCE;
                }
                CommonUtilsKt.showMessage(this$0, String.valueOf(e2.getMessage()), true, true);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
