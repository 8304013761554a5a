/*
 * Reacts to the "all" radio button of a SortDialog: once it becomes checked, the dialog closes and
 * its onSortSelected callback receives "all".
 */
package sortdialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.widget.CompoundButton;

public final class AllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SortDialog dialog;

    public AllCheckListener(SortDialog sortDialog) {
        this.dialog = sortDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SortDialog sortDialog = this.dialog;
        Intrinsics.checkNotNullParameter(sortDialog, "this$0");
        // Unchecking does nothing, so only a newly chosen option reports.
        if (z) {
            sortDialog.dismiss();
            ((Function1) sortDialog.onSortSelected).invoke("all");
        }
    }
}
