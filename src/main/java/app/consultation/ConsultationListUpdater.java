/*
 * Receives each newly loaded page of consultations for ConsultationListFragment and appends it to
 * the fragment's adapter. It first posts a view task to the list container. It then posts either
 * an empty-state task or a list task, depending on whether the list is still empty after this
 * page. The posted tasks run later from the view's message queue, by which time the items have
 * been added and the insert notified. The fragment's binding and adapter must both be set, or the
 * Kotlin uninitialized-property exception is thrown.
 */
package app.consultation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.IncludedListBinding;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.TaskRunnable;
import app.ui.callbacks.ViewUpdateTask;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ConsultationListUpdater extends Lambda implements Function1 {
    public final ConsultationListFragment owner;

    public ConsultationListUpdater(ConsultationListFragment consultationListFragment) {
        super(1);
        this.owner = consultationListFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        List newList = (List) p0;
        Intrinsics.checkNotNullParameter(newList, "newList");
        ConsultationListFragment consultationListFragment = this.owner;
        ArticleListScreenBinding articleListScreenBinding = consultationListFragment.binding;
        // Throws naming "screen" when the fragment's binding is unset, so this must only run once
        // the fragment's view is bound.
        if (articleListScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ViewUpdateTask viewUpdateTask = new ViewUpdateTask(consultationListFragment, 9);
        ((FrameLayout) articleListScreenBinding.listContainer).post(viewUpdateTask);
        ConsultationAdapter consultationAdapter = consultationListFragment.adapter;
        if (consultationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // size is the count before appending, which is also the start index of the insert
        // notification. For example, 10 existing items and 5 new ones give size2 15 and notify
        // positions 10 to 14.
        int size = consultationAdapter.items.size();
        int size2 = newList.size() + size;
        // The empty-state path runs only when both the current list and the new page are empty. An
        // empty page after earlier results takes the list path.
        if (size2 == 0) {
            ArticleListScreenBinding articleListScreenBinding2 = consultationListFragment.binding;
            if (articleListScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            IncludedListBinding includedListBinding = (IncludedListBinding) articleListScreenBinding2.includedList;
            TaskRunnable taskRunnable = new TaskRunnable(consultationListFragment, 9);
            ((LinearLayout) includedListBinding.root).post(taskRunnable);
        } else {
            ArticleListScreenBinding articleListScreenBinding3 = consultationListFragment.binding;
            if (articleListScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(consultationListFragment, 4);
            ((RecyclerView) articleListScreenBinding3.articleList).post(dispatchRunnable2);
        }
        ConsultationAdapter consultationAdapter2 = consultationListFragment.adapter;
        if (consultationAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Items are added before notifying because the adapter must already hold them when
        // notifyItemRangeInserted runs. Otherwise the RecyclerView would read positions that don't
        // exist yet.
        consultationAdapter2.items.addAll(newList);
        RecyclerView.Adapter baseAdapter = consultationListFragment.adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An empty page notifies a range of length zero, which inserts nothing.
        baseAdapter.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }
}
