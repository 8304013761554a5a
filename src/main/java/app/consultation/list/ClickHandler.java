/*
 * Routes clicks from several list rows, dialogs and screens through one View.OnClickListener. The
 * constructor stores a kind number and two objects, and onClick casts target and owner to the
 * types that kind expects, then forwards the click. Most row cases read the holder's absolute
 * adapter position, fetch the item at that position from the owning adapter and pass it to that
 * adapter's callback. The other cases toggle a flag, dismiss a dialog, open a sheet or wrap a
 * bound item. Any kind without its own case, negatives included, falls to the quick-action branch.
 */
package app.consultation.list;

import com.ixrevio.R;
import app.article.detail.CommentAdapter;
import app.consultation.ConsultationAdapter;
import app.consultation.labs.LabOrderAdapter;
import app.solbetia.cost.PatientAdapter;
import app.picker.CityAdapter;
import app.picker.HomeSearchAdapter;
import app.ui.binding.ScreenState;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.screens.DocumentAdapter;
import app.verification.VerifiedProfileFragment;
import app.verification.VerifiedProfileInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.City;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceDocumentsAndContracts.InsuranceDocumentAndContract;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.ui.auth.ConsentActivity;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

import homesearch.SearchResult;

import androidx.appcompat.app.AppCompatDialog;

import quickaction.QuickActionTracker;
import quickactions.adapter.QuickActionAdapter;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AlertDialog;
import timber.log.Timber;

