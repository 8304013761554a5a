package app.consultation.list;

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

import Wb.l_2;
import Wb.q_2;

import Xb.k_2;
import Xb.u_2;
import Xb.x_2;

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

import i.n_2;

import quickaction.QuickActionTracker;
import quickactions.adapter.QuickActionAdapter;
import timber.log.Timber;

/**
 * Click listener shared by several screens; {@code kind} selects which click is handled.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * kind picks the branch in onClick, and each branch casts target and owner to its own types,
     * so a kind must always be created with the pair of objects its branch expects, or the click
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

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
                    k_2.f(holder, "this$0");
                    ConsultationListAdapter adapter = (ConsultationListAdapter) owner;
                    k_2.f(adapter, "this$1");
                    // The position is read when the click happens, not when the row was bound, so
                    // a row that has moved since binding still reports the row it now shows.
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Object o = adapter.items.get(absoluteAdapterPosition);
                    k_2.e(o, "get(...)");
                    OpenConsultationResponse.Paging.ConsultationData data = (OpenConsultationResponse.Paging.ConsultationData) o;
                    Integer position = absoluteAdapterPosition;
                    // The third argument tells the consultation callback which action fired: 1 for
                    // this badge click, while the full-card click in case 3 passes 3.
                    Integer action = 1;
                    adapter.onItemAction.b(position, data, action);
                    return;
                }
            case 1:
                {
                    // The dialog is dismissed first. The follow-up action then runs 300 ms later
                    // on the main looper, so it never runs inside this click callback.
                    n_2 dialog = (androidx.appcompat.app.b_2) ((x_2) target).a;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2((Wb.a_2) owner, 2), 300L);
                    return;
                }
            case 2:
                {
                    RecyclerView.ViewHolder holder = (LabOrderAdapter.LabOrderViewHolder) target;
                    k_2.f(holder, "$holder");
                    LabOrderAdapter adapter = (LabOrderAdapter) owner;
                    k_2.f(adapter, "this$0");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    LabOrderInfoData item = (LabOrderInfoData) adapter.getItem(absoluteAdapterPosition);
                    Integer position = absoluteAdapterPosition;
                    k_2.c(item);
                    Boolean selected = Boolean.TRUE;
                    ((q_2) adapter.itemClickListener).b(position, item, selected);
                    return;
                }
            case 3:
                {
                    RecyclerView.ViewHolder holder = (ConsultationAdapter.ConsultationFullViewHolder) target;
                    k_2.f(holder, "this$0");
                    ConsultationAdapter adapter = (ConsultationAdapter) owner;
                    k_2.f(adapter, "this$1");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Object o = adapter.items.get(absoluteAdapterPosition);
                    k_2.e(o, "get(...)");
                    OpenConsultationResponse.Paging.ConsultationData data = (OpenConsultationResponse.Paging.ConsultationData) o;
                    Integer position = absoluteAdapterPosition;
                    Integer action = 3;
                    adapter.onItemClick.b(position, data, action);
                    return;
                }
            case 4:
                {
                    int companion = PostDetailActivity.Companion;
                    u_2 block = (u_2) target;
                    k_2.f(block, "$block");
                    View blockImage = (AppCompatImageView) owner;
                    k_2.f(blockImage, "$blockImage");
                    Timber.Forest logger = Timber.Forest;
                    logger.d(A.a_2.i("Testing block: ", block.a));
                    // The assignment inside the call flips the stored flag. The first log shows
                    // the old value and the second the new one, e.g. false and then true.
                    logger.d(A.a_2.i("Testing block: ", block.a ^= true));
                    blockImage.getResources();
                    return;
                }
            case 5:
                {
                    PostDetailResponse.Data.Author author = (PostDetailResponse.Data.Author) target;
                    FragmentActivity activity = (PostDetailActivity) owner;
                    k_2.f(activity, "this$0");
                    // The verified-profile sheet opens only when isIxrevioVerified() returns
                    // exactly 1. Any other value makes the click do nothing.
                    if (author.isIxrevioVerified() == 1) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        k_2.e(supportFragmentManager, "getSupportFragmentManager(...)");
                        String name;
                        VerifiedProfileInfo info = new VerifiedProfileInfo(name = author.getName(), author.getVerifiedDate());
                        VerifiedProfileFragment fragment = new VerifiedProfileFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("verified_profile_info", info);
                        fragment.setArguments(bundle);
                        // The fragment tag is the author name plus a fixed suffix, e.g. "X" gives
                        // "X_verified_profile_info", so two authors with the same name share a
                        // tag.
                        fragment.show(supportFragmentManager, name.concat("_verified_profile_info"));
                    }
                    return;
                }
            case 6:
                {
                    HomeSearchAdapter adapter = (HomeSearchAdapter) target;
                    k_2.f(adapter, "this$0");
                    HomeSearchItem item = (HomeSearchItem) owner;
                    // The header callback receives the item wrapped as a SearchResult.Clinic, not
                    // the raw HomeSearchItem.
                    SearchResult.Clinic clinic = new SearchResult.Clinic(item);
                    adapter.headerClickCallback.invoke(clinic);
                    return;
                }
            case 7:
                {
                    CityAdapter adapter = (CityAdapter) target;
                    k_2.f(adapter, "this$0");
                    City city = (City) owner;
                    ((l_2) adapter.onItemClick).invoke(city);
                    return;
                }
            case 8:
                {
                    RecyclerView.ViewHolder holder = (CommentAdapter.CommentViewHolder) target;
                    k_2.f(holder, "$holder");
                    CommentAdapter adapter = (CommentAdapter) owner;
                    k_2.f(adapter, "this$0");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Object o = adapter.comments.get(absoluteAdapterPosition);
                    k_2.e(o, "get(...)");
                    ArticleComment comment = (ArticleComment) o;
                    Integer position = absoluteAdapterPosition;
                    adapter.onReplyClick.invoke(position, comment);
                    return;
                }
            case 9:
                {
                    int companion = ConsentActivity.Companion;
                    ConsentActivity activity = (ConsentActivity) target;
                    k_2.f(activity, "this$0");
                    ScreenState screen = (ScreenState) owner;
                    // The flag is flipped before the image loads, so the picture chosen always
                    // matches the new consent state.
                    activity.consentGiven ^= true;
                    activity.getGlideRequests().loadResource(activity.consentGiven ? 2131230877 : 2131230903).into((AppCompatImageView) screen.avatarView);
                    return;
                }
            case 10:
                {
                    PatientAdapter.PatientViewHolder holder = (PatientAdapter.PatientViewHolder) target;
                    k_2.f(holder, "this$0");
                    Patient patient = (Patient) owner;
                    k_2.c(patient);
                    // This lowers the quantity by exactly one. The holder redraws it before the
                    // listener is told, and both get the same Patient object that was already
                    // changed.
                    patient.setQty(patient.getQty() - 1);
                    holder.updateQuantity(patient);
                    holder.listener.onPatientUpdated(patient);
                    return;
                }
            case 11:
                {
                    DocumentAdapter adapter = (DocumentAdapter) target;
                    k_2.f(adapter, "this$0");
                    RecyclerView.ViewHolder holder = (DocumentAdapter.DocumentViewHolder) owner;
                    k_2.f(holder, "this$1");
                    InsuranceDocumentAndContract item = (InsuranceDocumentAndContract) adapter.getItem(holder.getAbsoluteAdapterPosition());
                    // A null item gives no callback, so a click on a row with no data is ignored.
                    if (item != null) {
                        adapter.listener.invoke(item);
                    }
                    return;
                }
            // Every kind outside 0 to 11 ends up here and must be given a QuickActionAdapter and a
            // DoctorNotesViewHolder.
            default:
                {
                    QuickActionAdapter adapter = (QuickActionAdapter) target;
                    k_2.f(adapter, "this$0");
                    RecyclerView.ViewHolder holder = (QuickActionAdapter.DoctorNotesViewHolder) owner;
                    k_2.f(holder, "this$1");
                    QuickAction item = adapter.getItem(holder.getAbsoluteAdapterPosition());
                    if (item != null) {
                        // The callback receives the item wrapped as a PharmacyAction, not the
                        // QuickAction itself.
                        QuickActionTracker.PharmacyAction pharmacyAction = new QuickActionTracker.PharmacyAction(item);
                        adapter.actionCallback.invoke(pharmacyAction);
                    }
                    return;
                }
        }
    }
}
