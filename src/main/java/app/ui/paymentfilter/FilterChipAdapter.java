/*
 * Shows a list of PaymentHistoryFilter items as chips in a RecyclerView. ListAdapter diffs each
 * new list using the filter's DiffUtil callback. Rows are inflated from a layout whose root must
 * be a Chip, and each bound chip gets its text and a close-icon listener built from this adapter
 * and its holder.
 */
package app.ui.paymentfilter;

import app.consultation.list.ActionClickListener2;
import app.ui.binding.AuthCallbackHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.chip.Chip;
import android.view.LayoutInflater;

public final class FilterChipAdapter extends ListAdapter<PaymentHistoryFilter, FilterChipAdapter.FilterChipViewHolder> {

    /** Called with a chip's position and filter when its close icon is clicked. */
    public final Function2<? super Integer, ? super PaymentHistoryFilter, Unit> callback;

    public FilterChipAdapter(Function2<? super Integer, ? super PaymentHistoryFilter, Unit> resultInvoker) {
        super(PaymentHistoryFilter.DIFF_CALLBACK);
        this.callback = resultInvoker;
    }

    @Override
    public final FilterChipViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558731, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast needs the layout root to be a Chip; the same chip is passed as both parts of
        // the AuthCallbackHandler, so it serves as the item view and as the text target.
        Chip chip = (Chip) view;
        return new FilterChipViewHolder(new AuthCallbackHandler(chip, chip));
    }

    @Override
    public final void onBindViewHolder(FilterChipViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentHistoryFilter paymentHistoryFilter = (PaymentHistoryFilter) FilterChipAdapter.this.getItem(i);
        AuthCallbackHandler binding = holder.binding;
        ((Chip) binding.second).setText(paymentHistoryFilter.filterText);
        Chip chip = (Chip) binding.second;
        // The listener is set again on every bind, so a recycled chip never keeps the listener of
        // the filter it showed before.
        chip.setOnCloseIconClickListener(new ActionClickListener2(6, FilterChipAdapter.this, holder));
    }

    public final class FilterChipViewHolder extends RecyclerView.ViewHolder {

        public final AuthCallbackHandler binding;

        public FilterChipViewHolder(AuthCallbackHandler binding) {
            super((Chip) binding.first);
            this.binding = binding;
        }
    }
}
