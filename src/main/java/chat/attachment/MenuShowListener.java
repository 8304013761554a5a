package chat.attachment;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixrevio.ui.home.HomeActivity;

/**
 * Runs when the attachment menu sheet appears: the sheet opens fully expanded (no half-open peek
 * state), and its container is transparent so only the menu layout shows over the dimmed screen.
 */
public final class MenuShowListener implements DialogInterface.OnShowListener {

    public final AttachmentMenuSheet sheet;
    public final HomeActivity activity;

    public MenuShowListener(AttachmentMenuSheet sheet, HomeActivity activity) {
        this.sheet = sheet;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FrameLayout container = this.sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (container == null) {
            return;
        }
        container.setBackgroundColor(ContextCompat.getColor(this.activity, android.R.color.transparent));
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(container);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
