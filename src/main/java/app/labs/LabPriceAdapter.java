/*
 * Binds PatientLaboratory rows to a price summary item that shows either a plain price or a label
 * next to a struck-through price. onBindViewHolder chooses the case from showTotalAmount, the
 * price and total strings, and the free-lab flag. PriceViewHolder's two display methods each set
 * the label, text, paint flags and colour, so a recycled holder does not keep the previous row's
 * styling. Items arrive through ListAdapter, using the diff callback given by the caller.
 */
package app.labs;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PatientLabBinding;

import androidx.core.content.ContextCompat;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ixrevio.entities.labOrderResponse.PatientLaboratory;

import kotlin.text.StringsKt;
import androidx.databinding.DataBindingUtil;

public final class LabPriceAdapter extends ListAdapter {
    /**
     * When true, each row compares its price with its total amount; when false, the free-lab flag
     * decides. It is read at bind time, so a change affects only rows bound afterwards.
     */
    public boolean showTotalAmount;

    public LabPriceAdapter(DiffUtil.ItemCallback<PatientLaboratory> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
        Intrinsics.checkNotNullParameter(priceViewHolder, "holder");
        PatientLaboratory patientLaboratory = (PatientLaboratory) getItem(position);
        priceViewHolder.binding.setPatientLaboratory(patientLaboratory);
        if (this.showTotalAmount) {
            // When price and total are equal, only one figure is shown.
            if (Intrinsics.areEqual(patientLaboratory.getPrice(), patientLaboratory.getTotalAmount())) {
                priceViewHolder.showPrice(patientLaboratory.getCurrency() + " " + patientLaboratory.getPrice());
                return;
            }
            // A price that is not a whole number parses to null and counts as 0. Example: price
            // "0" or "12.5" shows the price_label text; price "150" with total "200" shows
            // "<currency> 150" beside a struck-through "<currency> 200".
            Integer intOrNull = StringsKt.toIntOrNull(patientLaboratory.getPrice());
            String priceLabel = (intOrNull != null ? intOrNull.intValue() : 0) == 0 ? priceViewHolder.binding.getRoot().getContext().getString(R.string.price_label) : (patientLaboratory.getCurrency() + " " + patientLaboratory.getPrice());
            Intrinsics.checkNotNull(priceLabel);
            priceViewHolder.showStrikethroughPrice(priceLabel, patientLaboratory.getCurrency() + " " + patientLaboratory.getTotalAmount());
            return;
        }
        // A free lab shows the price_label text and strikes through its own price.
        if (patientLaboratory.isFreeLab()) {
            String freeLabel = priceViewHolder.binding.getRoot().getContext().getString(R.string.price_label);
            Intrinsics.checkNotNullExpressionValue(freeLabel, "getString(...)");
            priceViewHolder.showStrikethroughPrice(freeLabel, patientLaboratory.getCurrency() + " " + patientLaboratory.getPrice());
            return;
        }
        // Neither special case applies, so only the formatted price is shown.
        priceViewHolder.showPrice(patientLaboratory.getCurrency() + " " + patientLaboratory.getPrice());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated against the parent without attaching, because RecyclerView adds the item view
        // itself.
        PatientLabBinding inflate = (PatientLabBinding) DataBindingUtil.inflate(inflater, R.layout.item_lab_payment_summary, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PriceViewHolder(inflate);
    }

    public final class PriceViewHolder extends RecyclerView.ViewHolder {
        public final PatientLabBinding binding;

        public PriceViewHolder(PatientLabBinding patientLabBinding) {
            super(patientLabBinding.getRoot());
            this.binding = patientLabBinding;
        }

        /**
         * Used for every row that shows a single price with no label.
         */
        public final void showPrice(String price) {
            PatientLabBinding patientLabBinding = this.binding;
            // Holders are recycled, so this undoes everything showStrikethroughPrice sets: the
            // label is hidden and emptied, the strike-through flag is cleared, and the colour is reset.
            patientLabBinding.statusText.setVisibility(8);
            patientLabBinding.statusText.setText("");
            patientLabBinding.dateText.setText(price);
            // Clears only the strike-through bit and keeps any other paint flags.
            patientLabBinding.dateText.setPaintFlags(patientLabBinding.dateText.getPaintFlags() & ~16);
            patientLabBinding.dateText.setTextColor(ContextCompat.getColor(patientLabBinding.getRoot().getContext(), R.color.join_card_color));
        }

        /** Shows the label and strikes through the given price. */
        public final void showStrikethroughPrice(String label, String price) {
            PatientLabBinding patientLabBinding = this.binding;
            // 0 is View.VISIBLE, the counterpart of the 8 (GONE) that showPrice sets.
            patientLabBinding.statusText.setVisibility(0);
            patientLabBinding.statusText.setText(label);
            TextView textView = patientLabBinding.dateText;
            textView.setText(price);
            // Adds the strike-through bit with OR, so other paint flags stay as they were.
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            textView.setTextColor(ContextCompat.getColor(patientLabBinding.getRoot().getContext(), R.color.error_color));
        }
    }
}
