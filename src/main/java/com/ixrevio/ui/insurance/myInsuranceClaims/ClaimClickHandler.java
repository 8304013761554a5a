/*
 * Reacts to ClaimClickEvent taps in MyInsuranceClaimActivity as a one-argument Kotlin function
 * that returns Unit. An OpenClaim is routed by the claim's status: approved opens the doctor
 * detail screen, or shows a message when the payable amount is not a number. Complete opens the
 * doctor detail or consultation detail screen, depending on which ids are present, and pending
 * shows a dialog. A ViewLabOrder with one of those three statuses shows a loading indicator, asks
 * the activity's TimelineViewModel for the lab order detail and observes the result with a
 * LabOrderDetailNavigator; any other status only gets a message.
 */
package com.ixrevio.ui.insurance.myInsuranceClaims;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.CommonUtilsKt;
import app.timeline.TimelineViewModel;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.myInsuranceClaimResponse.InsuranceClaimedItem;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.text.StringsKt;

import galdelor.LabOrderDetailNavigator;

import videocall.DashboardFetchCoroutine;

public final class ClaimClickHandler extends Lambda implements Function1 {

    public final MyInsuranceClaimActivity activity;

    public ClaimClickHandler(MyInsuranceClaimActivity myInsuranceClaimActivity) {
        super(1);
        this.activity = myInsuranceClaimActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes every argument is a ClaimClickEvent; anything else throws
        // ClassCastException before the null check runs.
        ClaimClickEvent clickEvent = (ClaimClickEvent) obj;
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");

        if (clickEvent instanceof ClaimClickEvent.OpenClaim) {
            InsuranceClaimedItem claim = ((ClaimClickEvent.OpenClaim) clickEvent).claim;
            Double payableAmount = StringsKt.toDoubleOrNull(claim.getPayableAmount());
            String status = claim.getStatus();
            // Each hash test is followed by an equals check on the same branch, so only the exact
            // texts pending, complete and approved act, and any other status, including one with a
            // colliding hash, does nothing; a null status would throw at hashCode.
            int statusHash = status.hashCode();
            MyInsuranceClaimActivity activity = this.activity;
            if (statusHash != -682587753) {
                if (statusHash != -599445191) {
                    if (statusHash == 1185244855) {
                        if (status.equals("approved")) {
                            if (payableAmount == null) {
                                String string = activity.getString(R.string.string_you_have_not_performed_any_consultation);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(activity, string, true, true);
                            } else {
                                Intent intent = new Intent(activity, DoctorDetailActivity.class);
                                // The doctor entry is rebuilt from the claim's doctor id, name and
                                // image, with zeros, empty strings and an empty list for the other
                                // fields, and the claim itself travels as pendingConsultationData.
                                intent.putExtra("doctor", new DoctorsResponse.Paging.DoctorData(0, 0, claim.getDoctorId(), "", "", claim.getDoctorName(), 0, claim.getDoctorImage(), "", 0, kotlin.collections.CollectionsKt.emptyList(), "", ""));
                                intent.putExtra("fromPendingConsultation", true);
                                intent.putExtra("pendingConsultationData", claim);
                                activity.startActivity(intent);
                            }
                        }
                    }
                } else if (status.equals("complete")) {
                    // A session id takes priority: with session id s1 and consultation id c1 the
                    // doctor screen opens, and the consultation screen opens only when the session
                    // id is blank.
                    if (!StringsKt.isBlank(claim.getSessionId())) {
                        Intent intent2 = new Intent(activity, DoctorDetailActivity.class);
                        intent2.putExtra("doctor", new DoctorsResponse.Paging.DoctorData(0, 0, claim.getDoctorId(), "", "", claim.getDoctorName(), 0, claim.getDoctorImage(), "", 0, kotlin.collections.CollectionsKt.emptyList(), "", ""));
                        intent2.putExtra("fromPendingConsultation", true);
                        intent2.putExtra("pendingConsultationData", claim);
                        activity.startActivity(intent2);
                    } else if (!StringsKt.isBlank(claim.getConsultationId())) {
                        Intent intent3 = new Intent(activity, ConsultationDetailActivity.class);
                        intent3.putExtra("isClosed", claim.isClosed());
                        intent3.putExtra("consultationId", claim.getConsultationId());
                        activity.startActivity(intent3);
                    } else {
                        String string2 = activity.getString(R.string.string_consultation_details_not_found);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        CommonUtilsKt.showMessage(activity, string2, true, true);
                    }
                }
            } else if (status.equals("pending")) {
                String string3 = activity.getString(R.string.string_you_have_no_pending_consultations);
                String string4 = activity.getString(R.string.string_view_live_status_of_your_pending_consultations);
                String string5 = activity.getString(R.string.string_view_claim);
                DashboardFetchCoroutine dashboardFetchCoroutine = new DashboardFetchCoroutine(activity, 2);
                String string6 = activity.getString(R.string.string_cancel);
                Intrinsics.checkNotNull(string5);
                Intrinsics.checkNotNull(string6);
                // Builds a dialog from the fetched strings and a DashboardFetchCoroutine bound to
                // this activity; the two checkNotNull calls guard the strings that are passed on
                // as non-null.
                CommonUtilsKt.buildAlertDialog(activity, string3, string4, true, null, string5, dashboardFetchCoroutine, true, string6, null, null, 3848);
            }
        } else if (clickEvent instanceof ClaimClickEvent.ViewLabOrder) {
            InsuranceClaimedItem claim2 = ((ClaimClickEvent.ViewLabOrder) clickEvent).claim;
            String status2 = claim2.getStatus();
            int statusHash2 = status2.hashCode();
            MyInsuranceClaimActivity activity2 = this.activity;
            // Lab orders open only for pending, complete or approved claims
            if (statusHash2 != -682587753
                    ? statusHash2 != -599445191 ? statusHash2 != 1185244855 || !status2.equals("approved")
                    : !status2.equals("complete") : !status2.equals("pending")) {
                // A status outside the three allowed ends here with a message, so no lab order
                // request is made.
                String string7 = activity2.getString(2131951676);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                CommonUtilsKt.showMessage(activity2, string7, true, true);
            } else {
                String labId = claim2.getLabOrderId();
                Integer claimId = claim2.getId();
                // The approved flag, together with the claim id, configures the navigator that
                // receives the lab order result.
                boolean isApproved = Intrinsics.areEqual(claim2.getStatus(), "approved");
                // The loading indicator is shown before the request starts; nothing in this
                // handler hides it again.
                CommonUtilsKt.showActivityLoading(activity2, null, 0.0f, 3);
                TimelineViewModel timelineViewModel = (TimelineViewModel) activity2.timelineViewModel.getValue();
                String patientId = activity2.getApp().getPatientId();
                LiveData labOrderDetail = timelineViewModel.getLabOrderDetail(labId, patientId);
                LabOrderDetailNavigator labOrderDetailNavigator = new LabOrderDetailNavigator(activity2, claimId, false, isApproved);
                // Observation is bound to the activity's lifecycle, and each emitted value goes to
                // a MyInsuranceClaimObserver that wraps the navigator.
                labOrderDetail.observe(activity2, new MyInsuranceClaimObserver(labOrderDetailNavigator));
            }
        }
        // Unit is returned for every event, whatever branch ran, to satisfy Function1.
        return Unit.INSTANCE;
    }
}
