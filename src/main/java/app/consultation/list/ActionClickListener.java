/*
 * Routes one click to one of several unrelated screen actions, chosen by the int kind given at
 * construction, with first and second holding the two objects that branch needs. Each branch casts
 * both objects to the types it expects, checks them for null, and then acts. Most branches read
 * the tapped row's current adapter position, fetch that item from the adapter's list and pass
 * position and item to a callback the adapter holds. Other branches dismiss a dialog and then
 * navigate or run a follow-up, and one builds a share link for an insurance product. The caller
 * must pair each kind with objects of the matching types, because a mismatch only fails as a
 * ClassCastException when the view is clicked.
 */
package app.consultation.list;

import app.support.CommonUtilsKt;


import kotlin.jvm.internal.Intrinsics;

import app.family.data.FamilySwitchDialog;

import app.listeners2.UserPostsFragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import app.consultation.ConsultationAdapter;

import app.pharmacy.ui.PharmacyMapAdapter;

import app.ui.callbacks.ActionRunnable2;

import app.insurance.detail.DynamicLinkBuilder;

import app.picker.HomeSearchAdapter;

import homesearch.SearchResult;

import app.consultation3.WaitingDialog;

import app.family.list.ImageAdapter;
import app.family.list.ImageData;
import app.family.list.ImageEvent;



