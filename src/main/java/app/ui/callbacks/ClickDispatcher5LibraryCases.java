/*
 * Handles a click on a payment history row by copying that row's transaction id to the clipboard.
 * The single static method receives the adapter as target and the clicked row's view holder as
 * argument. It turns the holder's current position into an item through the adapter, then passes
 * the id and the holder's view context to CommonUtilsKt.copyToClipboard. The kind value selects
 * the case, and any kind other than 6 leaves the switch and returns with no effect.
 */
package app.ui.callbacks;

import app.support.CommonUtilsKt;
import app.ui.binding.ImagePreviewBinding;
import app.lab.results.LabResultsAdapter;
import app.consultation.labs.LabOrderAdapter;
import app.ui.callbacks3.LabListAdapter;
import app.consultation.ConsultationAdapter;
import payments.PaymentHistoryAdapter;
import app.ssl.ApiResult;
import app.picker.HomeSearchAdapter;
import app.picker.ZoneAdapter;
import app.family.packages.PlansAdapter;
import app.consultation2.PrescriptionsSheet;
import app.ui.screens.DocumentAdapter;
import app.patient.search.PatientSearchAdapter;
import app.auth.AuthViewModel;
import app.auth.ContactUs;
import contactus.ContactUsCallback;
import homesearch.SearchResult;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;
import app.timeline.FollowSuccessAction;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.Zone;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.solbeTia.myPackages.SubscribedPlan;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceDocumentsAndContracts.InsuranceDocumentAndContract;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.labResult.LabResult;
import com.ixrevio.entities.paymentHistoryResponse.PaymentHistoryResponse;
import com.ixrevio.entities.searchPatientResponse.SearchPatientModel;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import timber.log.Timber;

/**
 * Case 6 of the R8-merged ClickDispatcher5, moved verbatim: it copies a payment's transaction id from
 * a PaymentHistoryAdapter row, a class no version of the app has, and nothing creates that kind. This
 * file stays out of the build.
 */
public final class ClickDispatcher5LibraryCases {
    /**
     * Both objects are typed only by kind, so a caller must pair kind 6 with an adapter as target
     * and one of its view holders as argument, or the casts below throw.
     */
    public static void run(Object target, Object argument, int kind) {
        switch (kind) {
            case 6:
                PaymentHistoryAdapter adapter5 = (PaymentHistoryAdapter) target;
                // The null checks run before any lookup, so a null target or holder fails here
                // under the given name rather than later inside getItem.
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                PaymentHistoryAdapter.PaymentHistoryViewHolder holder6 = (PaymentHistoryAdapter.PaymentHistoryViewHolder) argument;
                Intrinsics.checkNotNullParameter(holder6, "this$1");
                // The position is read when the click happens, not when the row was bound, so a
                // row that moved after binding still resolves to the item it now shows.
                PaymentHistoryResponse.Paging.PaymentHistoryData obj = (PaymentHistoryResponse.Paging.PaymentHistoryData) adapter5.getItem(holder6.getAbsoluteAdapterPosition());
                // The transaction id is copied only when both the row item and its id exist.
                // Otherwise the click is ignored without feedback.
                if (obj != null) {
                    String transId = obj.getTransactionId();
                    if (transId != null) {
                        // The context comes from the holder's root view, so the copy uses the
                        // context that the row's view belongs to.
                        Context context = holder6.binding.root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // The id is passed exactly as stored, and nothing here trims or formats
                        // it.
                        CommonUtilsKt.copyToClipboard(context,transId);
                        return;
                    }
                    return;
                }
                return;
            // --moved cases end--
        }
    }
}
