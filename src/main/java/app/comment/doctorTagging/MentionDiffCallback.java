package app.comment.doctorTagging;

import androidx.recyclerview.widget.DiffUtil;

import model.DoctorItem;
import kotlin.jvm.internal.Intrinsics;

public final class MentionDiffCallback extends DiffUtil.ItemCallback<DoctorItem> {
    @Override
    public final boolean areContentsTheSame(DoctorItem oldItem, DoctorItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }

    @Override
    public final boolean areItemsTheSame(DoctorItem oldItem, DoctorItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
