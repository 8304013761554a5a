/*
 * Reacts to the "recent" radio button of a SortDialog: once it becomes checked, the dialog closes
 * and its onSortSelected callback receives "recent".
 */
package sortdialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.widget.CompoundButton;

public final class RecentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SortDialog dialog;

    public RecentCheckListener(SortDialog sortDialog) {
        this.dialog = sortDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SortDialog sortDialog = this.dialog;
        Intrinsics.checkNotNullParameter(sortDialog, "this$0");
        // Dismissing comes before the callback, so the callback runs with the sheet already
        // closing.
        if (z) {
            sortDialog.dismiss();
            ((Function1) sortDialog.onSortSelected).invoke("recent");
        }
    }
}
