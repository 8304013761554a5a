/*
 * Handles the first page of prescriptions after PrescriptionResultHandler passes it on from a 200
 * response. It posts UI updates to the fragment's views and chooses the empty state or the list
 * depending on whether any rows exist. It then appends the page to the adapter's shared list and
 * reports only the new range. It reads the fragment's binding and adapter, so it must run after
 * onViewCreated has set both; either being null throws.
 */
package app.prescription.list;

import app.ui.binding.FrameListBaseBinding;

import app.ui.callbacks.ViewActionRunnable;
import app.ui.callbacks.ViewUpdateTask;


import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.PrescriptionResponse.Paging.PrescriptionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitialLoadCallback extends Lambda<Unit> implements Function1<List<? extends PrescriptionData>, Unit> {
    public final PrescriptionListFragment fragment;

    public InitialLoadCallback(PrescriptionListFragment prescriptionListFragment) {
        super(1);
        this.fragment = prescriptionListFragment;
    }

    @Override
    public final Unit invoke(List<? extends PrescriptionData> list) {
        List<? extends PrescriptionData> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "newList");
        PrescriptionListFragment prescriptionListFragment = this.fragment;
        FrameListBaseBinding frameListBaseBinding = prescriptionListFragment.binding;
        if (frameListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Queued with post, so the action runs later on the main thread rather than inside this
        // callback.
        frameListBaseBinding.frameLayout.post(new ViewActionRunnable(prescriptionListFragment, 5));
        PrescriptionAdapter prescriptionAdapter = prescriptionListFragment.adapter;
        if (prescriptionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Row count read before addAll; it is both the second term of the empty test and the start
        // index of the inserted range.
        int itemCount = prescriptionAdapter.prescriptions.size();
        // Nothing loaded at all: show the empty state, otherwise the list
        if (list2.size() + itemCount == 0) {
            FrameListBaseBinding frameListBaseBinding2 = prescriptionListFragment.binding;
            if (frameListBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) frameListBaseBinding2.toolbar.pool).post(new app.ui.callbacks2.ViewActionRunnable(prescriptionListFragment, 6));
        } else {
            // Example: 0 rows present and 10 arriving gives 10, so this branch posts the list
            // update; 0 present and 0 arriving takes the empty-state branch instead.
            FrameListBaseBinding frameListBaseBinding3 = prescriptionListFragment.binding;
            if (frameListBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            frameListBaseBinding3.resultsList.post(new ViewUpdateTask(prescriptionListFragment, 7));
        }
        PrescriptionAdapter prescriptionAdapter2 = prescriptionListFragment.adapter;
        if (prescriptionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList<PrescriptionData> arrayList = prescriptionAdapter2.prescriptions;
        // The adapter holds this same list object, so appending here is what puts the rows on
        // screen once the insert is reported.
        arrayList.addAll(list2);
        RecyclerView.Adapter recyclerAdapter = prescriptionListFragment.adapter;
        if (recyclerAdapter != null) {
            // Example: with 0 old rows and 10 new, positions 0 to 9 are reported as inserted,
            // instead of rebinding every row.
            recyclerAdapter.notifyItemRangeInserted(itemCount, list2.size());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
