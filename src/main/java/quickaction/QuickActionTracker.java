/*
 * Wraps a QuickAction in a tracker type for each kind of action. Constructing any tracker except
 * EmptyAction reports its action as viewed. Each such constructor first stores the action and then
 * calls markAsViewed, which sends the action's id through the shared ApiClient service. The
 * request is queued asynchronously and its outcome is ignored, so construction never waits for the
 * network.
 */
package quickaction;

import app.api.ApiService;
import kotlin.jvm.internal.Intrinsics;
import app.network.ApiClient;

import kotlin.text.StringsKt;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the quick action trackers; creating one reports its quick action to the server.
 */
public abstract class QuickActionTracker {

    /**
     * Sends markQuickActionAsViewed with the quick action's id converted to a string.
     */
    public static void markAsViewed(QuickAction quickAction) {
        String viewAt = quickAction.getViewAt();
        // Nothing is sent when viewAt is null or when StringsKt.isBlank(viewAt) returns true.
        if (viewAt != null && !StringsKt.isBlank(viewAt)) {
            ApiClient apiClient = ApiClient.INSTANCE;
            ApiService requestInterface = (ApiService) apiClient.getService();
            // Example: an id of 42 is sent as the string "42".
            String valueOf = String.valueOf(quickAction.getId());
            // enqueue returns at once and runs the call in the background; Retrofit hands the
            // outcome to the callback below (on Android, on the main thread).
            requestInterface.markQuickActionAsViewed(valueOf).enqueue(
                    new Callback<BaseResponse>() {
                        // A failed request is dropped; nothing is retried or reported beyond the
                        // parameter check.
                        @Override
                        public final void onFailure(Call<BaseResponse> call, Throwable t) {
                            Intrinsics.checkNotNullParameter(call, "p0");
                        }

                        // Every HTTP response arrives here, including error statuses, and its body
                        // is never read.
                        @Override
                        public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            Intrinsics.checkNotNullParameter(call, "p0");
                            Intrinsics.checkNotNullParameter(response, "p1");
                        }
                    }
            );
        }
    }

    /**
     * Prescription quick action tracker
     */
    public static final class PrescriptionAction extends QuickActionTracker {
        /**
         * The wrapped action; it is assigned before markAsViewed runs.
         */
        public final QuickAction quickAction;

        public PrescriptionAction(QuickAction quickAction) {
            this.quickAction = quickAction;
            // The report is a side effect of construction, so building two trackers for the same
            // action sends the request twice.
            markAsViewed(quickAction);
        }
    }

    /**
     * Report quick action tracker
     */
    public static final class ReportAction extends QuickActionTracker {
        public final QuickAction quickAction;

        public ReportAction(QuickAction quickAction) {
            this.quickAction = quickAction;
            // Reports the same way as PrescriptionAction; viewAt alone decides whether a request
            // goes out.
            markAsViewed(quickAction);
        }
    }

    /**
     * Booking quick action tracker
     */
    public static final class BookingAction extends QuickActionTracker {

        public final QuickAction quickAction;

        public BookingAction(QuickAction quickAction) {
            this.quickAction = quickAction;
            // Same sequence of steps: the action is stored first, then reported.
            markAsViewed(quickAction);
        }
    }

    /**
     * Pharmacy quick action tracker
     */
    public static final class PharmacyAction extends QuickActionTracker {

        public final QuickAction quickAction;

        public PharmacyAction(QuickAction quickAction) {
            this.quickAction = quickAction;
            markAsViewed(quickAction);
        }
    }

    /**
     * Lab quick action tracker
     */
    public static final class LabAction extends QuickActionTracker {
        public final QuickAction quickAction;

        public LabAction(QuickAction quickAction) {
            this.quickAction = quickAction;
            // Each new LabAction issues its own request whenever viewAt is non-blank.
            markAsViewed(quickAction);
        }

    }

    /**
     * Insurance quick action tracker
     */
    public static final class InsuranceAction extends QuickActionTracker {

        public final QuickAction quickAction;

        public InsuranceAction(QuickAction quickAction) {
            this.quickAction = quickAction;
            markAsViewed(quickAction);
        }
    }

    /**
     * Health quick action tracker
     */
    public static final class HealthAction extends QuickActionTracker {

        public final QuickAction quickAction;

        public HealthAction(QuickAction quickAction) {
            this.quickAction = quickAction;
            // Same side effect on construction as every other non-empty tracker.
            markAsViewed(quickAction);
        }
    }

    /**
     * Profile quick action tracker
     */
    public static final class ProfileAction extends QuickActionTracker {

        public final QuickAction quickAction;

        public ProfileAction(QuickAction quickAction) {
            this.quickAction = quickAction;
            markAsViewed(quickAction);
        }
    }

    /**
     * Consultation quick action tracker
     */
    public static final class ConsultationAction extends QuickActionTracker {

        public final QuickAction quickAction;

        public ConsultationAction(QuickAction quickAction, int x) {
            this.quickAction = quickAction;
            // Reports exactly as the other trackers do; viewAt decides whether a request is sent.
            markAsViewed(quickAction);
        }
    }

    /**
     * Empty quick action
     */
    public static final class EmptyAction extends QuickActionTracker {
    }
}
