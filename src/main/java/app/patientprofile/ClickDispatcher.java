/*
 * One click listener serves many screens and adapters. The constructor's kind picks the branch,
 * and owner and payload are cast to whatever that branch expects. Each branch either forwards the
 * clicked item to the owner's callback, often wrapped in a state or action object, or dismisses a
 * dialog and acts on the hosting activity. Adapter branches that take a view holder read the bound
 * position at click time, so a recycled or removed row resolves to the current item or to nothing.
 * The package-detail branch alone starts network work: it builds a cost request and observes its
 * LiveData result.
 */
package app.patientprofile;

import app.box.BooleanBox;
import kotlin.jvm.internal.Intrinsics;
import app.picker.HomeSearchTypeAdapter;
import app.payments.ui.PaymentNumberAdapter;
import app.payments.ui.PaymentNumberState;
import app.topics.TopicAdapter;
import app.ui.binding.NewPackageDetailBinding;
import app.ui.callbacks.ScreenActionRunnable;
import app.ui.callbacks.ViewUpdateTask;
import app.support.CommonUtilsKt;
import app.solbetia.PackagePaymentHandler;
import app.solbetia.cost.CalculateFamilyCostCoroutine;
import app.solbetia.cost.PurchaseForViewModel;
import app.calllog.CallLogAdapter;
import app.comment.doctorTagging.MentionAdapter;
import app.audio.ProductAdapter;
import kotlin.text.StringsKt;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.callLog.CallLogItem;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.FamilyCalculationRequest;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.Patient;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetails;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfile;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.topics.TopicData;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.familyMember.FamilyMemberActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.PackageDetailObserver;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import homesearch.SearchResult;

import quickaction.QuickActionTracker;
import quickactions.adapter.QuickActionAdapter;

