/*
 * Handles the camera and gallery menu items of an ImagePickerDialog. It passes a picture callback,
 * bound to the dialog and its Glide requests, to the dialog's onCamera or onGallery function.
 */
package app.comment.ui;

import app.faq.binding.GlideRequests;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ixrevio.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ImagePickerDialog picker;
    public final GlideRequests requests;

    public PopupMenuClickListener(ImagePickerDialog picker, GlideRequests requests) {
        this.picker = picker;
        this.requests = requests;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ImagePickerDialog dialog = this.picker;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        GlideRequests glideRequests = this.requests;
        // Stays false for a null item or any other id, so the click is reported as unhandled.
        boolean handled = false;
        if (item != null) {
            int itemId = item.getItemId();
            if (itemId != R.id.action_camera) {
                if (itemId != R.id.action_gallery) {
                    return handled;
                }
                // ScreenStateHandler and UploadHandler kind 0 do the same work: store the Uri and
                // load it circle-cropped into addPictureView.
                ScreenStateHandler screenHandler = new ScreenStateHandler(0, dialog, glideRequests);
                ((Function1) dialog.onGallery).invoke(screenHandler);
            } else {
                UploadHandler uploadHandler = new UploadHandler(0, dialog, glideRequests);
                ((Function1) dialog.onCamera).invoke(uploadHandler);
            }
            handled = true;
        }
        return handled;
    }
}
