/*
 * Handles the reply to a next-page request started by the scroll listener in BrivaLixFragment. It
 * clears isLoading and hides the progress bar, then removes the placeholder row that was appended
 * before the request. After that it appends the page's labs, or shows a message dialog for a
 * failed call or a non-200 status. The fragment's labs list and its adapter are the state it
 * changes, and the removal relies on the placeholder still being the last item.
 */
package app.ui.callbacks3;

import android.widget.LinearLayout;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ListScreenBinding;

import com.ixrevio.entities.allLabs.AllLabsResponse;
import com.ixrevio.entities.allLabs.Lab;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabsLoadMoreCallback extends Lambda implements Function1 {
    public final BrivaLixFragment fragment;

    public LabsLoadMoreCallback(BrivaLixFragment brivaLixFragment) {
        super(1);
        this.fragment = brivaLixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        BrivaLixFragment brivaLixFragment = this.fragment;
        brivaLixFragment.isLoading = false;
        ListScreenBinding binding = brivaLixFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setVisibility(8);
        // Removes the loading placeholder item.
        int lastIndex = brivaLixFragment.getLabsViewModel().labs.size() - 1;
        brivaLixFragment.getLabsViewModel().labs.remove(lastIndex);
        brivaLixFragment.getAdapter().notifyItemRemoved(lastIndex);
        if (result instanceof ApiResult.Error) {
            String errorMessage = ((ApiResult.Error) result).message;
            String string = brivaLixFragment.getString(2131951769);
            Intrinsics.checkNotNull(string);
            // The close button only closes the dialog.
            CommonUtilsKt.showMessageDialog(this.fragment, null, errorMessage, string, null, null, false, 21);
        } else if (result instanceof ApiResult.Success) {
            AllLabsResponse response = (AllLabsResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                brivaLixFragment.totalPages = response.getAllLabsResponsePage().getTotalPage();
                int oldSize = brivaLixFragment.getLabsViewModel().labs.size();
                ArrayList<Lab> newLabs = response.getAllLabsResponsePage().getLabs();
                // oldSize now counts only real items. The empty-state view appears only when both
                // the list and the new page are empty, which a next-page reply meets only if the
                // list was cleared meanwhile.
                if (newLabs.size() + oldSize == 0) {
                    ListScreenBinding binding1 = brivaLixFragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding1.includedList.pool).setVisibility(0);
                } else {
                    ListScreenBinding binding1 = brivaLixFragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.recyclerView.setVisibility(0);
                }
                brivaLixFragment.getLabsViewModel().labs.addAll(newLabs);
                // Notifies only the appended positions, from oldSize up to oldSize plus the page
                // size minus one.
                brivaLixFragment.getAdapter().notifyItemRangeInserted(oldSize, newLabs.size());
            } else {
                String message = response.getMessage();
                String string = brivaLixFragment.getString(2131951769);
                Intrinsics.checkNotNull(string);
                // The close button only closes the dialog.
                CommonUtilsKt.showMessageDialog(this.fragment, null, message, string, null, null, false, 21);
            }
        }
        return Unit.INSTANCE;
    }
}
