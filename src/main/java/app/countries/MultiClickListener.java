/*
 * One View.OnClickListener class serves many screens. kind picks a branch, and owner and payload
 * carry the adapter, view holder, activity or data that branch needs, each cast to the type that
 * branch expects. Adapter branches look up the clicked row by the holder's position at click time
 * and pass the item to the adapter's callback. Other branches open screens, start a request or
 * flip local state. If kind does not match the objects passed in, the error shows up as a
 * ClassCastException on click, not at construction.
 */
package app.countries;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.consultation.list.ConsultationListAdapter;
import app.consultation3.CategoriesAdapter;
import app.consultation3.FamilyMembersAdapter;
import app.consultation3.MyInsuranceListAdapter;
import app.patient.list.PatientAdapter;
import app.picker.RecentSearchAdapter;
import app.network.ApiClient;
import app.support.ApiRequest;
import com.ixrevio.entities.BaseResponse;
import app.quickaction.sheet.QuickActionSheet;
import app.quickaction.sheet.QuickActionViewModel;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.timeline.InsuranceProductAdapter;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;

import quickaction.QuickActionTracker;

import quickactions.adapter.QuickActionAdapter;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.RecentSearch;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.entities.country.CountryItem;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponseData;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.myInsuranceClaimResponse.InsuranceClaimedItem;
import com.ixrevio.entities.timelineResponse.InsuranceProduct;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.ExtraData;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.insurance.myInsuranceClaims.ClaimClickEvent;
import com.ixrevio.ui.insurance.myInsuranceClaims.InsuranceClaimsAdapter;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

