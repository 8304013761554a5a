/*
 * Tells DiffUtil how to compare two doctor lists. Rows are the same item when their ids match, and
 * they are unchanged only when equals also holds. A doctor whose id is kept but whose data changed
 * is therefore rebound in place instead of being removed and reinserted.
 */
package app.timeline;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.timelineResponse.Doctor;

public final class DoctorDiffCallback extends DiffUtil.ItemCallback<Doctor> {

    @Override
    public final boolean areContentsTheSame(Doctor oldItem, Doctor newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Doctor oldItem, Doctor newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
