/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores an integer kind and two untyped objects, and onClick switches on kind, casts first and
 * second to the types that branch expects, then invokes a callback, starts an activity, shows a
 * dialog fragment or updates a view. Instances share no state; each listener carries its own pair
 * of objects. A caller must pass the objects in the order its kind expects, or the casts throw
 * ClassCastException at click time. Any kind outside 0 to 17 falls to the default branch, which
 * handles a timeline post.
 */
package app.consultation.list;

import app.ui.callbacks.DispatchRunnable3;

import app.support.CommonUtilsKt;

import app.comment.ui.FollowDoctorTask;

import app.discussion.handlers.HideCommentResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.ixrevio.entities.GetRatingsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.myInsuranceClaimResponse.InsuranceClaimedItem;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.delivery.OrderCancelledActivity;
import com.ixrevio.ui.delivery.OrderStatusActivity;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.partner.InsuranceProfileActivity;
import com.ixrevio.ui.insurance.myInsuranceClaims.ClaimClickEvent;
import com.ixrevio.ui.insurance.myInsuranceClaims.InsuranceClaimsAdapter;

import app.ssl.ApiResult;

import java.io.File;
import java.util.ArrayList;

import app.solbetia.cost.PatientAdapter;

import app.timeline.TimelineEvent;

import app.timeline.TimelineAdapter;

import app.ui.callbacks3.LabListAdapter;

import app.consultation.ConsultationAdapter;

import app.ui.paymentfilter.FilterChipAdapter;
import app.ui.paymentfilter.PaymentHistoryFilter;

import app.family.list.ImageAdapter;
import app.family.list.ImageData;
import app.family.list.ImageEvent;

import chat.attachment.AttachmentMenuSheet;
import chat.attachment.AttachmentMenuItem;

import app.picker.HomeSearchAdapter;
import app.picker.ThemeAdapter;

import homesearch.SearchResult;

import logging.Logger2;

import quickactions.adapter.QuickActionAdapter;

import quickaction.QuickActionTracker;

import timeline.outcome.OutcomeOptionsFragment;

