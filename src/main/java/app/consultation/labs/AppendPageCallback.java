/*
 * Adds a newly loaded page of lab orders to the fragment's list and tells the adapter which rows
 * were inserted. It is called with the page's list and reads the adapter's item count before
 * adding anything, so the inserted range starts at the old end of the list.
 */
package app.consultation.labs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

public final class AppendPageCallback extends Lambda implements Function1 {
    public final BrivaLixFragment fragment;

    public AppendPageCallback(BrivaLixFragment brivaLixFragment) {
        super(1);
        this.fragment = brivaLixFragment;
    }

    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        Intrinsics.checkNotNullParameter(list, "newList");
        ListAdapter listAdapter = this.fragment.adapter;
        // If the fragment's adapter is not yet set, this throws
        // UninitializedPropertyAccessException, so the callback must run only after the fragment
        // has created its adapter.
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // This is the start of the inserted range. With 10 rows shown and a 5-item page, it leads
        // to notifyItemRangeInserted(10, 5).
        int itemCount = listAdapter.getItemCount();
        this.fragment.labs.addAll((Collection) list);
        // The page is counted as loaded only now that it arrived.
        this.fragment.page++;
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.notifyItemRangeInserted(itemCount, list.size());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
