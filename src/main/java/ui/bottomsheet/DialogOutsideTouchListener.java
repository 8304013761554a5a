/*
 * Cancels a showing, cancelable bottom sheet dialog on a click when its canceledOnTouchOutside
 * flag allows it.
 */
package ui.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogOutsideTouchListener implements android.view.View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DialogOutsideTouchListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        if (bottomSheetDialog.cancelable && bottomSheetDialog.isShowing()) {
            // The windowCloseOnTouchOutside theme attribute is read only once and defaults to true
            // when absent; the set flag caches the result, and recycle returns the TypedArray.
            if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                bottomSheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                obtainStyledAttributes.recycle();
                bottomSheetDialog.canceledOnTouchOutsideSet = true;
            }
            if (bottomSheetDialog.canceledOnTouchOutside) {
                this.dialog.cancel();
            }
        }
    }
}
