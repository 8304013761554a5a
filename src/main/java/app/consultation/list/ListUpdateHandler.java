/*
 * Fills the list after resetAndLoad has cleared it for a new search term. It posts a task to the
 * body container, then posts to either the empty-state layout or the RecyclerView, depending on
 * whether the list will hold anything, and finally appends the items and reports the inserted
 * range. LiveData delivers to the main thread, so the posted tasks run only after this call has
 * already updated the adapter.
 */
package app.consultation.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.DependencyBinder;
import app.ui.binding.PanelBinding;

import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ViewActionRunnable;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.OpenConsultationResponse;

import java.util.List;

public final class ListUpdateHandler extends Lambda implements Function1 {
    public final OpenConsultationFragment fragment;

    public ListUpdateHandler(OpenConsultationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List<? extends OpenConsultationResponse.Paging.ConsultationData>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends OpenConsultationResponse.Paging.ConsultationData> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");

        OpenConsultationFragment fragment = this.fragment;

        PanelBinding panelBinding = fragment.binding;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        ((FrameLayout) panelBinding.bodyContainer).post(
                new CallbackTaskRunner(fragment, 1)
        );

        ConsultationListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Read before addAll, so the same value is both the baseline for the emptiness test and
        // the first inserted position.
        int previousSize = adapter.items.size();

        // The empty-state branch runs only when the held list and the new page are both empty.
        // With 0 held and 5 new, the second branch runs and the range reported below is (0, 5).
        if (newList.size() + previousSize == 0) {
            PanelBinding panelBinding2 = fragment.binding;
            if (panelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            DependencyBinder dataItem =
                    (DependencyBinder) panelBinding2.dataItem;

            ((LinearLayout) dataItem.pool).post(
                    new ViewActionRunnable(fragment, 3)
            );

        } else {
            PanelBinding panelBinding3 = fragment.binding;
            if (panelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            ((RecyclerView) panelBinding3.loadingView).post(
                    new app.ui.callbacks2.ViewActionRunnable(fragment, 1)
            );
        }

        ConsultationListAdapter adapter2 = fragment.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Items are added only after both posts are queued, and the queued tasks run later on the
        // UI thread, when the adapter already holds the new items.
        adapter2.items.addAll(newList);

        RecyclerView.Adapter recyclerAdapter = fragment.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerAdapter.notifyItemRangeInserted(
                previousSize,
                newList.size()
        );
    }
}
