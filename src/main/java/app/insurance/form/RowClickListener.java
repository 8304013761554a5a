/*
 * Handles a row click in one of two RecyclerView adapters, chosen by type. With 0, owner and
 * holder are the insurance form adapter and its card row, and the adapter's listener is asked to
 * open a file picker for that row's field. Any other value treats them as the timeline adapter and
 * its article row and opens the article at position. owner and holder must match the type, or the
 * casts throw.
 */
package app.insurance.form;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.TimelineAdapter;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.ImagePickedCallback;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormAdapter;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormEvent;

import kotlin.jvm.functions.Function1;

public final class RowClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    /**
     * Adapter position captured when the listener was created and read at click time, so it must
     * still index the current list then.
     */
    public final int position;

    public final int type;
    public final ListAdapter owner;

    public RowClickListener(ListAdapter owner, int position, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                InsuranceProductFormAdapter this$0 = (InsuranceProductFormAdapter) owner;
                InsuranceProductFormAdapter.CardViewHolder cardViewHolder = (InsuranceProductFormAdapter.CardViewHolder) holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(cardViewHolder, "this$1");
                // The field is looked up at click time from getCurrentList(), so a list submitted
                // after binding changes which field this row reports.
                InsuranceProductFormField formData = this$0.getCurrentList().get(position);
                Intrinsics.checkNotNull(formData);
                Intrinsics.checkNotNull(view);
                Function1 function1 = (Function1) this$0.listener;
                function1.invoke(new InsuranceProductFormEvent.FilePickerPopup(formData, view, new ImagePickedCallback(formData, cardViewHolder)));
                break;
            default:
                TimelineAdapter this$02 = (TimelineAdapter) owner;
                TimelineAdapter.ArticleViewHolder articleViewHolder = (TimelineAdapter.ArticleViewHolder) holder;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(articleViewHolder, "this$1");
                articleViewHolder.openArticle(this.position);
                break;
        }
    }
}
