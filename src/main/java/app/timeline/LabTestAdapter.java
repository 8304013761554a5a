/*
 * Shows lab tests as Chip items in a RecyclerView. Each item layout's root is a Chip. The binding
 * wraps that chip, and onBindViewHolder writes either the test name or an item count summary into
 * it.
 */
package app.timeline;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.LabTest;

import app.ui.binding.AuthCallbackHandler;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class LabTestAdapter extends ListAdapter<LabTest, LabTestAdapter.LabTestViewHolder> {
    public LabTestAdapter() {
        // The LabTest companion's DiffUtil callback decides which rows submitList rebinds.
        super(LabTest.Companion.getDiffUtil());
    }

    @Override
    public LabTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lab_test_item, parent, false);
        // Stops with a clear "rootView" message if inflation returned no view.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        Chip chip = (Chip) view;
        // The same chip is passed in both positions. The holder uses first as its item view, and
        // bind writes to second, so both refer to one Chip.
        AuthCallbackHandler binding = new AuthCallbackHandler(chip, chip);
        return new LabTestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LabTestViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LabTest labTest = (LabTest) this.getItem(position);
        // When getMoreThen3 is true, the chip shows the count followed by "+ items", so a count of
        // 5 shows "5+ items". Otherwise it shows the test name.
        AuthCallbackHandler binding = holder.binding;
        ((Chip) binding.second).setText(labTest.getMoreThen3() ? labTest.getMoreItemCount() + "+" + " items" : labTest.getName());
    }

    public final class LabTestViewHolder extends RecyclerView.ViewHolder {
        public final AuthCallbackHandler binding;

        public LabTestViewHolder(AuthCallbackHandler binding) {
            super((Chip) binding.first);
            this.binding = binding;
        }
    }
}
