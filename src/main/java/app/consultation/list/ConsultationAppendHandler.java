/*
 * Appends a later page of consultations to the fragment's adapter. It is the callback that the
 * scroll listener hands to loadConsultations, and it tells the RecyclerView exactly which
 * positions were added instead of redrawing the whole list.
 */
package app.consultation.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.OpenConsultationResponse;

import java.util.List;

public final class ConsultationAppendHandler extends Lambda implements Function1 {
    public final OpenConsultationFragment fragment;

    public ConsultationAppendHandler(OpenConsultationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List<? extends OpenConsultationResponse.Paging.ConsultationData>) obj);
        return Unit.INSTANCE;
    }

    /**
     * Every adapter read is checked again, and it throws, naming "adapter", if onCreate never set
     * the fragment's adapter.
     */
    public final void invoke(List<? extends OpenConsultationResponse.Paging.ConsultationData> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");

        OpenConsultationFragment fragment = this.fragment;

        ConsultationListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // The insertion point is read before addAll. For example, 20 held items and 10 new ones
        // give notifyItemRangeInserted(20, 10), and an empty page gives a zero-length range at the
        // end.
        int startIndex = adapter.items.size();

        ConsultationListAdapter adapter2 = fragment.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        adapter2.items.addAll(newList);

        RecyclerView.Adapter recyclerAdapter = fragment.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerAdapter.notifyItemRangeInserted(startIndex, newList.size());
    }
}
