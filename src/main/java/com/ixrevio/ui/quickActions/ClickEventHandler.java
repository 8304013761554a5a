/*
 * Routes a tap on a quick action card to the screen or dialog that fits the kind of action and,
 * for some kinds, the status in its extra data. Each QuickActionTracker subtype is tested in turn,
 * and the matching branch reads the wrapped QuickAction. It then starts an activity, calls back
 * into QuickActionActivity through showLabOrder or openPrescription, shows a dialog fragment or
 * sheet, or starts a view model request. Outcome and pharmacy requests pass their later work to
 * OutcomeSelectedHandler and PrescriptionInfoObserver. An unmatched insurance status and
 * EmptyAction do nothing, while an unmatched lab status shows a short message.
 */
package com.ixrevio.ui.quickActions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.quickaction.sheet.QuickActionSheet;
import app.support.CommonUtilsKt;
import app.timeline.TimelineViewModel;

import android.content.Intent;
import android.os.Bundle;

import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.ExtraData;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Transaction;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import prescription.PrescriptionInfoObserver;
import quickaction.QuickActionTracker;
import timeline.outcome.OutcomeOptionsFragment;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * A Kotlin one-argument function taking a QuickActionTracker; invoke always returns Unit, so it is
 * used only for what it does to the activity.
 */
public final class ClickEventHandler extends Lambda implements Function1 {
    /**
     * The activity every branch acts on: it starts screens, supplies the fragment manager and view
     * model, and is the lifecycle owner for observed LiveData.
     */
    public final QuickActionActivity $activity;

    public ClickEventHandler(QuickActionActivity quickActionActivity) {
        super(1);
        this.$activity = quickActionActivity;
    }

    /** The doctor screen's record of a doctor known by id, name and picture; every other field is empty. */
    private static DoctorsResponse.Paging.DoctorData doctor(int id, String name, String profileImage) {
        // The three given values fill the third, sixth and eighth constructor slots; the rest are
        // zeros, empty strings and an empty list.
        return new DoctorsResponse.Paging.DoctorData(0, 0, id, "", "", name, 0, profileImage, "", 0,
                CollectionsKt.emptyList(), "", "");
    }

