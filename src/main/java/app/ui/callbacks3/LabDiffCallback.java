/*
 * Tells DiffUtil how lab lists change: two rows count as the same item when their lab order ids
 * compare equal, and a matched row is rebound only when equals reports a content change.
 */
package app.ui.callbacks3;

import androidx.recyclerview.widget.DiffUtil;

import com.ixrevio.entities.allLabs.Lab;

public final class LabDiffCallback extends DiffUtil.ItemCallback<Lab> {
    @Override
    public final boolean areContentsTheSame(Lab oldItem, Lab newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Lab oldItem, Lab newItem) {
        return oldItem.getLabOrderId() == newItem.getLabOrderId();
    }
}