/**
 * Shared click listener; {@code kind} selects how {@code owner} and {@code payload} are handled.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: values 0 to 13 have their own cases, and any other value
     * runs the family-member branch.
     */
    public final int kind;
    /**
     * What owner and payload hold depends on kind: usually owner is the adapter and payload the
     * holder, but in branches 1 and 12 and the default branch it is the other way round.
     */
    public final Object owner;
    public final Object payload;

    public MultiClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CountryAdapter countryAdapter = (CountryAdapter) this.owner;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                RecyclerView.ViewHolder countryHolder = (CountryAdapter.CountryViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(countryHolder, "this$1");
                // The position is read when the click happens, so a row that has moved since
                // binding still maps to its current item.
                CountryItem countryItem = countryAdapter.getCurrentList().get(countryHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(countryItem);
                countryAdapter.onSelected.invoke(countryItem);
                return;
            }
            case 1: {
                RecyclerView.ViewHolder consultationHolder = (ConsultationListAdapter.ConsultationViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(consultationHolder, "this$0");
                ConsultationListAdapter consultationAdapter = (ConsultationListAdapter) this.payload;
                Intrinsics.checkNotNullParameter(consultationAdapter, "this$1");
                // The position is captured once and used both to index items and as the first
                // callback argument.
                int absoluteAdapterPosition = consultationHolder.getAbsoluteAdapterPosition();
                Object consultation = consultationAdapter.items.get(absoluteAdapterPosition);
                Intrinsics.checkNotNullExpressionValue(consultation, "get(...)");
                // This button always passes the fixed value 4 as the third callback argument.
                consultationAdapter.onItemSecondaryAction.invoke(Integer.valueOf(absoluteAdapterPosition), (OpenConsultationResponse.Paging.ConsultationData) consultation, 4);
                return;
            }
            case 2: {
                Object result = this.owner;
                PostDetailActivity postDetailActivity = (PostDetailActivity) this.payload;
                Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
                // owner must hold an ApiResult.Success; the casts unwrap its value as the loaded
                // post.
                PostDetailResponse postDetailResponse = (PostDetailResponse) ((ApiResult.Success) ((ApiResult) result)).value;
                // isDoctor() returns a number: only 1 opens the doctor screen, and any other value
                // opens a patient profile.
                if (postDetailResponse.getData().getAuthor().isDoctor() == 1) {
                    Intent intent = new Intent(postDetailActivity, (Class<?>) DoctorDetailActivity.class);
                    // A new DoctorData carrying only the author id is sent;
                    // IntentExtras.getDoctorExtra reads the same "doctor" key back.
                    DoctorsResponse.Paging.DoctorData doctor = new DoctorsResponse.Paging.DoctorData();
                    doctor.setId(postDetailResponse.getData().getAuthor().getId());
                    intent.putExtra("doctor", doctor);
                    postDetailActivity.startActivity(intent);
                    return;
                }
                CommonUtilsKt.openPatientProfile(postDetailActivity, String.valueOf(postDetailResponse.getData().getAuthor().getId()), postDetailResponse.getData().getAuthor().getImage());
                return;
            }
            case 3: {
                PatientAdapter patientAdapter = (PatientAdapter) this.owner;
                Intrinsics.checkNotNullParameter(patientAdapter, "this$0");
                RecyclerView.ViewHolder patientHolder = (PatientAdapter.PatientViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(patientHolder, "this$1");
                // Same pattern as branch 0: the current position selects the patient, and the
                // adapter callback receives it.
                Patient patient = patientAdapter.getCurrentList().get(patientHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(patient);
                patientAdapter.callback.invoke(patient);
                return;
            }
            case 4: {
                QuickActionSheet sheet = (QuickActionSheet) this.owner;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ExtraData extraData = (ExtraData) this.payload;
                // The loading indicator is shown before the request below is launched.
                CommonUtilsKt.showFragmentLoading(sheet);
                QuickActionViewModel quickActionViewModel = (QuickActionViewModel) sheet.viewModel.getValue();
                // The invitation id comes from the quick action's extra data and is sent to the
                // service as text.
                String familyMemberId = String.valueOf(extraData.getId());
                Intrinsics.checkNotNullParameter(familyMemberId, "familyMemberId");
                // Status 1 accepts the family member's invitation.
                CommonUtilsKt.launchAsLiveData(new ApiRequest<BaseResponse>(continuation -> ApiClient.apiService().respondFamilyInvitation(familyMemberId, 1, continuation)))
                        .observe(sheet, new QuickActionSheet.FunctionObserver(new QuickActionSheet.ApplyResultHandler(sheet)));
                return;
            }
            case 5: {
                RecentSearchAdapter recentSearchAdapter = (RecentSearchAdapter) this.owner;
                Intrinsics.checkNotNullParameter(recentSearchAdapter, "this$0");
                RecentSearch recentSearch = (RecentSearch) this.payload;
                // The item is the one captured when the listener was built; it is not looked up by
                // position.
                recentSearchAdapter.listener.invoke(recentSearch);
                return;
            }
            case 6: {
                // Toggles the block flag and swaps the icon to match the new state.
                Ref.BooleanRef block = (Ref.BooleanRef) this.owner;
                Intrinsics.checkNotNullParameter(block, "$block");
                AppCompatImageView blockImage = (AppCompatImageView) this.payload;
                Intrinsics.checkNotNullParameter(blockImage, "$blockImage");
                // Example: element false means not blocked; a click sets it to true and shows the
                // first of the two images, and the next click flips both back.
                boolean wasBlocked = block.element;
                block.element = !wasBlocked;
                blockImage.setImageResource(!wasBlocked ? 2131230877 : 2131230903);
                return;
            }
            case 7: {
                QuickActionAdapter quickActionAdapter = (QuickActionAdapter) this.owner;
                Intrinsics.checkNotNullParameter(quickActionAdapter, "this$0");
                RecyclerView.ViewHolder quickActionHolder = (QuickActionAdapter.InsuranceClaimViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(quickActionHolder, "this$1");
                // A null from peek makes the click do nothing, and no event is sent.
                QuickAction item = quickActionAdapter.peek(quickActionHolder.getAbsoluteAdapterPosition());
                if (item != null) {
                    QuickActionTracker.ReportAction reportAction = new QuickActionTracker.ReportAction(item);
                    quickActionAdapter.actionCallback.invoke(reportAction);
                }
                return;
            }
            case 8: {
                InsuranceClaimsAdapter claimsAdapter = (InsuranceClaimsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(claimsAdapter, "this$0");
                RecyclerView.ViewHolder claimHolder = (InsuranceClaimsAdapter.GaldeLorViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(claimHolder, "this$1");
                // Each click on a claim row emits a ViewLabOrder event wrapping the row's current
                // item.
                InsuranceClaimedItem insuranceClaimedItem = claimsAdapter.getCurrentList().get(claimHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(insuranceClaimedItem);
                ClaimClickEvent.ViewLabOrder viewLabOrder = new ClaimClickEvent.ViewLabOrder(insuranceClaimedItem);
                claimsAdapter.getListener().invoke(viewLabOrder);
                return;
            }
            case 9: {
                InsuranceProductDetailActivity detailActivity = (InsuranceProductDetailActivity) this.owner;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                InsuranceProductDetail productDetail = (InsuranceProductDetail) this.payload;
                // hasLaunched gates the form: while it is false, the user only sees a message and
                // no screen opens.
                if (detailActivity.hasLaunched) {
                    Intent intent = new Intent(detailActivity, (Class<?>) InsuranceProductFormActivity.class);
                    // The form receives the activity's product id and the detail object captured
                    // when the listener was built.
                    intent.putExtra("id", detailActivity.productId);
                    intent.putExtra("product", productDetail);
                    detailActivity.startActivity(intent);
                    return;
                }
                String message = detailActivity.getString(2131953181);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtilsKt.showMessage(detailActivity, message, false, false);
                return;
            }
            case 10: {
                InsuranceProductAdapter productAdapter = (InsuranceProductAdapter) this.owner;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                InsuranceProduct product = (InsuranceProduct) this.payload;
                // The event is built from the captured product's id and insurance partner id, not
                // from a position lookup.
                int id = product.getId();
                productAdapter.listener.invoke(new TimelineEvent.ScrollPositionChanged(id, product.getInsurancePartnerId()));
                return;
            }
            case 11: {
                TimelineAdapter timelineAdapter = (TimelineAdapter) this.owner;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
                RecyclerView.ViewHolder articleHolder = (TimelineAdapter.ArticleViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(articleHolder, "this$1");
                // getItem reads the row at the holder's current position, and the event carries
                // the whole timeline model.
                TimelineResponseDataModel timelineResponseDataModel = timelineAdapter.getItem(articleHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(timelineResponseDataModel);
                TimelineEvent.ProfileClicked profileClicked = new TimelineEvent.ProfileClicked(timelineResponseDataModel);
                ((Function1) timelineAdapter.eventListener).invoke(profileClicked);
                return;
            }
            case 12: {
                RecyclerView.ViewHolder gridHolder = (CategoriesAdapter.GridViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(gridHolder, "this$0");
                CategoriesAdapter categoriesAdapter = (CategoriesAdapter) this.payload;
                Intrinsics.checkNotNullParameter(categoriesAdapter, "this$1");
                int absoluteAdapterPosition = gridHolder.getAbsoluteAdapterPosition();
                // Tapping the category that is already selected does nothing: no row is refreshed
                // and the listener is not called.
                if (categoriesAdapter.selectedIndex != absoluteAdapterPosition) {
                    Object category = categoriesAdapter.categories.get(absoluteAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(category, "get(...)");
                    SpecialityMainResponse.Paging.SpecialityMainCategory specialityMainCategory = (SpecialityMainResponse.Paging.SpecialityMainCategory) category;
                    // Example: with selectedIndex 2, tapping row 5 refreshes row 2 with
                    // "lastSelectedIndex" and row 5 with "selectedIndex", then passes 5 and the
                    // category to the listener.
                    int previousIndex = categoriesAdapter.selectedIndex;
                    categoriesAdapter.selectedIndex = absoluteAdapterPosition;
                    // A value of -1 means nothing was selected yet, so there is no old row to
                    // refresh.
                    if (previousIndex > -1) {
                        categoriesAdapter.notifyItemChanged(previousIndex, "lastSelectedIndex");
                    }
                    categoriesAdapter.notifyItemChanged(categoriesAdapter.selectedIndex, "selectedIndex");
                    categoriesAdapter.listener.invoke(Integer.valueOf(absoluteAdapterPosition), specialityMainCategory);
                }
                return;
            }
            case 13: {
                MyInsuranceListAdapter insuranceListAdapter = (MyInsuranceListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(insuranceListAdapter, "this$0");
                MyInsuranceListResponseData myInsuranceListResponseData = (MyInsuranceListResponseData) this.payload;
                // The payload is the row data captured when the listener was built, and it must
                // not be null here.
                Intrinsics.checkNotNull(myInsuranceListResponseData);
                insuranceListAdapter.listener.invoke(myInsuranceListResponseData);
                return;
            }
            default: {
                RecyclerView.ViewHolder memberHolder = (FamilyMembersAdapter.FamilyMemberViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(memberHolder, "$holder");
                FamilyMembersAdapter familyMembersAdapter = (FamilyMembersAdapter) this.payload;
                Intrinsics.checkNotNullParameter(familyMembersAdapter, "this$0");
                // Unlike the other adapter branches, this one reads getAdapterPosition rather than
                // getAbsoluteAdapterPosition.
                int adapterPosition = memberHolder.getAdapterPosition();
                Object member = familyMembersAdapter.members.get(adapterPosition);
                Intrinsics.checkNotNullExpressionValue(member, "get(...)");
                FamilyListResponse.Paging.FamilyMember familyMember = (FamilyListResponse.Paging.FamilyMember) member;
                if (familyMembersAdapter.selectedIndex != adapterPosition) {
                    // Only members with data become the selected item; the listener is notified either way.
                    if (familyMember.getHasData()) {
                        int previousIndex = familyMembersAdapter.selectedIndex;
                        familyMembersAdapter.selectedIndex = adapterPosition;
                        // A negative previous index means no member was selected, so only the new
                        // row is refreshed.
                        if (previousIndex >= 0) {
                            familyMembersAdapter.notifyItemChanged(previousIndex, "lastSelectedIndex");
                        }
                        familyMembersAdapter.notifyItemChanged(familyMembersAdapter.selectedIndex, "selectedIndex");
                    }
                    familyMembersAdapter.listener.invoke(Integer.valueOf(adapterPosition), familyMember);
                }
                return;
            }
        }
    }
}