public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 9 each have their own branch, and any other value
     * falls to the default, which expects a Dialog and a WaitingDialog.
     */
    public final int kind;
    /**
     * Untyped so that one class can serve every kind. What it holds, and whether it may be null,
     * depends entirely on kind.
     */
    public final Object first;
    public final Object second;

    /**
     * Does no checking. Wrong types or nulls surface only when onClick casts and checks them.
     */
    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConsultationListAdapter.ConsultationViewHolder consultationViewHolder = (ConsultationListAdapter.ConsultationViewHolder) this.first;
                // Fails with an exception that carries the given label instead of continuing with
                // a null holder.
                Intrinsics.checkNotNullParameter(consultationViewHolder, "this$0");
                ConsultationListAdapter consultationListAdapter = (ConsultationListAdapter) this.second;
                Intrinsics.checkNotNullParameter(consultationListAdapter, "this$1");
                // The position is read at click time rather than captured at bind time, so it
                // reflects rows inserted or removed since the holder was bound.
                int consultationPosition = consultationViewHolder.getAbsoluteAdapterPosition();
                Object consultation = consultationListAdapter.items.get(consultationPosition);
                Intrinsics.checkNotNullExpressionValue(consultation, "get(...)");
                // The trailing 3 identifies this click to onItemAction. ItemClickListener kind 0
                // calls the same callback of the same adapter with 2, so the number is what tells
                // the two controls apart.
                consultationListAdapter.onItemAction.invoke(Integer.valueOf(consultationPosition), (OpenConsultationResponse.Paging.ConsultationData) consultation, 3);
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) this.first;
                FragmentActivity fragmentActivity = (FragmentActivity) this.second;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$this_errorAlert");
                // The dialog is dismissed before anything else is scheduled.
                alertDialog.dismiss();
                // The follow-up does not run inside this click. It is posted to the main thread
                // and runs about 300 ms after the dismissal.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable2(fragmentActivity, 3), 300L);
                return;
            case 2:
                ConsultationAdapter.ConsultationFullViewHolder consultationFullViewHolder = (ConsultationAdapter.ConsultationFullViewHolder) this.first;
                Intrinsics.checkNotNullParameter(consultationFullViewHolder, "this$0");
                ConsultationAdapter consultationAdapter = (ConsultationAdapter) this.second;
                Intrinsics.checkNotNullParameter(consultationAdapter, "this$1");
                int fullConsultationPosition = consultationFullViewHolder.getAbsoluteAdapterPosition();
                Object fullConsultation = consultationAdapter.items.get(fullConsultationPosition);
                Intrinsics.checkNotNullExpressionValue(fullConsultation, "get(...)");
                // Same pattern as kind 0 but for the full consultation list, reporting action code
                // 0 through onItemClick.
                consultationAdapter.onItemClick.invoke(Integer.valueOf(fullConsultationPosition), (OpenConsultationResponse.Paging.ConsultationData) fullConsultation, 0);
                return;
            case 3:
                PharmacyMapAdapter.MapViewHolder mapViewHolder = (PharmacyMapAdapter.MapViewHolder) this.first;
                Intrinsics.checkNotNullParameter(mapViewHolder, "$holder");
                PharmacyMapAdapter pharmacyMapAdapter = (PharmacyMapAdapter) this.second;
                Intrinsics.checkNotNullParameter(pharmacyMapAdapter, "this$0");
                // Reads the position the same way, then hands both the position and the
                // PharmacyData at it to the adapter's listener.
                int pharmacyPosition = mapViewHolder.getAdapterPosition();
                Object pharmacy = pharmacyMapAdapter.pharmacies.get(pharmacyPosition);
                Intrinsics.checkNotNullExpressionValue(pharmacy, "get(...)");
                pharmacyMapAdapter.listener.invoke(Integer.valueOf(pharmacyPosition), (PharmacyResponse.Paging.PharmacyData) pharmacy);
                return;
            case 4:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                FamilySwitchDialog.MemberAdapter memberAdapter = (FamilySwitchDialog.MemberAdapter) this.second;
                Intrinsics.checkNotNullParameter(memberAdapter, "this$0");
                // Unlike the selection adapters, this always stores the position and notifies
                // without a payload. Tapping the selected member again fully rebinds that row and
                // still calls switchMemberCallback.
                int memberPosition = ((FamilySwitchDialog.MemberAdapter.MemberViewHolder) viewHolder).getAdapterPosition();
                Object member = memberAdapter.items.get(memberPosition);
                Intrinsics.checkNotNullExpressionValue(member, "get(...)");
                FamilyListResponse.Paging.FamilyMember familyMember = (FamilyListResponse.Paging.FamilyMember) member;
                // Keeps the old index before overwriting it. A value of -1 means no row was
                // selected, so no old row needs redrawing.
                int lastSelection = memberAdapter.selectedPosition;
                memberAdapter.selectedPosition = memberPosition;
                if (lastSelection > -1) {
                    memberAdapter.notifyItemChanged(lastSelection);
                }
                memberAdapter.notifyItemChanged(memberPosition);
                memberAdapter.switchMemberCallback.invoke(Integer.valueOf(memberPosition), familyMember);
                return;
            case 5:
                ImageAdapter imageAdapter = (ImageAdapter) this.first;
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                ImageAdapter.ImageViewHolder imageViewHolder = (ImageAdapter.ImageViewHolder) this.second;
                Intrinsics.checkNotNullParameter(imageViewHolder, "this$1");
                // The item comes from the adapter's current list, not from a plain field, using
                // the holder's position at click time.
                ImageData item = imageAdapter.getCurrentList().get(imageViewHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(item);
                // Wraps the item in an ImageSelection event, so the listener receives one event
                // type instead of a bare item.
                imageAdapter.listener.invoke(new ImageEvent.ImageSelection(item));
                return;
            case 6:
                HomeSearchAdapter homeSearchAdapter = (HomeSearchAdapter) this.first;
                Intrinsics.checkNotNullParameter(homeSearchAdapter, "this$0");
                HomeSearchItem homeSearchItem = (HomeSearchItem) this.second;
                // Reports the result as Group. ItemClickListener kind 5 reports the same
                // adapter's items as Article.
                homeSearchAdapter.onResultClick.invoke(new SearchResult.Group(homeSearchItem));
                return;
            case 7:
                AlertDialog confirmDialog = (AlertDialog) this.first;
                Intrinsics.checkNotNullParameter(confirmDialog, "$dialog1");
                PrescriptionDetailActivity prescriptionDetailActivity = (PrescriptionDetailActivity) this.second;
                Intrinsics.checkNotNullParameter(prescriptionDetailActivity, "this$0");
                // The order is dismiss the dialog, dispatch a back press, then finish the
                // activity.
                confirmDialog.dismiss();
                prescriptionDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                prescriptionDetailActivity.finish();
                return;
            case 8:
                UserPostsFragment.PostAdapter.PostViewHolder postViewHolder = (UserPostsFragment.PostAdapter.PostViewHolder) this.first;
                Intrinsics.checkNotNullParameter(postViewHolder, "this$0");
                UserPostsFragment.PostAdapter postAdapter = (UserPostsFragment.PostAdapter) this.second;
                Intrinsics.checkNotNullParameter(postAdapter, "this$1");
                int postPosition = postViewHolder.getAdapterPosition();
                Object post = postAdapter.items.get(postPosition);
                Intrinsics.checkNotNullExpressionValue(post, "get(...)");
                postAdapter.onItemClick.invoke(Integer.valueOf(postPosition), (PostListingItem) post);
                return;
            case 9:
                InsuranceProductDetail insuranceProductDetail = (InsuranceProductDetail) this.first;
                InsuranceProductDetailActivity insuranceProductDetailActivity = (InsuranceProductDetailActivity) this.second;
                Intrinsics.checkNotNullParameter(insuranceProductDetailActivity, "this$0");
                // Uses the first banner image, or an empty string when the list is empty.
                // isEmpty() ^ true is simply "not empty".
                String bannerImage = insuranceProductDetail.getBannerImages().isEmpty() ^ true ? insuranceProductDetail.getBannerImages().get(0) : "";
                Intrinsics.checkNotNull(bannerImage);
                // Empty when there are no generalist credits. Otherwise the count goes through
                // formatCompactNumber and is followed by a space and the credits string resource.
                String generalistCredits = insuranceProductDetail.getNoOfGeneralistCredit() > 0 ? (CommonUtilsKt.formatCompactNumber(Integer.valueOf(insuranceProductDetail.getNoOfGeneralistCredit())) + " " + insuranceProductDetailActivity.getString(R.string.credits)) : "";
                // The ", " separator is added only when a generalist part exists. For example,
                // generalist 5 and specialist 2 give "5 <credits>, 2 <specialist credits>";
                // generalist 0 and specialist 2 give just "2 <specialist credits>"; both 0 give an
                // empty description.
                String specialistCredits = insuranceProductDetail.getNoOfSpecialistCredit() > 0 ? ((insuranceProductDetail.getNoOfGeneralistCredit() > 0 ? ", " : "") + CommonUtilsKt.formatCompactNumber(Integer.valueOf(insuranceProductDetail.getNoOfSpecialistCredit())) + " " + insuranceProductDetailActivity.getString(R.string.specialist_credits)) : "";
                int productId = insuranceProductDetailActivity.productId;
                String name = insuranceProductDetail.getName();
                String description = "" + generalistCredits + specialistCredits;
                // Builds the deep link from a fixed base, a language segment and a query that
                // carries the product id and the product name. Only the name is URL-encoded,
                // because Uri.encode turns characters such as spaces into percent escapes. For
                // example, name "Gold Plan" becomes Gold%20Plan.
                StringBuilder linkBuilder = new StringBuilder();
                linkBuilder.append("https://www.health-app.example/");
                linkBuilder.append("en/");
                linkBuilder.append("insurance-product?insuranceProductId=");
                linkBuilder.append(productId);
                linkBuilder.append("&insuranceProductName=");
                linkBuilder.append(Uri.encode(name));
                Uri link = Uri.parse(linkBuilder.toString());
                // The loading indicator is shown before the asynchronous dynamic-link request
                // starts. The activity is passed on to DynamicLinkBuilder together with the link,
                // name, description and banner.
                CommonUtilsKt.showActivityLoading(insuranceProductDetailActivity, null, 0.0f, 3);
                FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), new DynamicLinkBuilder(link, insuranceProductDetailActivity, name, description, bannerImage));
                return;
            default:
                // Catch-all for every kind outside 0 to 9.
                Dialog dialog = (Dialog) this.first;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                WaitingDialog waitingDialog = (WaitingDialog) this.second;
                Intrinsics.checkNotNullParameter(waitingDialog, "this$0");
                // The dialog is closed before onConfirm runs, so the confirm action starts with
                // the dialog already dismissed.
                dialog.dismiss();
                waitingDialog.onConfirm.run();
                return;
        }
    }
}
