/*
 * Routes one click to one of fifteen screen actions, chosen by the int kind given at construction,
 * with first and second holding the view holder, adapter, dialog, sheet or item that branch needs.
 * Each branch casts both objects to its expected types and checks them for null before acting.
 * List branches read the holder's position at click time, look up the item in the adapter and
 * report it through the adapter's callback, sometimes wrapped in an event object. Single-choice
 * lists (selection, speciality, payment) also move a stored selected index and refresh the old and
 * new rows with payloads. Other branches close a dialog and open a screen, start a network
 * request, or change an item and its view in place.
 */
package app.consultation.list;

import app.support.CommonUtilsKt;

import kotlin.jvm.functions.Function1;
import app.support.ApiRequest;
import com.ixrevio.entities.BaseResponse;
import app.network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.NotificationModel;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.entities.SpecialitiesResponse;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.ExtraData;
import com.ixrevio.ui.SelectDeliveryAddressActivity;
import com.ixrevio.ui.delivery.OrderStatusActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;

import app.listeners2.UserPostsFragment;

import app.timeline.TimelineEvent;
import app.timeline.TimelineAdapter;

import app.consultation3.PaymentOptionAdapter;
import app.consultation3.SpecialityAdapter;

import app.pharmacy.ui.PharmacyListAdapter;

import app.quickaction.sheet.QuickActionSheet;
import app.quickaction.sheet.QuickActionViewModel;

import app.picker.HomeSearchAdapter;
import app.picker.SelectionAdapter;

import homesearch.SearchResult;

import quickaction.QuickActionTracker;

