/*
 * Routes view clicks from several unrelated screens through one listener. The constructor's kind
 * picks a case in onClick, and that case casts target and data to the types it expects and mostly
 * null-checks them through Kotlin's Intrinsics. It then dismisses a dialog, opens a screen, shows
 * a PDF preview, or hands the clicked item to a callback the owning adapter holds. Any kind
 * outside 0 to 8 falls to the default case, which marks an outcome option as checked. A target or
 * data of the wrong type for the kind fails with ClassCastException at click time.
 */
package app.labs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.NavigationItem;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.entities.timelineResponse.Doctor;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import app.timeline.TimelineAdapter;

import java.io.File;

import app.solbetia.payment.ConfirmationDialog;

import app.home.NavigationAdapter;

import app.timeline.TimelineEvent;

import app.picker.HomeSearchTypeAdapter;

import homesearch.SearchResult;

import app.pdfpreview.PdfPreviewSheet;

import timeline.outcome.OutcomeOptionAdapter;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the types a given kind needs in target and data are fixed by
     * that branch's casts.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ClickActionListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                AppCompatDialog appDialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                LabOrderCheckoutActivity labOrderCheckoutActivity = (LabOrderCheckoutActivity) data;
                Intrinsics.checkNotNullParameter(labOrderCheckoutActivity, "this$0");
                // Cancel closes the address dialog; the screen keeps no open-dialog flag.
                appDialog.dismiss();
                return;
            }
            case 1: {
                int i2 = LabOrderDetailActivity.DEFAULT_CODE;
                File file = (File) target;
                Intrinsics.checkNotNullParameter(file, "$downloadedFile");
                LabOrderDetailActivity labOrderDetailActivity = (LabOrderDetailActivity) data;
                Intrinsics.checkNotNullParameter(labOrderDetailActivity, "this$0");
                // The preview gets the downloaded file and the order's unique id, and is shown
                // through the activity's support fragment manager under the tag "preview".
                new PdfPreviewSheet(file, labOrderDetailActivity.labOrder.getUniqueId()).show(labOrderDetailActivity.getSupportFragmentManager(), "preview");
                return;
            }
            case 2:
                Context context = (PostListingActivity) target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                PostListingItem model = (PostListingItem) data;
                Intrinsics.checkNotNullParameter(model, "$model");
                // The product id travels as an Intent extra under the plain string key
                // "extra_product_id", so the detail screen only finds it if it reads that same
                // key.
                Intent intent = new Intent(context, InsuranceProductDetailActivity.class);
                intent.putExtra("extra_product_id", model.getId());
                context.startActivity(intent);
                return;
            case 3:
                DoctorDetailActivity.SpecialtyPricesAdapter specialtyPricesAdapter = (DoctorDetailActivity.SpecialtyPricesAdapter) target;
                Intrinsics.checkNotNullParameter(specialtyPricesAdapter, "this$0");
                DoctorAboutResponse.SpecialtyPrices specialtyPrices = (DoctorAboutResponse.SpecialtyPrices) data;
                // data is not null-checked here; whatever SpecialtyPrices the listener was built
                // with, null included, goes straight to the adapter's onSpecialtyClick callback.
                specialtyPricesAdapter.getOnSpecialtyClick().invoke(specialtyPrices);
                return;
            case 4: {
                Context context_2 = (DoctorDetailActivity) target;
                Intrinsics.checkNotNullParameter(context_2, "this$0");
                DoctorAboutResponse.DoctorAboutData response = (DoctorAboutResponse.DoctorAboutData) data;
                Intrinsics.checkNotNullParameter(response, "$response");
                Intent intent_2 = new Intent(context_2, ImageZoomActivity.class);
                // The zoom screen gets the doctor's profile image under the key "url".
                intent_2.putExtra("url", response.getProfileImage());
                context_2.startActivity(intent_2);
                return;
            }
            case 5: {
                HomeSearchTypeAdapter searchAdapter = (HomeSearchTypeAdapter) target;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                HomeSearchItem item = (HomeSearchItem) data;
                // Every item from this adapter is wrapped as a Doctor result, whatever its
                // contents.
                SearchResult.Doctor result = new SearchResult.Doctor(item);
                searchAdapter.listener.invoke(result);
                return;
            }
            case 6:
                Dialog dialog = (Dialog) target;
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) data;
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                // The dialog is dismissed before confirmListener runs, so the listener's work
                // happens with the dialog already closed; the dialog itself is not null-checked.
                dialog.dismiss();
                confirmationDialog.confirmListener.run();
                return;
            case 7: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                NavigationAdapter navigationAdapter = (NavigationAdapter) data;
                Intrinsics.checkNotNullParameter(navigationAdapter, "this$0");
                // The position is read at click time rather than captured when the row was bound.
                // After inserts or removals the listener still gets the row's current index and
                // the item now at it, and both go to the adapter's listener as (index, item).
                int position = ((NavigationAdapter.IconHolder) holder).getAdapterPosition();
                Object obj = navigationAdapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                NavigationItem navigationItem = (NavigationItem) obj;
                Integer index = position;
                navigationAdapter.listener.invoke(index, navigationItem);
                return;
            }
            case 8: {
                TimelineAdapter.ArticleViewHolder articleViewHolder = (TimelineAdapter.ArticleViewHolder) target;
                Intrinsics.checkNotNullParameter(articleViewHolder, "this$0");
                TimelineAdapter timelineAdapter = (TimelineAdapter) data;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$1");
                TimelineResponseDataModel item = timelineAdapter.getItem(articleViewHolder.getAbsoluteAdapterPosition());
                // The Doctor built here carries only the article author's id and name; every other
                // field is 0, an empty string or an empty list. Whatever handles DoctorSelected
                // gets no other doctor details from this click.
                Doctor doctor = new Doctor(0, "", 0, 0, item.getAuthor().getId(), 0, 0, "", "", item.getAuthor().getName(), 0, "", "", 0, new java.util.ArrayList<>());
                TimelineEvent.DoctorSelected event = new TimelineEvent.DoctorSelected(doctor);
                ((Function1) timelineAdapter.eventListener).invoke(event);
                return;
            }
            default: {
                ListAdapter listAdapter = (OutcomeOptionAdapter) target;
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                OutcomeOptionAdapter.OptionViewHolder optionViewHolder = (OutcomeOptionAdapter.OptionViewHolder) data;
                Intrinsics.checkNotNullParameter(optionViewHolder, "this$1");
                // The option is looked up by the holder's current absolute position in the
                // adapter's current list.
                OutcomeOption outcomeOption = (OutcomeOption) listAdapter.getCurrentList().get(optionViewHolder.getAbsoluteAdapterPosition());
                // Clicking an option that is already checked does nothing. An unchecked one is set
                // checked and the holder refreshes the selection for that position, so this click
                // never unchecks an option.
                if (!outcomeOption.getChecked()) {
                    outcomeOption.setChecked(true);
                    optionViewHolder.updateSelection(optionViewHolder.getAbsoluteAdapterPosition());
                }
            }
        }
    }
}
