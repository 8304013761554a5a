/*
 * Shows lab orders in a RecyclerView. onCreateViewHolder inflates lab_order_item, looks up each
 * required child view and wraps them in a binding. onBindViewHolder then fills one card from the
 * LabOrderInfoData at that position. Item diffs use the DiffUtil callback from LabOrderInfoData's
 * companion. Each bind sets four click listeners, and each listener is given the holder and this
 * adapter rather than a fixed position.
 */
package app.consultation.labs;

import kotlin.Unit;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.consultation.list.ClickHandler;


import app.support.ItemClickListener;
import app.support.MixedClickListener;

import app.ui.binding.LabOrderItemBinding;

import app.ui.callbacks.ClickDispatcher5;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class LabOrderAdapter extends ListAdapter {
    /**
     * Holds the (position, item, payment clicked) function passed to the constructor.
     */
    public final FunctionReferenceImpl itemClickListener;

    public LabOrderAdapter(Function3<? super Integer, ? super LabOrderInfoData, ? super Boolean, Unit> function3) {
        super(LabOrderInfoData.Companion.getDiffUtil());
        // The passed function must actually be a FunctionReferenceImpl, or this cast throws
        // ClassCastException at construction.
        this.itemClickListener = (FunctionReferenceImpl) function3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LabOrderViewHolder labOrderViewHolder = (LabOrderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(labOrderViewHolder, "holder");
        // The item comes from the list last submitted to this ListAdapter, not from any list the
        // caller keeps.
        LabOrderInfoData labOrderInfoData = (LabOrderInfoData) getItem(position);
        LabOrderItemBinding labOrderItemBinding = labOrderViewHolder.binding;
        Context context = labOrderItemBinding.getRoot().getContext();
        labOrderItemBinding.labIdText.setText("LID : " + labOrderInfoData.getUniqueId());
        labOrderItemBinding.labCreatedDateText.setText(labOrderInfoData.formattedCreateDate());
        // 0 is View.VISIBLE and 8 is View.GONE. An order with results shows only the view-result
        // button, and one without results shows only the result button, so exactly one of the two
        // is visible.
        labOrderItemBinding.btnViewResult.setVisibility(labOrderInfoData.getHasResults() ? 0 : 8);
        labOrderItemBinding.btnResult.setVisibility(labOrderInfoData.getHasResults() ? 8 : 0);
        // The payment button stays visible until the order is submitted, then it is gone.
        labOrderItemBinding.btnPayment.setVisibility(labOrderInfoData.getOrderSubmitted() ? 8 : 0);
        // Glide loads the file link into the image on every bind, using the card's own context.
        Glide.with(context).load(labOrderInfoData.getFileLink()).into(labOrderItemBinding.fileImage);
        // Listeners are set again on every bind. This replaces any listeners left from an earlier
        // item shown by this recycled holder.
        labOrderItemBinding.btnPayment.setOnClickListener(new ClickHandler(2, labOrderViewHolder, this));
        labOrderItemBinding.btnResult.setOnClickListener(new ClickDispatcher5(4, labOrderViewHolder, this));
        labOrderItemBinding.btnViewResult.setOnClickListener(new MixedClickListener(2, labOrderViewHolder, this));
        labOrderItemBinding.getRoot().setOnClickListener(new ItemClickListener(2, labOrderViewHolder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lab_order_item, viewGroup, false);
        // missingId always holds the id currently being looked up, so the error names the first
        // view not found. For example, if btnResult is absent, the chain stops there with
        // missingId set to R.id.btnResult.
        int missingId = R.id.btnPayment;
        MaterialCardView btnPayment = (MaterialCardView) ViewBindings.findChildViewById(inflatedView, R.id.btnPayment);
        if (btnPayment != null) {
            missingId = R.id.btnResult;
            MaterialCardView btnResult = (MaterialCardView) ViewBindings.findChildViewById(inflatedView, R.id.btnResult);
            if (btnResult != null) {
                missingId = R.id.btnViewResult;
                MaterialCardView btnViewResult = (MaterialCardView) ViewBindings.findChildViewById(inflatedView, R.id.btnViewResult);
                if (btnViewResult != null) {
                    missingId = R.id.fileImage;
                    AppCompatImageView fileImage = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, R.id.fileImage);
                    if (fileImage != null) {
                        missingId = R.id.labCreatedDateText;
                        MaterialTextView labCreatedDateText = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.labCreatedDateText);
                        if (labCreatedDateText != null) {
                            missingId = R.id.labIdText;
                            MaterialTextView labIdText = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.labIdText);
                            if (labIdText != null) {
                                // The layout's root must be a MaterialCardView, or this cast
                                // throws ClassCastException.
                                return new LabOrderViewHolder(new LabOrderItemBinding((MaterialCardView) inflatedView, btnPayment, btnResult, btnViewResult, fileImage, labCreatedDateText, labIdText));
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the child views without looking them up
     * again.
     */
    public final class LabOrderViewHolder extends RecyclerView.ViewHolder {
        public final LabOrderItemBinding binding;

        public LabOrderViewHolder(LabOrderItemBinding labOrderItemBinding) {
            super(labOrderItemBinding.getRoot());
            this.binding = labOrderItemBinding;
        }
    }
}
