/*
 * Tells RecyclerView's DiffUtil how an old and a new lab list compare, so that a list update turns
 * into per-row changes. Rows are matched by id first, and matched rows are then checked for equal
 * contents.
 */
package lab;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.ixrevio.entities.LabResponse.Paging.LabData;

import java.util.ArrayList;

public final class LabDiffCallback extends DiffUtil.Callback {
    public final ArrayList<LabData> newList;
    public final ArrayList<LabData> oldList;

    public LabDiffCallback(ArrayList<LabData> arrayList, ArrayList<LabData> arrayList2) {
        Intrinsics.checkNotNullParameter(arrayList, "old");
        this.oldList = arrayList;
        this.newList = arrayList2;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int i, int i2) {
        // Uses Kotlin's null-safe equality; DiffUtil asks this only for pairs that areItemsTheSame
        // has already matched.
        return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int i, int i2) {
        // Two entries with the same id that are not equal count as one row that changed, so
        // DiffUtil reports an update instead of a removal plus an insertion.
        return this.oldList.get(i).getId() == this.newList.get(i2).getId();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
