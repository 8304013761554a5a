/*
 * Shows the bottom sheet dialog as dismissable to accessibility services, and lets them cancel it,
 * only while the dialog is cancelable.
 */
package ui.bottomsheet;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BottomSheetDialog dialog;

    public DialogAccessibilityDelegate(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // cancelable is read on each call, so the node reflects the current setting; action
        // 1048576 is added only when it is set.
        if (this.dialog.cancelable) {
            accessibilityNodeInfoCompat.addAction(1048576);
            accessibilityNodeInfoCompat.setDismissable(true);
            return;
        }
        accessibilityNodeInfoCompat.setDismissable(false);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (i == 1048576) {
            BottomSheetDialog bottomSheetDialog = this.dialog;
            if (bottomSheetDialog.cancelable) {
                bottomSheetDialog.cancel();
                return true;
            }
        }
        // Any other action, or 1048576 on a non-cancelable dialog, falls through to the default
        // handling.
        return super.performAccessibilityAction(view, i, bundle);
    }
}