import doctors.Doctor2;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 13 have their own cases, and any other value
     * falls to default.
     */
    public final int kind;
    /**
     * Owner and payload must match the types the chosen branch casts to. A mismatch throws
     * ClassCastException at click time, not at construction.
     */
    public final Object owner;
    public final Object payload;

    public ClickDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Handles every kind not listed below. It casts owner to ProductAdapter and passes the
            // product's id and insurance partner id to onItemClick, either of which may be null.
            default: {
                ProductAdapter this_ = (ProductAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                InsuranceProductDetail item = (InsuranceProductDetail) this.payload;
                Integer id = item.getId();
                Integer insurancePartnerId = item.getInsurancePartnerId();
                ((Function2) this_.onItemClick).invoke(id, insurancePartnerId);
                return;
            }
            case 13: {
                int initialState = InsuranceProductFormActivity.INITIAL_STATE;
                AlertDialog alertDialog = (AlertDialog) this.owner;
                InsuranceProductFormActivity activity = (InsuranceProductFormActivity) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                alertDialog.dismiss();
                // The follow-up task is posted to the main thread 300 ms after dismissing, so it
                // runs after the dialog has closed, not during the dismissal.
                new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(activity, 23), 300L);
                return;
            }
            case 12: {
                MentionAdapter this_ = (MentionAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Doctor2 item = (Doctor2) this.payload;
                this_.listener.invoke(item);
                return;
            }
            case 11: {
                CallLogAdapter this_ = (CallLogAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                CallLogAdapter.CallLogViewHolder holder = (CallLogAdapter.CallLogViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // If the row was removed or not yet loaded, peek returns null and the click does
                // nothing.
                CallLogItem item = this_.peek(holder.getAbsoluteAdapterPosition());
                if (item != null) {
                    this_.callback.invoke(item);
                    return;
                }
                return;
            }
            case 10: {
                QuickActionAdapter this_ = (QuickActionAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                QuickActionAdapter.TestViewHolder holder = (QuickActionAdapter.TestViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                QuickAction item = this_.peek(holder.getAbsoluteAdapterPosition());
                if (item != null) {
                    // The item is wrapped as a ProfileAction before it reaches the callback.
                    QuickActionTracker.ProfileAction action = new QuickActionTracker.ProfileAction(item);
                    this_.actionCallback.invoke(action);
                    return;
                }
                return;
            }
            case 9: {
                int code = PrescriptionDetailActivity.defaultCode;
                AlertDialog alertDialog = (AlertDialog) this.owner;
                PrescriptionDetailActivity activity = (PrescriptionDetailActivity) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                alertDialog.dismiss();
                // Same pattern as kind 13: dismiss first, then run the screen action 300 ms later
                // on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new ScreenActionRunnable(activity, 20), 300L);
                return;
            }
            case 8: {
                int defaultId = NewPackageDetailActivity.DEFAULT_ID;
                SolbeTiaDetails item = (SolbeTiaDetails)this.owner;
                NewPackageDetailActivity this_ = (NewPackageDetailActivity) this.payload;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // A direct purchase (value 1) prices the package for the current user alone. Any
                // other value opens the purchase-for screen so the patients can be chosen there.
                if (item.getDirectPurchase() == 1) {
                    Integer userId = StringsKt.toIntOrNull(this_.getApp().getUserId());
                    // A user id that is not numeric, or is empty, becomes null. The user then sees
                    // a message and no request is sent.
                    if (userId == null) {
                        String message = this_.getString(2131952898);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtilsKt.showMessage(this_, message, false, false);
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Builds a per-request key from the user id and the click time, e.g. user
                        // 42 at 1000 ms gives "42_1000".
                        String requestKey = userId + "_" + currentTimeMillis;
                        int id = item.getId();
                        int patientId = userId;
                        // The request carries a single patient, the current user.
                        Collection patientList = (Collection)CollectionsKt.listOf((Object)new Patient(patientId,1,0));
                        ArrayList patients = new ArrayList(patientList);
                        NewPackageDetailBinding newPackageDetailBinding = this_.binding;
                        // binding is null until the screen inflates its layout. Clicking before
                        // then throws rather than sending a request with no lab switch state.
                        if (newPackageDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // The lab switch becomes 1 when on and 0 when off.
                        FamilyCalculationRequest familyCalculationRequest = new FamilyCalculationRequest(id, patients, requestKey, newPackageDetailBinding.labSwitch.isOn() ? 1 : 0);
                        // The loading indicator is shown before the request starts.
                        // PackagePaymentHandler, through the observer, receives the computed cost
                        // for this item.
                        CommonUtilsKt.showActivityLoading(this_, null, 0.0f, 3);
                        PurchaseForViewModel purchaseForViewModel = (PurchaseForViewModel)this_.labViewModel.getValue();
                        CalculateFamilyCostCoroutine calculateFamilyCostCoroutine = new CalculateFamilyCostCoroutine(familyCalculationRequest, null);
                        LiveData liveData = CommonUtilsKt.launchAsLiveData(calculateFamilyCostCoroutine);
                        PackagePaymentHandler packagePaymentHandler = new PackagePaymentHandler(this_, item);
                        // Observing with the activity as lifecycle owner ties delivery of the
                        // result to the activity's lifecycle.
                        liveData.observe(this_, new PackageDetailObserver(packagePaymentHandler));
                    }
                    return;
                }
                Intent intent = new Intent(this_, PackagePurchaseForActivity.class);
                SolbeTia.Companion companion = SolbeTia.Companion;
                String image = item.getProfileImages();
                String currency = item.getCurrency();
                String details = item.getDetails();
                int id = item.getId();
                String name = item.getName();
                Integer labs = item.getNoOfLabs();
                // Price is passed on as text, e.g. a price of 150 becomes "150".
                String price = String.valueOf(item.getPrice());
                String validity = item.getValidity();
                ArrayList labTests = new ArrayList();
                // Only the listed package fields are copied. labTests starts empty, and the rest
                // keep SolbeTia's defaults.
                SolbeTia solbeTia = new SolbeTia(image, currency, details, 0, id, name, labs, price, validity, 0, labTests, "", 0, "", "", "", "package");
                // The next screen reads the package from "model" and the lab switch state from
                // "enable_mobile_fees".
                intent.putExtra("model", solbeTia);
                NewPackageDetailBinding newPackageDetailBinding = this_.binding;
                if (newPackageDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                intent.putExtra("enable_mobile_fees", newPackageDetailBinding.labSwitch.isOn());
                this_.startActivity(intent);
                return;
            }
            case 7: {
                int initialPage = ArticleDetailActivity.initialPage;
                ArticleDetailActivity activity = (ArticleDetailActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String articleId = (String) this.payload;
                Intrinsics.checkNotNullParameter(articleId, "$articleId");
                // The article id captured at construction is shared, not one read from the view.
                activity.shareArticle(articleId);
                return;
            }
            case 6: {
                HomeSearchTypeAdapter this_ = (HomeSearchTypeAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                HomeSearchItem item = (HomeSearchItem) this.payload;
                // The search item is wrapped as a Group result before it reaches the listener.
                SearchResult.Group group = new SearchResult.Group(item);
                this_.listener.invoke(group);
                return;
            }
            case 5: {
                int defaultFlag = DrugsOrderSummaryActivity.DEFAULT_FLAG;
                AlertDialog dialog = (AlertDialog) this.owner;
                Intrinsics.checkNotNullParameter((Object)dialog, "$dialog");
                DrugsOrderSummaryActivity this_ = (DrugsOrderSummaryActivity) this.payload;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                dialog.dismiss();
                // Dismissing through this button clears the pending-payment flag on the activity.
                this_.isPaymentRequested = false;
                return;
            }
            case 4: {
                FamilyMemberActivity.PeopleAdapter.ViewHolder holder = (FamilyMemberActivity.PeopleAdapter.ViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                FamilyMemberActivity.PeopleAdapter adapter = (FamilyMemberActivity.PeopleAdapter) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The position is read at click time and, when valid, used as an index into members,
                // whose entry must be non-null.
                int position = holder.getAbsoluteAdapterPosition();
                // A negative position means the holder is no longer bound to a row (RecyclerView's
                // NO_POSITION is -1), so the click is ignored instead of indexing members with it.
                if (position < 0) {
                    return;
                }
                Object member = adapter.members.get(position);
                Intrinsics.checkNotNullExpressionValue(member, "get(...)");
                FamilyListResponse.Paging.FamilyMember familyMember = (FamilyListResponse.Paging.FamilyMember) member;
                Integer boxedPosition = position;
                // The callback receives both the row index and the member at that index.
                adapter.onItemClick.invoke(boxedPosition, familyMember);
                return;
            }
            case 3: {
                PaymentNumberAdapter this_ = (PaymentNumberAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                PaymentNumber item = (PaymentNumber) this.payload;
                // The number is wrapped as a PaymentNumberSelected state before it reaches the
                // listener.
                PaymentNumberState.PaymentNumberSelected paymentNumberSelected = new PaymentNumberState.PaymentNumberSelected(item);
                this_.listener.invoke(paymentNumberSelected);
                return;
            }
            case 2: {
                TopicAdapter this_ = (TopicAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                TopicData item = (TopicData) this.payload;
                this_.listener.onTopicSelected(item);
                return;
            }
            case 1: {
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                BooleanBox block = (BooleanBox) this.owner;
                Intrinsics.checkNotNullParameter(block, "$block");
                AppCompatImageView blockImage = (AppCompatImageView) this.payload;
                Intrinsics.checkNotNullParameter(blockImage, "$blockImage");
                Logger2.LogTree logger = Logger2.tree;
                // Flips the shared box and logs the value before and after; a box holding false
                // logs "Testing block: false" and then "Testing block: true".
                logger.info("Testing block: " + block.value);
                boolean value = !block.value;
                block.value = value;
                logger.info("Testing block: " + value);
                blockImage.getResources();
                return;
            }
            case 0: {
                PatientProfileDialog this_ = (PatientProfileDialog) this.owner;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                PatientMiniProfile item = (PatientMiniProfile) this.payload;
                ((Function1) this_.onResult).invoke(item);
                this_.dismiss();
            }
        }
    }
}
