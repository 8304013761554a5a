/*
 * Click listener whose actionId picks its behaviour. With id 0 it runs the booking flow: any
 * online status other than 2 goes to updateOnlineStatus. Status 2 either shows the loading state
 * or, when the screen came from a pending consultation, branches on that consultation's status
 * string to book with its session id, start the pending payment, or show an error message. Any
 * other id expands or collapses the description text and hides statusText.
 */
package app.doctordetail.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import app.support.CommonUtilsKt;
import app.ui.binding.DocumentsActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DoctorDetailClickListener implements View.OnClickListener {
    /**
     * 0 selects the booking flow; every other value selects the description toggle.
     */
    public final int actionId;
    public final DoctorDetailActivity activity;

    public DoctorDetailClickListener(DoctorDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DoctorDetailActivity activity = this.activity;
        String message;
        switch (this.actionId) {
            case 0: {
                int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only status 2 goes on to booking. Every other status is passed unchanged to
                // updateOnlineStatus.
                if (activity.doctorAbout.getOnlineStatus() != 2) {
                    activity.updateOnlineStatus(activity.doctorAbout.getOnlineStatus());
                    break;
                } else if (!activity.fromPendingConsultation) {
                    // Without a pending consultation, the current doctor data goes straight to
                    // showLoadingState.
                    activity.showLoadingState(activity.doctorAbout);
                    break;
                } else {
                    QuickAction quickAction = activity.pendingConsultation;
                    // pendingConsultation is a late-initialised property. Reading it before it is
                    // set throws UninitializedPropertyAccessException, and each later read repeats
                    // this check.
                    if (quickAction == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pendingConsultation");
                        throw null;
                    }
                    String status  = quickAction.getExtraData().getStatus();
                    // Compiled string switch: each hash branch is confirmed with equals, so a
                    // different string that shares a hash still reaches the error message. Only
                    // "approved", "complete" and "booked" pass; any other status shows the shared
                    // error string and returns.
                    int hashCode = status.hashCode();
                    if (hashCode != -1383386808) {
                        if (hashCode != -599445191) {
                            if (hashCode != 1185244855) {
                                message = activity.getString(2131952023);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                CommonUtilsKt.showMessage(activity, message, true, true);
                                return;
                            }
                            // An approved consultation with nothing to pay books directly. A
                            // non-zero payable amount starts the pending payment flow instead.
                            if (status.equals("approved")) {
                                QuickAction quickAction2 = activity.pendingConsultation;
                                if (quickAction2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pendingConsultation");
                                    throw null;
                                }
                                // The comparison is exact, so an amount such as 0.01 goes to
                                // startPendingPayment.
                                if (quickAction2.getPayableAmountDouble() == 0.0) {
                                    DoctorAboutResponse.DoctorAboutData doctorAboutData = activity.doctorAbout;
                                    QuickAction quickAction3 = activity.pendingConsultation;
                                    if (quickAction3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("pendingConsultation");
                                        throw null;
                                    }
                                    // The session id is set on doctorAbout before bookNow is
                                    // called with that same object.
                                    doctorAboutData.setPendingSessionId(quickAction3.getExtraData().getSessionId());
                                    activity.bookNow(activity.doctorAbout);
                                    break;
                                } else {
                                    activity.startPendingPayment();
                                    break;
                                }
                            }
                            message = activity.getString(2131952023);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            CommonUtilsKt.showMessage(activity, message, true, true);
                            return;
                        }
                        // "complete" leaves the chain here and reaches the same session-id check
                        // as "booked".
                        if (!status.equals("complete")) {
                            message = activity.getString(2131952023);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            CommonUtilsKt.showMessage(activity, message, true, true);
                            return;
                        }
                    } else if (!status.equals("booked")) {
                        message = activity.getString(2131952023);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtilsKt.showMessage(activity, message, true, true);
                        return;
                    }
                    // Reached only for the statuses "complete" and "booked".
                    QuickAction quickAction4 = activity.pendingConsultation;
                    if (quickAction4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pendingConsultation");
                        throw null;
                    }
                    // A session id that is empty or only whitespace shows a separate message and
                    // does not book.
                    if (StringsKt.isBlank(quickAction4.getExtraData().getSessionId())) {
                        String string = activity.getString(2131953107);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(activity, string, true, true);
                        break;
                    } else {
                        DoctorAboutResponse.DoctorAboutData doctorAboutData2 = activity.doctorAbout;
                        QuickAction quickAction5 = activity.pendingConsultation;
                        if (quickAction5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pendingConsultation");
                            throw null;
                        }
                        // This matches the approved, zero-amount branch: copy the pending session
                        // id, then book.
                        doctorAboutData2.setPendingSessionId(quickAction5.getExtraData().getSessionId());
                        activity.bookNow(activity.doctorAbout);
                        break;
                    }
                }
            }
            // Every actionId other than 0 lands here.
            default: {
                int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggles the description between collapsed (2 lines) and expanded
                DocumentsActivityBinding binding = activity.binding;
                if (binding != null) {
                    // The flag is true when the text is currently fully expanded, so this click
                    // collapses it. Example: maxLines MAX_VALUE gives true, then 2 lines with an
                    // end ellipsis; maxLines 2 gives false, then unlimited lines with no ellipsis.
                    activity.isLoadingDoctor = binding.dateText.getMaxLines() == Integer.MAX_VALUE;
                    DocumentsActivityBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        int maxLines = activity.isLoadingDoctor ? 2 : Integer.MAX_VALUE;
                        TextView textView = binding2.dateText;
                        textView.setMaxLines(maxLines);
                        textView.setEllipsize(activity.isLoadingDoctor ? TextUtils.TruncateAt.END : null);
                        // isCallInProgress is set to true on every toggle, in both directions.
                        activity.isCallInProgress = true;
                        DocumentsActivityBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            // 8 is View.GONE, so statusText is hidden from the first toggle
                            // onward.
                            binding3.statusText.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
        }
    }
}
