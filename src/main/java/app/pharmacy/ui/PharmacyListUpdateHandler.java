/*
 * Appends one page of pharmacies to the list screen's adapter. It posts a CallbackTaskRunner task
 * to the loader view, then posts either an empty-state task or a content task depending on whether
 * both the old and new lists are empty. Finally it adds the page to the adapter's list and reports
 * only the inserted range.
 */
package app.pharmacy.ui;

import app.ui.binding.PharmacyListBinding;
import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ViewActionRunnable;


import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.pharmacy.PharmacyListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PharmacyListUpdateHandler extends Lambda implements Function1 {
    public final PharmacyListActivity activity;

    public PharmacyListUpdateHandler(PharmacyListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        List newList = (List) p1;
        Intrinsics.checkNotNullParameter(newList, "newList");
        PharmacyListActivity this$0 = this.activity;
        PharmacyListBinding pharmacyListBinding = this$0.screen;
        if (pharmacyListBinding == null) {
            // An unset screen or adapter throws here; the null assignments after each throw are
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            pharmacyListBinding = null;
        }
        // View.post queues the task on the UI thread, so it runs after this callback returns
        // rather than in line.
        pharmacyListBinding.flLoader.post(new CallbackTaskRunner(this$0, 13));
        PharmacyListAdapter pharmacyListAdapter = this$0.adapter;
        if (pharmacyListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pharmacyListAdapter = null;
        }
        // The size is read before addAll, so it is the insertion start. E.g. 20 loaded and 10 new:
        // positions 20 to 29 are reported inserted.
        int oldSize = pharmacyListAdapter.pharmacies.size();
        // Nothing loaded and nothing new: show the empty state, otherwise the content
        if (newList.size() + oldSize == 0) {
            PharmacyListBinding pharmacyListBinding2 = this$0.screen;
            if (pharmacyListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                pharmacyListBinding2 = null;
            }
            pharmacyListBinding2.flStatus.root.post(new ViewActionRunnable(this$0, 11));
        } else {
            PharmacyListBinding pharmacyListBinding3 = this$0.screen;
            if (pharmacyListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                pharmacyListBinding3 = null;
            }
            pharmacyListBinding3.rvPharmacies.post(new app.ui.callbacks2.ViewActionRunnable(this$0, 14));
        }
        PharmacyListAdapter pharmacyListAdapter2 = this$0.adapter;
        if (pharmacyListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pharmacyListAdapter2 = null;
        }
        pharmacyListAdapter2.pharmacies.addAll(newList);
        RecyclerView.Adapter adapter2 = this$0.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter2 = null;
        }
        // With an empty page the count is 0 and no insertion is announced.
        adapter2.notifyItemRangeInserted(oldSize, newList.size());
        return Unit.INSTANCE;
    }
}
