/*
 * DiffUtil callback comparing two pharmacy lists: items are the same when their ids match, and
 * contents are the same when the entries are equal by equals. E.g. old ids [3, 5] and new ids [5]:
 * old position 1 and new position 0 are the same item, while id 3 has no match and counts as
 * removed. Only the old list is null-checked.
 */
package app.pharmacy.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.ixrevio.entities.PharmacyResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PharmacyDiffCallback extends DiffUtil.Callback {
    public final ArrayList newList;
    public final ArrayList oldList;

    public PharmacyDiffCallback(ArrayList oldList, ArrayList newList) {
        Intrinsics.checkNotNullParameter(oldList, "old");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldPos, int newPos) {
        return Intrinsics.areEqual(this.oldList.get(oldPos), this.newList.get(newPos));
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldPos, int newPos) {
        ArrayList arrayList = this.oldList;
        int id = ((PharmacyResponse.Paging.PharmacyData) arrayList.get(oldPos)).getId();
        return id == ((PharmacyResponse.Paging.PharmacyData) this.newList.get(newPos)).getId();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldList.size();
    }
}
