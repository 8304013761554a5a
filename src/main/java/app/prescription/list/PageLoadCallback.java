/*
 * Appends a later page of prescriptions, requested by PaginationScrollListener, to the adapter's
 * shared list. It then advances the fragment's page counter and reports the inserted range. Unlike
 * InitialLoadCallback, it touches no empty-state views. PrescriptionResultHandler has already
 * cleared isLoading before this runs.
 */
package app.prescription.list;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.PrescriptionResponse.Paging.PrescriptionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageLoadCallback extends Lambda<Unit> implements Function1<List<? extends PrescriptionData>, Unit> {
    public final PrescriptionListFragment fragment;

    public PageLoadCallback(PrescriptionListFragment prescriptionListFragment) {
        super(1);
        this.fragment = prescriptionListFragment;
    }

    @Override
    public final Unit invoke(List<? extends PrescriptionData> list) {
        List<? extends PrescriptionData> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "newList");
        PrescriptionListFragment prescriptionListFragment = this.fragment;
        PrescriptionAdapter prescriptionAdapter = prescriptionListFragment.adapter;
        if (prescriptionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The size before appending gives the first inserted position: 20 rows plus a page of 10
        // reports positions 20 to 29.
        int itemCount = prescriptionAdapter.prescriptions.size();
        PrescriptionAdapter prescriptionAdapter2 = prescriptionListFragment.adapter;
        if (prescriptionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList<PrescriptionData> arrayList = prescriptionAdapter2.prescriptions;
        arrayList.addAll(list2);
        // The page is counted as loaded only now that it arrived.
        prescriptionListFragment.pageNumber++;
        RecyclerView.Adapter recyclerAdapter = prescriptionListFragment.adapter;
        if (recyclerAdapter != null) {
            // The same PrescriptionAdapter as above, seen as a RecyclerView.Adapter; a null value
            // still throws.
            recyclerAdapter.notifyItemRangeInserted(itemCount, list2.size());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