// Click listener shared by several screens; kind selects which action runs.
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 17 each have their own case, and every other
     * value runs the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind, usually the adapter, view holder or activity that owns the clicked
     * view; onClick casts it without an instanceof check.
     */
    public final Object first;
    /**
     * Usually the data item or the owning adapter; in the default branch the roles swap, so second
     * is the post view holder and first is the timeline model.
     */
    public final Object second;

    /**
     * Stores the three values as given; nothing ties kind to the object types, so a mismatch only
     * shows when the view is clicked.
     */
    public ActionClickListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own. The Intrinsics checks at the start of a branch throw if
        // that object is null, before any side effect runs.
        switch (this.kind) {
            case 0:
                ConsultationListAdapter.ConsultationViewHolder consultationViewHolder = (ConsultationListAdapter.ConsultationViewHolder) this.first;
                Intrinsics.checkNotNullParameter(consultationViewHolder, "this$0");
                ConsultationListAdapter consultationListAdapter = (ConsultationListAdapter) this.second;
                Intrinsics.checkNotNullParameter(consultationListAdapter, "this$1");
                // The position is read at click time rather than bind time, so it reflects rows
                // moved or inserted since binding. The same value fetches the item and is the
                // first callback argument; for example, a click on the third row calls
                // onItemAction(2, items[2], 1).
                int absoluteAdapterPosition = consultationViewHolder.getAbsoluteAdapterPosition();
                OpenConsultationResponse.Paging.ConsultationData consultationData = consultationListAdapter.items.get(absoluteAdapterPosition);
                Intrinsics.checkNotNullExpressionValue(consultationData, "get(...)");
                // The trailing 1 is the action code for this frame; kind 3 sends 2 through
                // onItemClick, so the two actions differ by this number.
                consultationListAdapter.onItemAction.invoke(Integer.valueOf(absoluteAdapterPosition), consultationData, 1);
                return;
            case 1:
                int consultationDetailInit = ConsultationDetailActivity.initialValue;
                ConsultationDetailActivity consultationDetailActivity = (ConsultationDetailActivity) this.second;
                Intrinsics.checkNotNullParameter(consultationDetailActivity, "this$0");
                ArrayList arrayList = (ArrayList) this.first;
                // A null or empty option list does nothing, so the survey dialog never opens
                // without options.
                if (arrayList != null && !arrayList.isEmpty()) {
                    FragmentManager supportFragmentManager = consultationDetailActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The consultation id becomes the tag passed to show, so the fragment can be
                    // found in the fragment manager by that id.
                    String tag = String.valueOf(consultationDetailActivity.consultationData.getId());
                    String name = consultationDetailActivity.consultationData.getDoctorData().getName();
                    String sessionId = consultationDetailActivity.consultationData.getSessionId();
                    ConsultationDetailActivity.SurveyOptionHandler surveyOptionHandler = new ConsultationDetailActivity.SurveyOptionHandler(consultationDetailActivity);
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    Intrinsics.checkNotNullParameter(name, "userName");
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    OutcomeOptionsFragment outcomeOptionsFragment = new OutcomeOptionsFragment();
                    Bundle bundle = new Bundle();
                    // Options, user name and session id go in the arguments bundle, which Android
                    // keeps when the fragment is recreated; the selection handler is set as a
                    // plain field instead, so it is not in the bundle.
                    bundle.putParcelableArrayList("outcome_options", arrayList);
                    bundle.putString("user_name", name);
                    bundle.putString("session_id", sessionId);
                    outcomeOptionsFragment.setArguments(bundle);
                    outcomeOptionsFragment.onOptionSelected = surveyOptionHandler;
                    outcomeOptionsFragment.show(supportFragmentManager, tag);
                    return;
                }
                return;
            case 2:
                LabListAdapter labListAdapter = (LabListAdapter) this.first;
                Intrinsics.checkNotNullParameter(labListAdapter, "this$0");
                Lab lab = (Lab) this.second;
                // Only the lab's image string reaches actionHandler, not the Lab itself.
                String image = lab.getImage();
                labListAdapter.actionHandler.invoke(image);
                return;
            case 3:
                ConsultationAdapter.ConsultationFullViewHolder consultationFullViewHolder = (ConsultationAdapter.ConsultationFullViewHolder) this.first;
                Intrinsics.checkNotNullParameter(consultationFullViewHolder, "this$0");
                ConsultationAdapter consultationAdapter = (ConsultationAdapter) this.second;
                Intrinsics.checkNotNullParameter(consultationAdapter, "this$1");
                // Same pattern as kind 0, but through onItemClick with action code 2. The position
                // is read at click time and used both to fetch the item and as the first argument.
                int absoluteAdapterPosition2 = consultationFullViewHolder.getAbsoluteAdapterPosition();
                OpenConsultationResponse.Paging.ConsultationData consultationData2 = consultationAdapter.items.get(absoluteAdapterPosition2);
                Intrinsics.checkNotNullExpressionValue(consultationData2, "get(...)");
                consultationAdapter.onItemClick.invoke(Integer.valueOf(absoluteAdapterPosition2), consultationData2, 2);
                return;
            case 4:
                Dialog dialog = (Dialog) this.first;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                OrderStatusActivity orderStatusActivity = (OrderStatusActivity) this.second;
                Intrinsics.checkNotNullParameter(orderStatusActivity, "this$0");
                // The dialog is dismissed before OrderCancelledActivity starts and the order
                // status screen finishes. The dialog therefore does not outlive its activity, and
                // finish removes the status screen from the back stack.
                dialog.dismiss();
                orderStatusActivity.startActivity(new Intent(orderStatusActivity, OrderCancelledActivity.class));
                orderStatusActivity.finish();
                return;
            case 5:
                PostDetailActivity postDetailActivity = (PostDetailActivity) this.first;
                Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
                // Requires second to be an ApiResult.Success holding a PostDetailResponse; the
                // author of that post is the doctor who gets followed.
                int id = ((PostDetailResponse) ((ApiResult.Success) this.second).data).getData().getAuthor().getId();
                int postDetailInit = PostDetailActivity.DEFAULT_INT;
                // The loading view and the post view model are set up before the request starts. The
                // result is observed with the activity as lifecycle owner, so it arrives only
                // while the activity is active.
                CommonUtilsKt.showActivityLoading(postDetailActivity, null, 0.0f, 3);
                postDetailActivity.getPostViewModel();
                // The author's numeric id is sent to FollowDoctorTask as a string.
                String doctorId = String.valueOf(id);
                Intrinsics.checkNotNullParameter(doctorId, "doctorId");
                CommonUtilsKt.launchAsLiveData(new FollowDoctorTask(doctorId, null)).observe(postDetailActivity, new FunctionObserver(new HideCommentResultHandler(postDetailActivity)));
                return;
            case 6:
                FilterChipAdapter filterChipAdapter = (FilterChipAdapter) this.first;
                Intrinsics.checkNotNullParameter(filterChipAdapter, "this$0");
                FilterChipAdapter.FilterChipViewHolder filterChipViewHolder = (FilterChipAdapter.FilterChipViewHolder) this.second;
                Intrinsics.checkNotNullParameter(filterChipViewHolder, "this$1");
                // Both the filter lookup and the position argument come from
                // getAbsoluteAdapterPosition at click time, so callback gets the filter and the
                // index it was read from.
                int absoluteAdapterPosition3 = filterChipViewHolder.getAbsoluteAdapterPosition();
                PaymentHistoryFilter paymentHistoryFilter = filterChipAdapter.getCurrentList().get(absoluteAdapterPosition3);
                Integer position = Integer.valueOf(filterChipViewHolder.getAbsoluteAdapterPosition());
                // Throws if the list holds null at that position, before callback runs.
                Intrinsics.checkNotNull(paymentHistoryFilter);
                filterChipAdapter.callback.invoke(position, paymentHistoryFilter);
                return;
            case 7:
                ImageAdapter imageAdapter = (ImageAdapter) this.first;
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                ImageAdapter.ImageViewHolder imageViewHolder = (ImageAdapter.ImageViewHolder) this.second;
                Intrinsics.checkNotNullParameter(imageViewHolder, "this$1");
                // Wraps the clicked image in an ImageDeletion event. The adapter's list is not
                // changed here; listener decides what deletion does.
                ImageData item = imageAdapter.getCurrentList().get(imageViewHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(item);
                imageAdapter.listener.invoke(new ImageEvent.ImageDeletion(item));
                return;
            case 8:
                AttachmentMenuSheet attachmentMenuSheet = (AttachmentMenuSheet) this.first;
                Intrinsics.checkNotNullParameter(attachmentMenuSheet, "this$0");
                AttachmentMenuItem attachmentMenuItem = (AttachmentMenuItem) this.second;
                // The sheet is dismissed first. The runnable built from the chosen item, with code
                // 17, then runs on the main looper 400 ms later, after the dismiss call instead of
                // inside the click.
                attachmentMenuSheet.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(attachmentMenuItem, 17), 400L);
                return;
            case 9:
                RateReviewActivity.RatingAdapter.RatingViewHolder ratingViewHolder = (RateReviewActivity.RatingAdapter.RatingViewHolder) this.first;
                Intrinsics.checkNotNullParameter(ratingViewHolder, "$holder");
                RateReviewActivity.RatingAdapter ratingAdapter = (RateReviewActivity.RatingAdapter) this.second;
                Intrinsics.checkNotNullParameter(ratingAdapter, "this$0");
                // Uses getAdapterPosition rather than the absolute position used by the other
                // kinds; the same index selects the rating and is passed to onRatingCallback.
                int adapterPosition = ratingViewHolder.getAdapterPosition();
                GetRatingsResponse.Paging.RatingData ratingData = ratingAdapter.items.get(adapterPosition);
                Intrinsics.checkNotNullExpressionValue(ratingData, "get(...)");
                ratingAdapter.onRatingCallback.invoke(Integer.valueOf(adapterPosition), ratingData);
                return;
            case 10:
                HomeSearchAdapter homeSearchAdapter = (HomeSearchAdapter) this.first;
                Intrinsics.checkNotNullParameter(homeSearchAdapter, "this$0");
                HomeSearchItem homeSearchItem = (HomeSearchItem) this.second;
                // Kind 10 wraps the search item as a SearchResult.Topic for the header click
                // callback.
                homeSearchAdapter.onResultClick.invoke(new SearchResult.Topic(homeSearchItem));
                return;
            case 11:
                ThemeAdapter.ThemeViewHolder themeViewHolder = (ThemeAdapter.ThemeViewHolder) this.first;
                Intrinsics.checkNotNullParameter(themeViewHolder, "this$0");
                ThemeAdapter themeAdapter = (ThemeAdapter) this.second;
                Intrinsics.checkNotNullParameter(themeAdapter, "this$1");
                int bindingAdapterPosition = themeViewHolder.getBindingAdapterPosition();
                // -1 means the holder has no binding position, such as while it is being removed.
                // That case, and a click on the theme already selected, only log and change
                // nothing. Example: with selectedIndex 2, a click on row 2 logs; a click on row 4
                // sets selectedIndex to 4, rebinds every row so the old and new selection redraw,
                // and calls callback(themes[4], 4).
                if (bindingAdapterPosition == -1 || themeAdapter.selectedIndex == bindingAdapterPosition) {
                    Logger2.tree.info("other", "Something else");
                    return;
                } else {
                    themeAdapter.selectedIndex = bindingAdapterPosition;
                    themeAdapter.notifyDataSetChanged();
                    themeAdapter.callback.invoke(themeAdapter.themes[bindingAdapterPosition], Integer.valueOf(bindingAdapterPosition));
                    return;
                }
            case 12:
                PatientAdapter.PatientViewHolder patientViewHolder = (PatientAdapter.PatientViewHolder) this.first;
                Intrinsics.checkNotNullParameter(patientViewHolder, "this$0");
                Patient patient = (Patient) this.second;
                Intrinsics.checkNotNull(patient);
                // Changes the Patient object in place, adding one with no upper limit here, then
                // refreshes the quantity icons and rebinds the patient so the new count shows.
                // Example: qty 2 becomes 3.
                patient.setQty(patient.getQty() + 1);
                patientViewHolder.updateQtyIcons(patient);
                patientViewHolder.binding.setPatient(patient);
                return;
            case 13:
                QuickActionAdapter quickActionAdapter = (QuickActionAdapter) this.first;
                Intrinsics.checkNotNullParameter(quickActionAdapter, "this$0");
                QuickActionAdapter.ItemsCountViewHolder rTPCRTestCountViewHolder = (QuickActionAdapter.ItemsCountViewHolder) this.second;
                Intrinsics.checkNotNullParameter(rTPCRTestCountViewHolder, "this$1");
                // A null from peek is ignored; only a present QuickAction is sent, wrapped as a
                // LabAction.
                QuickAction item2 = quickActionAdapter.peek(rTPCRTestCountViewHolder.getAbsoluteAdapterPosition());
                if (item2 != null) {
                    quickActionAdapter.actionCallback.invoke(new QuickActionTracker.LabAction(item2));
                    return;
                }
                return;
            case 14:
                InsuranceClaimsAdapter insuranceClaimsAdapter = (InsuranceClaimsAdapter) this.first;
                Intrinsics.checkNotNullParameter(insuranceClaimsAdapter, "this$0");
                InsuranceClaimsAdapter.ConsultationClaimViewHolder consultationClaimViewHolder = (InsuranceClaimsAdapter.ConsultationClaimViewHolder) this.second;
                Intrinsics.checkNotNullParameter(consultationClaimViewHolder, "this$1");
                // Opens the claim at the clicked position through an OpenClaim event sent to
                // getListener; throws first if that list entry is null.
                InsuranceClaimedItem item3 = insuranceClaimsAdapter.getCurrentList().get(consultationClaimViewHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(item3);
                insuranceClaimsAdapter.getListener().invoke(new ClaimClickEvent.OpenClaim(item3));
                return;
            case 15:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) this.first;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                File file = (File) this.second;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The file is shared through a content URI whose authority is the package name
                // plus ".fileprovider". getUriForFile throws if no FileProvider with that
                // authority covers the file's path.
                intent.setData(FileProvider.getUriForFile(insuranceProductConsentActivity, insuranceProductConsentActivity.getPackageName() + ".fileprovider", file));
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the content URI.
                intent.addFlags(1);
                // Starts the viewer only when some activity can handle the intent, which avoids
                // ActivityNotFoundException; otherwise it shows a message from a string resource.
                if (intent.resolveActivity(insuranceProductConsentActivity.getPackageManager()) != null) {
                    insuranceProductConsentActivity.startActivity(intent);
                    return;
                } else {
                    String string = insuranceProductConsentActivity.getString(2131952391);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(insuranceProductConsentActivity, string, true, true);
                    return;
                }
            case 16:
                InsuranceProductDetailActivity insuranceProductDetailActivity = (InsuranceProductDetailActivity) this.first;
                Intrinsics.checkNotNullParameter(insuranceProductDetailActivity, "this$0");
                InsuranceProductDetail insuranceProductDetail = (InsuranceProductDetail) this.second;
                Intrinsics.checkNotNullParameter(insuranceProductDetail, "$insuranceProductDetail");
                Intent intent2 = new Intent(insuranceProductDetailActivity, InsuranceProfileActivity.class);
                int partnerId = insuranceProductDetailActivity.partnerId;
                String insurancePartnerName = insuranceProductDetail.getInsurancePartnerName();
                String insurancePartnerAbout = insuranceProductDetail.getInsurancePartnerAbout();
                int insurancePartnerId = insuranceProductDetail.getInsurancePartnerId();
                // Requires at least one banner image: the first becomes the partner banner, and
                // get(0) throws on an empty list.
                String bannerImage = insuranceProductDetail.getBannerImages().get(0);
                Intrinsics.checkNotNull(bannerImage);
                String insurancePartnerBannerColor = insuranceProductDetail.getInsurancePartnerBannerColor();
                String insurancePartnerEmail = insuranceProductDetail.getInsurancePartnerEmail();
                InsuranceProductDetail.Companion.getClass();
                // The extra is a new InsuranceProductDetail that carries only partner data: the
                // activity's partnerId, the product's partner id, email, first banner image,
                // banner colour, name and about text. Every other string is empty, numbers are 0
                // and lists are empty. The partner id is also sent on its own as extra_partner_id.
                insuranceProductDetailActivity.startActivity(intent2.putExtra("extra_partner_data", new InsuranceProductDetail("", "", "", "", "", "", partnerId, 0, 0, 0, new ArrayList<>(), insurancePartnerId, "", "", "", insurancePartnerEmail, "", bannerImage, insurancePartnerBannerColor, "", insurancePartnerName, "", "", new ArrayList<>(), "", insurancePartnerAbout, 0, 0)).putExtra("extra_partner_id", insuranceProductDetail.getInsurancePartnerId()));
                return;
            case 17:
                TimelineAdapter timelineAdapter = (TimelineAdapter) this.first;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
                TimelineAdapter.VideoArticleViewHolder videoArticleViewHolder = (TimelineAdapter.VideoArticleViewHolder) this.second;
                Intrinsics.checkNotNullParameter(videoArticleViewHolder, "this$1");
                ArticleModel articleModel = timelineAdapter.getItem(videoArticleViewHolder.getAbsoluteAdapterPosition()).getArticleModel();
                // Visibility 0 is View.VISIBLE. The verified icon's current visibility decides
                // whether the click does anything, so a click while the icon is hidden emits no
                // event.
                boolean verifiedVisible = videoArticleViewHolder.binding.iconView.getVisibility() == 0;
                Function1 eventListener = (Function1) timelineAdapter.eventListener;
                if (verifiedVisible) {
                    // The event carries the article author's name and verified date.
                    eventListener.invoke(new TimelineEvent.VerifiedUser(articleModel.getAuthor().getName(), articleModel.getAuthor().getVerifiedDate()));
                    return;
                }
                return;
            default:
                TimelineAdapter.PostViewHolder postViewHolder = (TimelineAdapter.PostViewHolder) this.second;
                Intrinsics.checkNotNullParameter(postViewHolder, "this$0");
                ((TimelineResponseDataModel) this.first).setSensitive(0);
                postViewHolder.binding.sensitiveView.setVisibility(8);
                return;
        }
    }
}
