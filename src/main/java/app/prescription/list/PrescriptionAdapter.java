/*
 * Shows the prescription rows; each card gets the PID, the formatted creation date and a preview
 * image loaded with Glide, plus click listeners on the card and its action area. The backing list
 * is the one passed in, and it is shared with the fragment's load callbacks. Those callbacks
 * append to it and send the insert notifications themselves; this adapter never changes the list.
 */
package app.prescription.list;

import androidx.viewbinding.ViewBindings;



import app.support.ItemClickListener;

import app.ui.binding.PrescriptionItemBinding;

import app.ui.callbacks.ClickDispatcher6;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.PrescriptionResponse.Paging.PrescriptionData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class PrescriptionAdapter extends RecyclerView.Adapter {

    /**
     * The list given at construction, held without copying; getItemCount and onBindViewHolder read
     * it directly, so rows and count follow whatever the fragment appends.
     */
    public final ArrayList<PrescriptionData> prescriptions;

    /**
     * Built by PrescriptionListFragment bound to itself; invoking it with a position and a row
     * starts that row's detail request.
     */
    public final PrescriptionClickFunction clickHandler;

    public PrescriptionAdapter(ArrayList<PrescriptionData> prescriptions, PrescriptionClickFunction clickHandler) {
        this.prescriptions = prescriptions;
        this.clickHandler = clickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so that RecyclerView can add the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.prescription_item, viewGroup, false);
        // i10 always holds the id currently being looked up, so a failed lookup reports exactly
        // that id; for example, a layout lacking tv_action fails with that resource's name.
        int i10 = R.id.cardPrescription;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardPrescription);
        if (materialCardView != null) {
            i10 = R.id.ll_action;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ll_action);
            if (linearLayoutCompat != null) {
                i10 = R.id.pres_preview;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.pres_preview);
                if (appCompatImageView != null) {
                    i10 = R.id.tv_action;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_action);
                    if (materialTextView != null) {
                        i10 = R.id.tv_unique_id;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_unique_id);
                        if (materialTextView2 != null) {
                            i10 = R.id.tvDate;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                            if (materialTextView3 != null) {
                                // Reached only when all six lookups succeed; the root itself is
                                // cast to MaterialCardView, so the layout's root must be one.
                                return new PrescriptionViewHolder(new PrescriptionItemBinding((MaterialCardView) inflate, materialCardView, linearLayoutCompat, appCompatImageView, materialTextView2, materialTextView3));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final int getItemCount() {
        return this.prescriptions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position comes from RecyclerView and indexes the shared list directly; the callbacks
        // append before notifying, so the row already exists when it is bound.
        PrescriptionData prescriptionData = this.prescriptions.get(position);
        Intrinsics.checkNotNullExpressionValue(prescriptionData, "get(...)");
        PrescriptionData prescriptionData2 = prescriptionData;
        PrescriptionViewHolder prescriptionViewHolder = (PrescriptionViewHolder) holder;

        PrescriptionItemBinding binding = prescriptionViewHolder.binding;
        Context context = binding.root.getContext();

        binding.tvUniqueId.setText("PID: " + prescriptionData2.getUniqueId());
        binding.tvDate.setText(prescriptionData2.formattedCreateDate());
        // Glide ties each request to its target view, so a recycled holder's earlier load is
        // replaced by this one.
        Glide.with(context).load(prescriptionData2.getFileLink()).into(binding.presPreview);
        // Listeners are set on every bind because holders are reused for other positions.
        binding.cardPrescription.setOnClickListener(new ItemClickListener(4, prescriptionViewHolder, this));
        binding.llAction.setOnClickListener(new ClickDispatcher6(prescriptionViewHolder, 4));

    }

    /**
     * Keeps the row's binding so that each bind reaches the views without looking them up again.
     */
    public final class PrescriptionViewHolder extends RecyclerView.ViewHolder {

        public final PrescriptionItemBinding binding;

        /**
         * Constructs a new PrescriptionViewHolder to bind data to the UI.
         *
         * @param binding ViewBinding for the prescription item layout.
         */
        public PrescriptionViewHolder(PrescriptionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