/**
 * Click listener shared by several screens; {@code kind} selects which click is handled.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick and never changes, so one instance always handles the same kind
     * of click.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a view holder, adapter, Ref cell, author, activity or item. It
     * is cast again on every click, so a mismatch only surfaces as a ClassCastException when the
     * view is tapped.
     */
    public final Object target;
    /**
     * The second object for the kind, usually the adapter or activity that owns the callback, or
     * the item bound with the row.
     */
    public final Object owner;

    /**
     * Nothing is checked here. The pairing of kind with object types is only tested by the casts
     * in onClick.
     */
    public ClickHandler(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = (ConsultationListAdapter.ConsultationBadgeViewHolder) target;
                    // Kotlin's check throws NullPointerException at once for a null holder, before
                    // any position lookup.
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    ConsultationListAdapter adapter = (ConsultationListAdapter) owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    // The position is read at tap time, not at bind time, so the item fetched
                    // matches the row even after rows above it were inserted or moved.
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Object o = adapter.items.get(absoluteAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                    OpenConsultationResponse.Paging.ConsultationData data = (OpenConsultationResponse.Paging.ConsultationData) o;
                    Integer position = absoluteAdapterPosition;
                    Integer action = 1;
                    // The callback receives the position, the item and action code 1. For example,
                    // a tap on the third row calls onItemAction(2, data, 1).
                    adapter.onItemAction.invoke(position, data, action);
                    return;
                }
            case 1:
                {
                    // The dialog sits in a Ref cell, so it can be assigned after this listener was
                    // built. Null means nothing was assigned yet, and dismissal is skipped.
                    AppCompatDialog dialog = (AlertDialog) ((Ref.ObjectRef) target).element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The owner callback is posted to the main looper to run 300 ms later, after
                    // the dismissal has been requested, wrapped in DispatchRunnable2.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2((Function0) owner, 2), 300L);
                    return;
                }
            case 2:
                {
                    RecyclerView.ViewHolder holder = (LabOrderAdapter.LabOrderViewHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    LabOrderAdapter adapter = (LabOrderAdapter) owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    // The item comes from the adapter's current list at the tap-time position.
                    // checkNotNull then rejects a null entry before the callback sees it.
                    LabOrderInfoData item = (LabOrderInfoData) adapter.getCurrentList().get(absoluteAdapterPosition);
                    Integer position = absoluteAdapterPosition;
                    Intrinsics.checkNotNull(item);
                    // The third argument is always TRUE for this click, so the callback gets
                    // (position, item, true).
                    Boolean selected = Boolean.TRUE;
                    ((Function3) adapter.itemClickListener).invoke(position, item, selected);
                    return;
                }
            case 3:
                {
                    RecyclerView.ViewHolder holder = (ConsultationAdapter.ConsultationFullViewHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    ConsultationAdapter adapter = (ConsultationAdapter) owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Object o = adapter.items.get(absoluteAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                    OpenConsultationResponse.Paging.ConsultationData data = (OpenConsultationResponse.Paging.ConsultationData) o;
                    Integer position = absoluteAdapterPosition;
                    // This adapter sends action code 3, where the badge adapter in kind 0 sends 1.
                    // For example, tapping row 0 calls onItemClick(0, data, 3).
                    Integer action = 3;
                    adapter.onItemClick.invoke(position, data, action);
                    return;
                }
            case 4:
                {
                    Ref.BooleanRef block = (Ref.BooleanRef) target;
                    Intrinsics.checkNotNullParameter(block, "$block");
                    View blockImage = (AppCompatImageView) owner;
                    Intrinsics.checkNotNullParameter(blockImage, "$blockImage");
                    Timber.Forest logger = Timber.Forest;
                    // The flag is logged, then flipped in place and logged again. Because the Ref
                    // is shared, the next click starts from the flipped value: false/true on one
                    // tap, then true/false on the next.
                    logger.d("Testing block: " + block.element);
                    logger.d("Testing block: " + (block.element ^= true));
                    blockImage.getResources();
                    return;
                }
            case 5:
                {
                    PostDetailResponse.Data.Author author = (PostDetailResponse.Data.Author) target;
                    FragmentActivity activity = (PostDetailActivity) owner;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The verified-profile sheet opens only when isIxrevioVerified() returns
                    // exactly 1. Any other value makes the click do nothing.
                    if (author.isIxrevioVerified() == 1) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        String name;
                        // The name is kept in a local so that the same value also builds the
                        // fragment tag below.
                        VerifiedProfileInfo info = new VerifiedProfileInfo(name = author.getName(), author.getVerifiedDate());
                        VerifiedProfileFragment fragment = new VerifiedProfileFragment();
                        Bundle bundle = new Bundle();
                        // The info travels to the fragment as a Parcelable in its arguments, under
                        // the key verified_profile_info.
                        bundle.putParcelable("verified_profile_info", info);
                        fragment.setArguments(bundle);
                        // The tag is the name plus _verified_profile_info. For example, a name X
                        // gives the tag X_verified_profile_info.
                        fragment.show(supportFragmentManager, name.concat("_verified_profile_info"));
                    }
                    return;
                }
            case 6:
                {
                    HomeSearchAdapter adapter = (HomeSearchAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // The item was fixed when this listener was created with the row. It is not
                    // looked up by position at tap time.
                    HomeSearchItem item = (HomeSearchItem) owner;
                    // The header callback receives the item wrapped as a SearchResult.Doctor, not
                    // the raw HomeSearchItem.
                    SearchResult.Doctor doctor = new SearchResult.Doctor(item);
                    adapter.onResultClick.invoke(doctor);
                    return;
                }
            case 7:
                {
                    CityAdapter adapter = (CityAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // The city is the one bound when the listener was built. The adapter's
                    // callback receives it directly.
                    City city = (City) owner;
                    ((Function1) adapter.onItemClick).invoke(city);
                    return;
                }
            case 8:
                {
                    RecyclerView.ViewHolder holder = (CommentAdapter.CommentViewHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    CommentAdapter adapter = (CommentAdapter) owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    // The comment is looked up by tap-time position. The reply callback gets both
                    // values, for example (4, comment) for the fifth row.
                    Object o = adapter.comments.get(absoluteAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                    ArticleComment comment = (ArticleComment) o;
                    Integer position = absoluteAdapterPosition;
                    adapter.onReplyClick.invoke(position, comment);
                    return;
                }
            case 9:
                {
                    ConsentActivity activity = (ConsentActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ScreenState screen = (ScreenState) owner;
                    // The activity's consentGiven flag is flipped in place. Each tap then
                    // alternates the avatar between the two drawables: ic_request when the flag is
                    // now true, ic_request_2 when it is false.
                    activity.consentGiven ^= true;
                    activity.getGlideRequests().load(activity.consentGiven ? R.drawable.ic_request : R.drawable.ic_request_2).into((AppCompatImageView) screen.avatarView);
                    return;
                }
            case 10:
                {
                    PatientAdapter.PatientViewHolder holder = (PatientAdapter.PatientViewHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // The patient is the object bound with the row, not re-read by position.
                    // Changes to it are therefore visible to anything else holding the same
                    // object.
                    Patient patient = (Patient) owner;
                    Intrinsics.checkNotNull(patient);
                    // This lowers the quantity by exactly one. The icons and the binding are then
                    // refreshed from the same changed patient object (the add button's
                    // ActionClickListener2 kind 12 mirrors it).
                    patient.setQty(patient.getQty() - 1);
                    // For example, a quantity of 3 becomes 2, and then both the icons and the
                    // bound layout show 2.
                    holder.updateQtyIcons(patient);
                    holder.binding.setPatient(patient);
                    return;
                }
            case 11:
                {
                    DocumentAdapter adapter = (DocumentAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    RecyclerView.ViewHolder holder = (DocumentAdapter.DocumentViewHolder) owner;
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    // The position is read at tap time.
                    InsuranceDocumentAndContract item = adapter.peek(holder.getAbsoluteAdapterPosition());
                    // A null from peek means no item is available at that position, and the tap is
                    // ignored.
                    if (item != null) {
                        adapter.listener.invoke(item);
                    }
                    return;
                }
            default:
                {
                    QuickActionAdapter adapter = (QuickActionAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    RecyclerView.ViewHolder holder = (QuickActionAdapter.DoctorNotesViewHolder) owner;
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    // As in kind 11, the item is read at tap time, and a null result drops the
                    // click.
                    QuickAction item = adapter.peek(holder.getAbsoluteAdapterPosition());
                    if (item != null) {
                        // The callback receives the item wrapped as
                        // QuickActionTracker.PharmacyAction, never the raw QuickAction.
                        QuickActionTracker.PharmacyAction pharmacyAction = new QuickActionTracker.PharmacyAction(item);
                        adapter.actionCallback.invoke(pharmacyAction);
                    }
                    return;
                }
        }
    }
}