    @Override
    public final Object invoke(Object o) {
        QuickActionTracker quickActionTracker = (QuickActionTracker) o;
        // Fails fast with an exception on a null event, before any branch runs.
        Intrinsics.checkNotNullParameter(quickActionTracker, "clickEvent");
        boolean isInsuranceAction = quickActionTracker instanceof QuickActionTracker.InsuranceAction;
        QuickActionActivity quickActionActivity = this.$activity;
        if (isInsuranceAction) {
            QuickAction quickAction = ((QuickActionTracker.InsuranceAction) quickActionTracker).quickAction;
            ExtraData extraData = quickAction.getExtraData();
            Double payableAmount = StringsKt.toDoubleOrNull(extraData.getPayableAmount());
            String status = extraData.getStatus();
            // Each status is matched by hash code first and then confirmed with equals, so another
            // string that shares one of these hash codes still falls through and does nothing.
            int hashCode = status.hashCode();
            // hash codes of "pending", "complete" and "approved"
            if (hashCode != -682587753) {
                if (hashCode != -599445191) {
                    // An approved insurance action opens the doctor screen, but only when the
                    // payable amount parsed; the amount itself is not passed on.
                    if (hashCode == 1185244855 && status.equals("approved")) {
                        if (payableAmount == null) {
                            CommonUtilsKt.showMessage(quickActionActivity, "Payment info not found.", false, false);
                        } else {
                            // The whole QuickAction travels as the pendingConsultationData extra,
                            // beside fromPendingConsultation set to true.
                            Intent intent = new Intent(quickActionActivity, DoctorDetailActivity.class);
                            intent.putExtra("doctor", doctor(extraData.getDoctorId(), extraData.getDoctorName(), extraData.getDoctorImage()));
                            intent.putExtra("fromPendingConsultation", true);
                            intent.putExtra("pendingConsultationData", quickAction);
                            quickActionActivity.startActivity(intent);
                        }
                    }
                } else if (status.equals("complete")) {
                    // For a completed appointment, the session id is checked first. Only when
                    // StringsKt.isBlank holds for it is the consultation id checked.
                    if (StringsKt.isBlank(extraData.getSessionId())) {
                        // With no session id, a non-blank consultation id opens the consultation
                        // record with its closed flag; with neither id only a message appears.
                        if (!StringsKt.isBlank(extraData.getConsultationId())) {
                            Intent intent = new Intent(quickActionActivity, ConsultationDetailActivity.class);
                            intent.putExtra("isClosed", extraData.isClosed());
                            intent.putExtra("consultationId", extraData.getConsultationId());
                            quickActionActivity.startActivity(intent);
                        } else {
                            CommonUtilsKt.showMessage(quickActionActivity, "Consultation already completed.", false, false);
                        }
                    } else {
                        // A completed appointment that still has a session id goes to the doctor
                        // screen just as the approved case does, with no payable amount check.
                        Intent intent = new Intent(quickActionActivity, DoctorDetailActivity.class);
                        intent.putExtra("doctor", doctor(extraData.getDoctorId(), extraData.getDoctorName(), extraData.getDoctorImage()));
                        intent.putExtra("fromPendingConsultation", true);
                        intent.putExtra("pendingConsultationData", quickAction);
                        quickActionActivity.startActivity(intent);
                    }
                }
            } else if (status.equals("pending")) {
                // The title, message and both button labels come from string resources, and the
                // two labels are asserted non-null before use.
                String title = quickActionActivity.getString(2131952390);
                String message = quickActionActivity.getString(2131952600);
                String positiveText = quickActionActivity.getString(2131951999);
                PendingClaimDialogListener dialogClickListener = new PendingClaimDialogListener(quickActionActivity);
                String negativeText = quickActionActivity.getString(2131951834);
                Intrinsics.checkNotNull(positiveText);
                Intrinsics.checkNotNull(negativeText);
                // Only a pending insurance action reaches this choice dialog.
                CommonUtilsKt.showChoiceDialog(this.$activity, title, message, true, null, positiveText, dialogClickListener, true, negativeText, null, null, 3848);
            }
        } else if (quickActionTracker instanceof QuickActionTracker.LabAction) {
            // For a lab action the status alone picks between a plain message and opening the lab
            // order.
            ExtraData extraData = ((QuickActionTracker.LabAction) quickActionTracker).quickAction.getExtraData();
            String status = extraData.getStatus();
            int hashCode = status.hashCode();
            // true unless the status is "pending", "complete" or "approved"
            if (hashCode != -682587753
                    ? hashCode != -599445191 ? hashCode != 1185244855 || !status.equals("approved")
                    : !status.equals("complete") : !status.equals("pending")) {
                CommonUtilsKt.showMessage(quickActionActivity, "Action will be handled.", false, false);
            } else {
                String labOrderId = extraData.getLabOrderId();
                Integer id = extraData.getId();
                // isApproved is true only for "approved"; a pending or complete lab action opens
                // the same order with false.
                boolean isApproved = Intrinsics.areEqual(extraData.getStatus(), "approved");
                quickActionActivity.showLabOrder(labOrderId, id, isApproved, false);
            }
        } else if (quickActionTracker instanceof QuickActionTracker.PrescriptionAction) {
            // A prescription action reuses the lab order screen, keyed by the extra data id as
            // text (id 17 gives "17"), with no numeric id and not approved.
            String labOrderId = String.valueOf(((QuickActionTracker.PrescriptionAction) quickActionTracker).quickAction.getExtraData().getId());
            quickActionActivity.showLabOrder(labOrderId, null, false, false);
        } else if (quickActionTracker instanceof QuickActionTracker.HealthAction) {
            QuickActionTracker.HealthAction healthAction = (QuickActionTracker.HealthAction) quickActionTracker;
            // The outcome picker is a dialog fragment shown on the activity's fragment manager and
            // tagged with the action's id.
            FragmentManager fragmentManager2 = quickActionActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
            QuickAction quickAction5 = healthAction.quickAction;
            String tag2 = String.valueOf(quickAction5.getExtraData().getId());
            ArrayList<OutcomeOption> outcomeOptions = quickAction5.getExtraData().getOutcomeOptions();
            // The name passed to the picker as user_name is the doctor's name from the extra data.
            String userName = quickAction5.getExtraData().getDoctor().getName();
            String sessionId = quickAction5.getExtraData().getSessionId();
            // The handler keeps the activity and this QuickAction, so a picked option is later
            // submitted against this action's id.
            OutcomeSelectedHandler outcomeSelectedHandler = new OutcomeSelectedHandler(quickActionActivity, quickAction5);
            Intrinsics.checkNotNullParameter(tag2, "tag");
            Intrinsics.checkNotNullParameter(outcomeOptions, "outcomeOptions");
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            OutcomeOptionsFragment outcomeOptionsFragment = new OutcomeOptionsFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("outcome_options", outcomeOptions);
            bundle2.putString("user_name", userName);
            bundle2.putString("session_id", sessionId);
            outcomeOptionsFragment.setArguments(bundle2);
            // The selection callback is set after the arguments and before show, so it is in place
            // when the picker appears.
            outcomeOptionsFragment.onOptionSelected = outcomeSelectedHandler;
            outcomeOptionsFragment.show(fragmentManager2, tag2);
        } else if (quickActionTracker instanceof QuickActionTracker.ConsultationAction) {
            QuickActionTracker.ConsultationAction consultationAction = (QuickActionTracker.ConsultationAction) quickActionTracker;
            FragmentManager fragmentManager = quickActionActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            QuickAction quickAction2 = consultationAction.quickAction;
            String tag = String.valueOf(quickAction2.getExtraData().getId());
            Intrinsics.checkNotNullParameter(tag, "tag");
            // With NoOpCallback, a successful action in the sheet triggers nothing further here.
            NoOpCallback onSuccess = NoOpCallback.INSTANCE;
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            QuickActionSheet quickActionSheet = new QuickActionSheet();
            Bundle bundle = new Bundle();
            // The sheet receives the whole QuickAction as a parcelable argument under
            // quick_action.
            bundle.putParcelable("quick_action", quickAction2);
            quickActionSheet.setArguments(bundle);
            quickActionSheet.onSuccess = onSuccess;
            // The tag is the action id plus a fixed suffix, so id 5 gives
            // "5_family_member_request".
            quickActionSheet.show(fragmentManager, tag.concat("_family_member_request"));
        } else if (quickActionTracker instanceof QuickActionTracker.ProfileAction) {
            QuickAction quickAction = ((QuickActionTracker.ProfileAction) quickActionTracker).quickAction;
            int id = quickAction.getExtraData().getId();
            String uniqueId = quickAction.getExtraData().getUniqueId();
            String oldDateTime = quickAction.getExtraData().getOldDateTime();
            String fileLink = quickAction.getExtraData().getFileLink();
            String status = quickAction.getExtraData().getStatus();
            Transaction transaction = quickAction.getExtraData().getTransaction();
            // A prescription record is built from the extra data with its fifth field left null,
            // and is handed to openPrescription together with the id.
            PrescriptionResponse.Paging.PrescriptionData prescriptionData = new PrescriptionResponse.Paging.PrescriptionData(oldDateTime, fileLink, id, uniqueId, null, transaction, status);
            int prescriptionId = quickAction.getExtraData().getId();
            int defaultIndex = QuickActionActivity.DEFAULT_INDEX;
            quickActionActivity.openPrescription(prescriptionId, prescriptionData, false);
        } else if (quickActionTracker instanceof QuickActionTracker.ReportAction) {
            String labOrderId = String.valueOf(((QuickActionTracker.ReportAction) quickActionTracker).quickAction.getExtraData().getId());
            // This differs from the lab order branch only in the fourth argument: the order opens
            // at its results.
            quickActionActivity.showLabOrder(labOrderId, null, false, true);
        } else if (quickActionTracker instanceof QuickActionTracker.PharmacyAction) {
            QuickAction quickAction3 = ((QuickActionTracker.PharmacyAction) quickActionTracker).quickAction;
            String status = quickAction3.getExtraData().getStatus();
            // Only complete or approved pharmacy actions fetch prescription info; any other
            // status, null included, shows the temporarily unavailable dialog.
            if (Intrinsics.areEqual(status, "complete") ? true : Intrinsics.areEqual(status, "approved")) {
                int defaultIndex = QuickActionActivity.DEFAULT_INDEX;
                Timber.i(String.valueOf(quickAction3.getExtraData()));
                // The loading overlay is shown before the request, and nothing in this branch
                // closes it.
                CommonUtilsKt.showActivityLoading(quickActionActivity, null, 0.0f, 3);
                TimelineViewModel timelineViewModel = (TimelineViewModel) quickActionActivity.prescriptionViewModel.getValue();
                int id = quickAction3.getExtraData().getId();
                // The signed-in user's id from the application object is sent along with the
                // prescription id.
                String myId = quickActionActivity.getApp().getUserId();
                Intrinsics.checkNotNullParameter(myId, "myId");
                LiveData liveData = timelineViewModel.getPrescriptionInfo(id, myId);
                PrescriptionInfoObserver prescriptionInfoObserver = new PrescriptionInfoObserver(quickActionActivity);
                // The result is delivered to PrescriptionInfoObserver through the activity's
                // LiveDataObserver adapter, with the activity as lifecycle owner.
                liveData.observe(quickActionActivity, new QuickActionActivity.LiveDataObserver(prescriptionInfoObserver));
            } else {
                String string = quickActionActivity.getString(R.string.temporary_unavailable);
                String message = quickAction3.getExtraData().getMessage();
                String string2 = quickActionActivity.getString(R.string.okay);
                Intrinsics.checkNotNull(string);
                Intrinsics.checkNotNull(string2);
                // The dialog shows the action's own message under the temporarily unavailable
                // title.
                CommonUtilsKt.showConfirmDialog(this.$activity, string, message, quickActionActivity.getString(R.string.label_ok), string2, null, null, true);
            }
        } else if (quickActionTracker instanceof QuickActionTracker.BookingAction) {
            QuickActionTracker.BookingAction bookingAction = (QuickActionTracker.BookingAction) quickActionTracker;
            Intent intent = new Intent(quickActionActivity, DoctorDetailActivity.class);
            QuickAction quickAction = bookingAction.quickAction;
            // Unlike the insurance branches, the doctor's id and name come from the nested doctor
            // object, while the picture still comes from the extra data.
            intent.putExtra("doctor", doctor(quickAction.getExtraData().getDoctor().getId(), quickAction.getExtraData().getDoctor().getName(), quickAction.getExtraData().getDoctorImage()));
            intent.putExtra("fromPendingConsultation", true);
            intent.putExtra("pendingConsultationData", quickAction);
            quickActionActivity.startActivity(intent);
        } else if (quickActionTracker instanceof QuickActionTracker.EmptyAction) {
            // nothing to do for this event
        }
        return Unit.INSTANCE;
    }
}
