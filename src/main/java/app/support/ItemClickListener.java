/*
 * Routes one View click to one of fifteen actions picked by an int code fixed at construction, so
 * a single listener class serves list rows, dialogs and activities. Each branch casts target and
 * payload to the concrete types it expects, usually an adapter and its view holder or a row item.
 * It then passes the bound item to a callback field held on the adapter, or starts an activity.
 * List branches read the holder's position at click time, so the item matches the row even if the
 * list has shifted since binding. Two branches close a dialog and then post work to the main
 * looper 300 ms later.
 */
package app.support;

import app.box.ValueBox;
import app.consultation.labs.LabOrderAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.lab.pin.PinLabAdapter;
import app.patientprofile.PatientProfileDialog;
import app.patient.search.PatientSearchAdapter;
import app.picker.HomeSearchTypeAdapter;
import app.prescription.list.PrescriptionAdapter;
import app.ui.callbacks.ViewActionRunnable;
import app.ui.callbacks.ViewUpdateTask;
import app.ui.callbacks3.LabListAdapter;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;
import homesearch.SearchResult;
import lab.LabMapAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetails;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfile;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.entities.searchPatientResponse.SearchPatientModel;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.discussionForum.models.FollowingGroupListResponse;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.util.Objects;
import androidx.appcompat.app.AlertDialog;

