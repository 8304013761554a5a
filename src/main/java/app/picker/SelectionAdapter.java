/*
 * Shows exactly two selectable rows with alternating vendor images and updates their radio state
 * through bind payloads. A click goes to an ItemClickListener built with the holder and this
 * adapter. In the payload overload, a row notified with "selectedIndex" is checked and one
 * notified with "lastSelectedIndex" is unchecked; selectedIndex starts at -1 for no selection.
 */
package app.picker;

import bindings.SelectionItemBinding;
import app.consultation.list.ItemClickListener;
import app.faq.binding.GlideRequests;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;

import java.util.List;
import android.view.LayoutInflater;

public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> {

    public final GlideRequests glideRequests;
    public int selectedIndex;

    public SelectionAdapter(GlideRequests glideRequestManager) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
        this.glideRequests = glideRequestManager;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        // Fixed at two rows, whatever the data.
        return 2;
    }

    @Override
    public final void onBindViewHolder(SelectionAdapter.SelectionViewHolder selectionViewHolder, int position) {
        SelectionViewHolder holder = selectionViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Even positions get vendor1 and odd ones vendor2, so the two rows show one of each.
        if (position % 2 == 0) {
            this.glideRequests.load(R.drawable.vendor1).into(holder.binding.vendorImage);
        } else {
            this.glideRequests.load(R.drawable.vendor2).into(holder.binding.vendorImage);
        }
        holder.binding.itemContainer.setOnClickListener(new ItemClickListener(6, holder, this));
    }

    @Override
    public final SelectionAdapter.SelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewGroup parent = viewGroup;
        // Inflates row_delivery_address without attaching it to parent; Intrinsics.checkNotNull
        // throws if no binding came back.
        SelectionItemBinding binding = (SelectionItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_delivery_address, parent, false, null);
        Intrinsics.checkNotNull(binding);
        return new SelectionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(SelectionAdapter.SelectionViewHolder selectionViewHolder, int position, List list) {
        SelectionViewHolder holder = selectionViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The base implementation runs the full two-argument bind, so the image and listener are
        // set before the payload adjusts the check state.
        super.onBindViewHolder(holder, position, list);
        // Only the first payload is read, and any other value leaves the check state as the full
        // bind left it.
        if (!list.isEmpty()) {
            Object payload = list.get(0);
            if (Intrinsics.areEqual(payload, "selectedIndex")) {
                holder.binding.selectionButton.setChecked(true);
            } else if (Intrinsics.areEqual(payload, "lastSelectedIndex")) {
                holder.binding.selectionButton.setChecked(false);
            }
        }
    }

    public final class SelectionViewHolder extends RecyclerView.ViewHolder {
        public final SelectionItemBinding binding;
        public SelectionViewHolder(SelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