import quickactions.adapter.QuickActionAdapter;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 13 each have their own branch, and any other value falls to the default, which
     * handles payment options.
     */
    public final int kind;
    /**
     * Untyped. Its expected type, and which of the two objects is the holder, depends on kind.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values without validation. Mismatched types only fail when onClick runs.
     */
    public ItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConsultationListAdapter.ConsultationViewHolder consultationViewHolder = (ConsultationListAdapter.ConsultationViewHolder) this.first;
                Intrinsics.checkNotNullParameter(consultationViewHolder, "this$0");
                ConsultationListAdapter consultationListAdapter = (ConsultationListAdapter) this.second;
                Intrinsics.checkNotNullParameter(consultationListAdapter, "this$1");
                int consultationPosition = consultationViewHolder.getAbsoluteAdapterPosition();
                Object consultation = consultationListAdapter.items.get(consultationPosition);
                Intrinsics.checkNotNullExpressionValue(consultation, "get(...)");
                // Passes action code 2, where ActionClickListener kind 0 passes 3 for the same
                // adapter and callback.
                consultationListAdapter.onItemAction.invoke(Integer.valueOf(consultationPosition), (OpenConsultationResponse.Paging.ConsultationData) consultation, 2);
                return;
            case 1:
                RecyclerView.ViewHolder notificationHolder = (RecyclerView.ViewHolder) this.first;
                Intrinsics.checkNotNullParameter(notificationHolder, "$holder");
                NotificationActivity.NotificationAdapter notificationAdapter = (NotificationActivity.NotificationAdapter) this.second;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                int notificationPosition = ((NotificationActivity.NotificationAdapter.ReadItemViewHolder) notificationHolder).getAbsoluteAdapterPosition();
                // A holder that is not currently bound (for example, one that is being removed)
                // reports NO_POSITION, which is -1. Without this check, items.get(-1) would throw.
                // In that case the click is dropped and onItemClick is not called.
                if (notificationPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Object notification = notificationAdapter.items.get(notificationPosition);
                Intrinsics.checkNotNullExpressionValue(notification, "get(...)");
                notificationAdapter.onItemClick.invoke(Integer.valueOf(notificationPosition), (NotificationModel.Paging.NotificationData) notification);
                return;
            case 2:
                RecyclerView.ViewHolder pharmacyHolder = (RecyclerView.ViewHolder) this.first;
                Intrinsics.checkNotNullParameter(pharmacyHolder, "$holder");
                PharmacyListAdapter pharmacyListAdapter = (PharmacyListAdapter) this.second;
                Intrinsics.checkNotNullParameter(pharmacyListAdapter, "this$0");
                int pharmacyPosition = ((PharmacyListAdapter.PharmacyViewHolder) pharmacyHolder).getAbsoluteAdapterPosition();
                Object pharmacy = pharmacyListAdapter.pharmacies.get(pharmacyPosition);
                Intrinsics.checkNotNullExpressionValue(pharmacy, "get(...)");
                // Hands the position and the PharmacyData at that position to the adapter's
                // listener.
                pharmacyListAdapter.listener.invoke(pharmacyPosition, (PharmacyResponse.Paging.PharmacyData) pharmacy);
                return;
            case 3:
                QuickActionSheet quickActionSheet = (QuickActionSheet) this.first;
                Intrinsics.checkNotNullParameter(quickActionSheet, "this$0");
                ExtraData extraData = (ExtraData) this.second;
                // The loading indicator is shown before the request is launched.
                CommonUtilsKt.showFragmentLoading(quickActionSheet);
                QuickActionViewModel quickActionViewModel = (QuickActionViewModel) quickActionSheet.viewModel.getValue();
                // The invitation is identified by the extra data's id turned into a string, which
                // is the form respondFamilyInvitation takes.
                String familyMemberId = String.valueOf(extraData.getId());
                Intrinsics.checkNotNullParameter(familyMemberId, "familyMemberId");
                // Observing with the sheet as LifecycleOwner ties delivery of the result to the
                // sheet's lifecycle.
                // Status 0 denies the family member's invitation.
                CommonUtilsKt.launchAsLiveData(new ApiRequest<BaseResponse>(continuation -> ApiClient.apiService().respondFamilyInvitation(familyMemberId, 0, continuation)))
                        .observe(quickActionSheet, new QuickActionSheet.FunctionObserver(new QuickActionSheet.RejectResultHandler(quickActionSheet)));
                return;
            case 4:
                Dialog dialog = (Dialog) this.first;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                SelectDeliveryAddressActivity selectDeliveryAddressActivity = (SelectDeliveryAddressActivity) this.second;
                Intrinsics.checkNotNullParameter(selectDeliveryAddressActivity, "this$0");
                // The dialog is dismissed before the order status screen starts. This activity is
                // not finished, so it remains on the back stack.
                dialog.dismiss();
                selectDeliveryAddressActivity.startActivity(new Intent(selectDeliveryAddressActivity, OrderStatusActivity.class));
                return;
            case 5:
                HomeSearchAdapter homeSearchAdapter = (HomeSearchAdapter) this.first;
                Intrinsics.checkNotNullParameter(homeSearchAdapter, "this$0");
                HomeSearchItem homeSearchItem = (HomeSearchItem) this.second;
                // This kind reports the search item as an Article. ActionClickListener kind 6
                // reports the same adapter's items as Group, so the kind alone decides the
                // result type.
                homeSearchAdapter.onResultClick.invoke(new SearchResult.Article(homeSearchItem));
                return;
            case 6:
                SelectionAdapter.SelectionViewHolder selectionViewHolder = (SelectionAdapter.SelectionViewHolder) this.first;
                Intrinsics.checkNotNullParameter(selectionViewHolder, "$holder");
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.second;
                Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
                // Only tapping a different row changes anything. For example, with row 2 selected,
                // tapping row 5 stores 5, refreshes row 2 with the payload "lastSelectedIndex" and
                // row 5 with "selectedIndex". Tapping row 5 again does nothing. This kind reports
                // no callback.
                int selectionPosition = selectionViewHolder.getAdapterPosition();
                int lastSelection = selectionAdapter.selectedIndex;
                if (lastSelection != selectionPosition) {
                    selectionAdapter.selectedIndex = selectionPosition;
                    if (lastSelection > -1) {
                        // The payload strings let the adapter's bind step apply a partial update
                        // instead of rebinding the whole row.
                        selectionAdapter.notifyItemChanged(lastSelection, "lastSelectedIndex");
                    }
                    selectionAdapter.notifyItemChanged(selectionAdapter.selectedIndex, "selectedIndex");
                    return;
                }
                return;
            case 7:
                UserPostsFragment.PostAdapter postAdapter = (UserPostsFragment.PostAdapter) this.first;
                Intrinsics.checkNotNullParameter(postAdapter, "this$0");
                UserPostsFragment.PostAdapter.PostViewHolder postViewHolder = (UserPostsFragment.PostAdapter.PostViewHolder) this.second;
                Intrinsics.checkNotNullParameter(postViewHolder, "this$1");
                int postPosition = postViewHolder.getAbsoluteAdapterPosition();
                // Clears the post's sensitive flag in the model and hides the top frame right
                // away. 8 is View.GONE, so the frame is removed from the layout rather than just
                // made invisible.
                postAdapter.items.get(postPosition).setSensitive(0);
                postViewHolder.getBinding().frameTop.setVisibility(8);
                return;
            case 8:
                QuickActionAdapter quickActionAdapter = (QuickActionAdapter) this.first;
                Intrinsics.checkNotNullParameter(quickActionAdapter, "this$0");
                QuickActionAdapter.OwnerViewHolder ownerViewHolder = (QuickActionAdapter.OwnerViewHolder) this.second;
                Intrinsics.checkNotNullParameter(ownerViewHolder, "this$1");
                // When peek returns null, the click is ignored and no callback runs.
                QuickAction item = quickActionAdapter.peek(ownerViewHolder.getAbsoluteAdapterPosition());
                if (item != null) {
                    // A ConsultationAction carries the item together with its adapter position,
                    // which the doctor-row HealthAction in kind 9 does not.
                    quickActionAdapter.actionCallback.invoke(new QuickActionTracker.ConsultationAction(item, ownerViewHolder.getAbsoluteAdapterPosition()));
                    return;
                }
                return;
            case 9:
                QuickActionAdapter doctorActionAdapter = (QuickActionAdapter) this.first;
                Intrinsics.checkNotNullParameter(doctorActionAdapter, "this$0");
                QuickActionAdapter.DoctorViewHolder doctorViewHolder = (QuickActionAdapter.DoctorViewHolder) this.second;
                Intrinsics.checkNotNullParameter(doctorViewHolder, "this$1");
                QuickAction doctorAction = doctorActionAdapter.peek(doctorViewHolder.getAbsoluteAdapterPosition());
                if (doctorAction != null) {
                    doctorActionAdapter.actionCallback.invoke(new QuickActionTracker.HealthAction(doctorAction));
                    return;
                }
                return;
            case 10:
                RecyclerView.ViewHolder timelineHolder = (RecyclerView.ViewHolder) this.first;
                Intrinsics.checkNotNullParameter(timelineHolder, "$holder");
                TimelineAdapter timelineAdapter = (TimelineAdapter) this.second;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
                int timelinePosition = timelineHolder.getAbsoluteAdapterPosition();
                TimelineResponseDataModel timelineItem = timelineAdapter.getItem(timelinePosition);
                // For an article row (view type 0), the pager's current page is saved on the item
                // before the share event is sent. This way the share starts from the image
                // currently shown. It has to happen before the event is invoked.
                if (timelineAdapter.getItemViewType(timelinePosition) == 0 && (timelineHolder instanceof TimelineAdapter.ArticleViewHolder)) {
                    timelineItem.setCurrentImagePosition(((TimelineAdapter.ArticleViewHolder) timelineHolder).binding.pager.getCurrentItem());
                }
                Intrinsics.checkNotNull(timelineItem);
                ((Function1) timelineAdapter.eventListener).invoke(new TimelineEvent.ShareRequested(timelineItem));
                return;
            case 11:
                TimelineAdapter articleTimelineAdapter = (TimelineAdapter) this.first;
                Intrinsics.checkNotNullParameter(articleTimelineAdapter, "this$0");
                TimelineAdapter.ArticleViewHolder articleViewHolder = (TimelineAdapter.ArticleViewHolder) this.second;
                Intrinsics.checkNotNullParameter(articleViewHolder, "this$1");
                ArticleModel articleModel = articleTimelineAdapter.getItem(articleViewHolder.getAbsoluteAdapterPosition()).getArticleModel();
                // Despite the variable name, the view checked is binding.coverImage.
                View verifiedBadge = articleViewHolder.binding.coverImage;
                Intrinsics.checkNotNullExpressionValue(verifiedBadge, "ivUserVerified");
                // 0 is View.VISIBLE, so the VerifiedUser event, with the author's name and
                // verified date, is sent only while that view is shown.
                if (verifiedBadge.getVisibility() == 0) {
                    String authorName = articleModel.getAuthor().getName();
                    String verifiedDate = articleModel.getAuthor().getVerifiedDate();
                    ((Function1) articleTimelineAdapter.eventListener).invoke(new TimelineEvent.VerifiedUser(authorName, verifiedDate));
                    return;
                }
                return;
            case 12:
                TimelineAdapter packageTimelineAdapter = (TimelineAdapter) this.first;
                Intrinsics.checkNotNullParameter(packageTimelineAdapter, "this$0");
                TimelineAdapter.SolbeTiaViewHolder solbeTiaViewHolder = (TimelineAdapter.SolbeTiaViewHolder) this.second;
                Intrinsics.checkNotNullParameter(solbeTiaViewHolder, "this$1");
                // The event carries the item's own id rather than its list position, so the
                // receiver identifies the item by id.
                int solbeTiaId = packageTimelineAdapter.getItem(solbeTiaViewHolder.getAbsoluteAdapterPosition()).getSolbeTiaModel().getId();
                ((Function1) packageTimelineAdapter.eventListener).invoke(new TimelineEvent.ItemRemoved(solbeTiaId));
                return;
            case 13:
                SpecialityAdapter.SpecialityViewHolder specialityViewHolder = (SpecialityAdapter.SpecialityViewHolder) this.first;
                Intrinsics.checkNotNullParameter(specialityViewHolder, "$holder");
                SpecialityAdapter specialityAdapter = (SpecialityAdapter) this.second;
                Intrinsics.checkNotNullParameter(specialityAdapter, "this$0");
                // Uses the same selection update as kind 6. Unlike kind 6, the listener is invoked
                // even when the already selected row is tapped again.
                int specialityPosition = specialityViewHolder.getAdapterPosition();
                Object speciality = specialityAdapter.specialities.get(specialityPosition);
                Intrinsics.checkNotNullExpressionValue(speciality, "get(...)");
                SpecialitiesResponse.Paging.SpecialitiesData specialitiesData = (SpecialitiesResponse.Paging.SpecialitiesData) speciality;
                int lastSpeciality = specialityAdapter.selectedPosition;
                if (lastSpeciality != specialityPosition) {
                    specialityAdapter.selectedPosition = specialityPosition;
                    if (lastSpeciality > -1) {
                        specialityAdapter.notifyItemChanged(lastSpeciality, "lastSelectedIndex");
                    }
                    specialityAdapter.notifyItemChanged(specialityAdapter.selectedPosition, "selectedIndex");
                }
                specialityAdapter.listener.invoke(Integer.valueOf(specialityPosition), specialitiesData);
                return;
            default:
                // Catch-all for every kind outside 0 to 13. It treats first as a payment option
                // holder and second as its adapter.
                PaymentOptionAdapter.PaymentOptionViewHolder paymentOptionViewHolder = (PaymentOptionAdapter.PaymentOptionViewHolder) this.first;
                Intrinsics.checkNotNullParameter(paymentOptionViewHolder, "$holder");
                PaymentOptionAdapter paymentOptionAdapter = (PaymentOptionAdapter) this.second;
                Intrinsics.checkNotNullParameter(paymentOptionAdapter, "this$0");
                int paymentPosition = paymentOptionViewHolder.getAdapterPosition();
                Object payment = paymentOptionAdapter.items.get(paymentPosition);
                Intrinsics.checkNotNullExpressionValue(payment, "get(...)");
                PaymentOption paymentOption = (PaymentOption) payment;
                int lastPayment = paymentOptionAdapter.selectedIndex;
                // Moves the selection and refreshes the rows only when a different row is tapped.
                // For example, with index 1 selected, tapping 3 refreshes rows 1 and 3. Tapping 1
                // again skips the refresh.
                if (lastPayment != paymentPosition) {
                    paymentOptionAdapter.selectedIndex = paymentPosition;
                    if (lastPayment > -1) {
                        paymentOptionAdapter.notifyItemChanged(lastPayment, "lastSelectedIndex");
                    }
                    paymentOptionAdapter.notifyItemChanged(paymentOptionAdapter.selectedIndex, "selectedIndex");
                }
                // Called on every tap, including a repeat tap on the already selected option, with
                // the position and the PaymentOption at it.
                paymentOptionAdapter.callback.invoke(Integer.valueOf(paymentPosition), paymentOption);
                return;
        }
    }
}
