package app.consultation2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.consultation.detail.ConsultationFlowsKt;
import app.consultation.labs.LabOrderAdapter;

import com.ixrevio.App;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Loads the next page of lab orders when the user scrolls down to the end of the list.
 */
public final class BrivaLixScrollListener extends RecyclerView.OnScrollListener {
    public final BrivaLixBottomSheet sheet;

    BrivaLixScrollListener(BrivaLixBottomSheet brivaLixBottomSheet) {
        this.sheet = brivaLixBottomSheet;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int childCount = linearLayoutManager.getChildCount();
            int itemCount = linearLayoutManager.getItemCount();
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // Only downward scrolls (positive dy) can start a load.
            if (i2 > 0) {
                BrivaLixBottomSheet brivaLixBottomSheet = this.sheet;
                // Three guards: no request already in flight, the last item visible, and fewer
                // orders held than the server total. For example, 5 children shown from position
                // 15 with 20 items gives 20 >= 20.
                if (!brivaLixBottomSheet.loading && childCount + findFirstVisibleItemPosition >= itemCount && brivaLixBottomSheet.brivaLix.size() < brivaLixBottomSheet.total) {
                    BrivaLixBottomSheet brivaLixBottomSheet2 = this.sheet;
                    // loading is set before the request; page is advanced only once the page arrives.
                    // Scroll events that arrive meanwhile are skipped until the result handler clears loading.
                    brivaLixBottomSheet2.loading = true;
                    ListAppender listAppender = new ListAppender(brivaLixBottomSheet2);
                    // resolving the lazy creates the view model if needed; the request itself is static
                    ConsultationFlowsKt viewModel = (ConsultationFlowsKt) brivaLixBottomSheet2.viewModel$delegate.getValue();
                    String consultationId = String.valueOf(brivaLixBottomSheet2.consultation.getId());
                    // The sheet's application is the App; it must be attached to read it.
                    App app = (App) brivaLixBottomSheet2.requireContext().getApplicationContext();
                    // Asks for the page after the last one loaded, so a failed page is asked for
                    // again on the next trigger.
                    LiveData liveData = ConsultationFlowsKt.consultationLiveData(brivaLixBottomSheet2.page + 1, consultationId, app.getPatientId());
                    LifecycleOwner viewLifecycleOwner = brivaLixBottomSheet2.getViewLifecycleOwner();
                    BrivaLixResultHandler resultHandler = new BrivaLixResultHandler(brivaLixBottomSheet2, listAppender);
                    // A new observer is added for every page. Because it is tied to the view
                    // lifecycle, no results arrive after the view is destroyed.
                    liveData.observe(viewLifecycleOwner, new BrivaLixBottomSheet.FunctionObserver(resultHandler));
                }
            }
        }
    }

    /**
     * Appends a fetched page to brivaLix and notifies the adapter of only the inserted range.
     */
    public static final class ListAppender extends Lambda implements Function1 {
        public final BrivaLixBottomSheet sheet;

        ListAppender(BrivaLixBottomSheet brivaLixBottomSheet) {
            super(1);
            this.sheet = brivaLixBottomSheet;
        }

        @Override
        public final Object invoke(Object obj) {
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "newList");
            BrivaLixBottomSheet brivaLixBottomSheet = this.sheet;
            LabOrderAdapter labOrderAdapter = brivaLixBottomSheet.adapter;
            if (labOrderAdapter != null) {
                // The count taken before addAll is where the insert starts. For example, 10
                // existing rows plus 5 new ones notify positions 10 to 14.
                int itemCount = labOrderAdapter.getItemCount();
                brivaLixBottomSheet.brivaLix.addAll(list);
                brivaLixBottomSheet.page++;
                LabOrderAdapter labOrderAdapter2 = brivaLixBottomSheet.adapter;
                if (labOrderAdapter2 != null) {
                    labOrderAdapter2.notifyItemRangeInserted(itemCount, list.size());
                    return Unit.INSTANCE;
                }
                // The adapter is created in onViewCreated, so pages must not arrive before that.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
