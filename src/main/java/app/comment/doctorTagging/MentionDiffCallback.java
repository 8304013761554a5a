package app.comment.doctorTagging;

import androidx.recyclerview.widget.DiffUtil;

import model.DoctorItem;

public final class MentionDiffCallback extends DiffUtil.ItemCallback<DoctorItem> {
    @Override
    public final boolean areContentsTheSame(DoctorItem oldItem, DoctorItem newItem) {
        Xb.k_2.f(oldItem, "oldItem");
        Xb.k_2.f(newItem, "newItem");
        return Xb.k_2.a(oldItem.toString(), newItem.toString());
    }

    @Override
    public final boolean areItemsTheSame(DoctorItem oldItem, DoctorItem newItem) {
        Xb.k_2.f(oldItem, "oldItem");
        Xb.k_2.f(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