/**
 * Click listener shared by several screens. {@code kind} selects the action;
 * {@code target} and {@code payload} hold the values it works on.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 13 each have a case, and every other value, 14 or not, runs
     * the lab-map default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts it to, or onClick throws
     * ClassCastException. Its role changes per kind: kind 1 holds the adapter here and the holder
     * in payload, while kind 2 swaps them.
     */
    public final Object target;
    /**
     * Holds the item, adapter, holder or activity that the chosen branch needs, as fixed at
     * construction; a value of the wrong type fails only when the click arrives.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a mismatch between kind and argument types
     * shows up only on the first click.
     */
    public ItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ValueBox box = (ValueBox) this.target;

                // The box may not hold a dialog yet; a null value skips only the dismiss, and the
                // action is still scheduled.
                AlertDialog dialog = (AlertDialog) box.value;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                final Function0 action = (Function0) this.payload;
                // The action is wrapped with code 3 and posted 300 ms later on a main-looper
                // Handler, so it runs after this click returns and on the main thread, whether or
                // not a dialog was dismissed.
                handler.postDelayed(new ViewUpdateTask(action, 3), 300);

                return;
            }
            case 1: {
                final LabListAdapter.LabViewHolder holder = (LabListAdapter.LabViewHolder) this.payload;

                LabListAdapter adapter = (LabListAdapter) this.target;

                // The position is read at click time, so a row that moved since binding still
                // resolves to its current item. The holder must still be bound, because the value
                // is used as a list index without a check.
                Lab data = adapter.getCurrentList().get(holder.getAbsoluteAdapterPosition());
                // A null entry throws NullPointerException here, before the handler is called.
                Objects.requireNonNull(data);
                adapter.itemClickHandler.invoke(data);

                return;
            }
            case 2: {
                final RecyclerView.ViewHolder holder = (LabOrderAdapter.LabOrderViewHolder) this.target;

                LabOrderAdapter adapter = (LabOrderAdapter) this.payload;

                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                LabOrderInfoData item = (LabOrderInfoData) adapter.getCurrentList().get(absoluteAdapterPosition);
                Integer position = absoluteAdapterPosition;
                // A null item throws NullPointerException here. Otherwise the three-argument
                // listener gets the position, then the item, then always FALSE.
                Objects.requireNonNull(item);
                ((Function3) adapter.itemClickListener).invoke(position, item, Boolean.FALSE);

                return;
            }
            case 3: {
                // The lab is captured when the listener is built, so no lookup by position
                // happens.
                final PinLab lab = (PinLab) this.payload;

                PinLabAdapter adapter = (PinLabAdapter) this.target;

                adapter.onClick.invoke(lab);

                return;
            } case 4: {
                final RecyclerView.ViewHolder holder = (PrescriptionAdapter.PrescriptionViewHolder) this.target;

                PrescriptionAdapter adapter = (PrescriptionAdapter) this.payload;

                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // Reads from the adapter's own prescriptions list rather than getCurrentList, so
                // that list has to match what the rows show.
                Object obj = adapter.prescriptions.get(absoluteAdapterPosition);
                PrescriptionResponse.Paging.PrescriptionData data = (PrescriptionResponse.Paging.PrescriptionData) obj;
                Integer position = absoluteAdapterPosition;

                adapter.clickHandler.invoke(position, data);

                return;
            } case 5: {
                final Fragment fragment = (PatientProfileDialog) this.target;

                PatientMiniProfile patientMiniProfile = (PatientMiniProfile) this.payload;
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Uri uri = Uri.parse("tel:" + patientMiniProfile.getPhoneNumber());
                fragment.startActivity(new Intent("android.intent.action.DIAL", uri));

                return;
            } case 6: {
                final RecyclerView.ViewHolder holder = (PostListingActivity.PostAdapter.PostViewHolder) this.target;

                PostListingActivity.PostAdapter adapter = (PostListingActivity.PostAdapter) this.payload;

                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // Only the item and the holder's context are used below. The context must be a
                // PostListingActivity, or the cast throws.
                Object obj = adapter.items.get(absoluteAdapterPosition);
                PostListingItem item = (PostListingItem) obj;
                Integer position = absoluteAdapterPosition;

                // The author tap opens the author's profile the way the listing's own author
                // click does (DispatchClickListener kind 3); the row's context is the listing.
                new app.ui.products.DispatchClickListener(3, item, (PostListingActivity) holder.itemView.getContext()).onClick(holder.itemView);

                return;
            } case 7: {
                final RecyclerView.ViewHolder holder = (PostDetailActivity.PostDetailAdapter.CommentViewHolder) this.target;

                PostDetailActivity.PostDetailAdapter adapter = (PostDetailActivity.PostDetailAdapter) this.payload;

                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                Object obj = adapter.items.get(absoluteAdapterPosition);
                PostComment comment = (PostComment) obj;
                Integer position = absoluteAdapterPosition;

                // The reply callback takes the position first and the comment second.
                adapter.onCommentReply.invoke(position, comment);

                return;
            } case 8: {
                final RecyclerView.ViewHolder holder = (FollowingTopicsActivity.TopicsAdapter.TopicViewHolder) this.target;

                FollowingTopicsActivity.TopicsAdapter adapter = (FollowingTopicsActivity.TopicsAdapter) this.payload;

                // Uses getAdapterPosition, and the result indexes topics without a check.
                int adapterPosition = holder.getAdapterPosition();
                Object obj = adapter.topics.get(adapterPosition);
                FollowingGroupListResponse.Paging.FollowingGroupListData followingGroupListData = (FollowingGroupListResponse.Paging.FollowingGroupListData) obj;
                Integer position = adapterPosition;

                // This callback takes the data first and the position second, the reverse of the
                // prescription and lab-map callbacks.
                adapter.onItemClick.invoke(followingGroupListData, position);

                return;
            }
            case 9: {
                // The item is fixed at construction, so there is no position lookup here.
                final HomeSearchItem item = (HomeSearchItem) this.payload;

                HomeSearchTypeAdapter adapter = (HomeSearchTypeAdapter) this.target;

                // The item is wrapped as SearchResult.Article before it reaches the listener.
                SearchResult.Article result = new SearchResult.Article(item);
                adapter.listener.invoke(result);

                return;
            }
            case 10: {
                int defaultId = NewPackageDetailActivity.DEFAULT_ID;
                final Context context = (NewPackageDetailActivity) this.target;

                SolbeTiaDetails model = (SolbeTiaDetails) this.payload;

                // The activity itself is the launching context, and the profile images travel to
                // the zoom screen under the extra key url.
                Intent intent = new Intent(context, ImageZoomActivity.class);
                intent.putExtra("url", model.getProfileImages());

                context.startActivity(intent);

                return;
            }
            case 11: {
                int defaultCode = PrescriptionDetailActivity.defaultCode;
                final AlertDialog dialog = (AlertDialog) this.target;

                PrescriptionDetailActivity activity = (PrescriptionDetailActivity) this.payload;

                // Dismisses at once with no null check, then runs the activity's action code 21 on
                // the main looper 300 ms later.
                dialog.dismiss();
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new ViewActionRunnable(activity, 21), 300);

                return;
            }
            case 12: {
                final RecyclerView.ViewHolder holder = (PatientSearchAdapter.PatientViewHolder) this.payload;

                PatientSearchAdapter adapter = (PatientSearchAdapter) this.target;

                // When peek yields null for this position, the click is ignored and the callback
                // is never called.
                SearchPatientModel patient = (SearchPatientModel) adapter.peek(holder.getAbsoluteAdapterPosition());
                if (patient != null) {
                    adapter.onPatientClick.invoke(patient);
                }

                return;
            }
            case 13: {
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;

                TimelineAdapter adapter = (TimelineAdapter) this.target;

                // The item at the click-time position is wrapped in a DeleteRequested event, and
                // the adapter's listener receives only that event.
                TimelineResponseDataModel item = adapter.getItem(holder.getAbsoluteAdapterPosition());
                TimelineEvent.DeleteRequested event = new TimelineEvent.DeleteRequested(item);

                ((Function1) adapter.eventListener).invoke(event);

                return;
            }
            default: {
                // The target must be a LabMapViewHolder and the payload a LabMapAdapter; as in
                // kind 2, the holder sits in target.
                final RecyclerView.ViewHolder holder = (LabMapAdapter.LabMapViewHolder) this.target;

                LabMapAdapter adapter = (LabMapAdapter) this.payload;

                int adapterPosition = holder.getAdapterPosition();
                Object obj = adapter.labs.get(adapterPosition);
                LabResponse.Paging.LabData data = (LabResponse.Paging.LabData) obj;
                Integer position = adapterPosition;

                // Passes the position first, then the lab data looked up in the labs list.
                adapter.listener.invoke(position, data);

                return;
            }
        }
    }
}
