/*
 * Routes picks from the prescription screen's popup menu to the activity: action_camera starts
 * taking an image with the camera and action_gallery starts picking one from the gallery.
 * Returning true marks the click as handled; a null item or any other id returns false and leaves
 * it unhandled.
 */
package app.prescription;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.R;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

import app.callbacks2.BaseActivity;

public final class PrescriptionMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final PatientPrescriptionActivity activity;

    public PrescriptionMenuItemListener(PatientPrescriptionActivity patientPrescriptionActivity) {
        this.activity = patientPrescriptionActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BaseActivity activity = this.activity;
        int defaultRequestCode = PatientPrescriptionActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null item returns false before getItemId can be called on it.
        if (menuItem == null) {
            return false;
        }
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_camera) {
            activity.takeImageFromCamera$app_release();
            return true;
        } else if (itemId != R.id.action_gallery) {
            return false;
        } else {
            activity.takeImageFromGallery$app_release();
            return true;
        }
    }
}
