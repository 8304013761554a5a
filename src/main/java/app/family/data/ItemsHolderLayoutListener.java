/*
 * Global-layout listener that sizes a FamilySwitchDialog's member-list container by the number of
 * rows in its RecyclerView adapter. On each layout pass it reads the item count, treating a
 * missing adapter as 0. It then switches the container between wrap-content and a fixed dimension
 * height. Both dialog views must already be set, or it throws.
 */
package app.family.data;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsHolderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FamilySwitchDialog screen;

    public ItemsHolderLayoutListener(FamilySwitchDialog familySwitchDialog) {
        this.screen = familySwitchDialog;
    }

    // Up to five members the holder wraps its content, beyond that it gets a fixed height
    @Override
    public final void onGlobalLayout() {
        FamilySwitchDialog familySwitchDialog = this.screen;
        int itemCount = 0;
        Intrinsics.checkNotNullParameter(familySwitchDialog, "this$0");
        RecyclerView recyclerView = familySwitchDialog.rvFamilyMember;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvFamilyMember");
            throw null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        // Example: 5 items gives params of (-1, -2), that is MATCH_PARENT width and WRAP_CONTENT
        // height. 6 items keeps the current params and only sets the height to the
        // dimen_family_dialog_min_height size.
        if (itemCount <= 5) {
            View llItemsHolder = familySwitchDialog.llItemsHolder;
            if (llItemsHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llItemsHolder");
                throw null;
            }
            // Fresh LinearLayout params replace the existing ones, so any margins or weight set
            // earlier are dropped.
            llItemsHolder.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            return;
        }
        View llItemsHolder2 = familySwitchDialog.llItemsHolder;
        if (llItemsHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llItemsHolder");
            throw null;
        }
        ViewGroup.LayoutParams layoutParams = llItemsHolder2.getLayoutParams();
        llItemsHolder2 = familySwitchDialog.llItemsHolder;
        if (llItemsHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llItemsHolder");
            throw null;
        }
        // The existing params object is changed in place and then set again, so the holder lays
        // itself out again with the new height.
        layoutParams.height = llItemsHolder2.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_family_dialog_min_height);
        View llItemsHolder3 = familySwitchDialog.llItemsHolder;
        if (llItemsHolder3 != null) {
            llItemsHolder3.setLayoutParams(layoutParams);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("llItemsHolder");
            throw null;
        }
    }
}
