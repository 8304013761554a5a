/*
 * Tells ListAdapter how to diff Doctor2 lists: rows match by id, and a matched row is rebound only
 * when its toString text differs.
 */
package app.comment.doctorTagging;

import androidx.recyclerview.widget.DiffUtil;

import doctors.Doctor2;
import kotlin.jvm.internal.Intrinsics;

public final class MentionDiffCallback extends DiffUtil.ItemCallback<Doctor2> {
    @Override
    public final boolean areContentsTheSame(Doctor2 oldItem, Doctor2 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A Doctor2 field that is missing from toString can change without the row being redrawn.
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }

    @Override
    public final boolean areItemsTheSame(Doctor2 oldItem, Doctor2 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
