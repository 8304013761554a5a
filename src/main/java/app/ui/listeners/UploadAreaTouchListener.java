/*
 * Turns a press on the view it is attached to into a click on the activity's upload area, so that
 * area's own click handling runs.
 */
package app.ui.listeners;

import app.ui.binding.UploadPrescriptionBinding;

import android.view.MotionEvent;
import android.view.View;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UploadAreaTouchListener implements View.OnTouchListener {
    public final UploadNewPrescriptionActivity activity;

    public UploadAreaTouchListener(UploadNewPrescriptionActivity uploadNewPrescriptionActivity) {
        this.activity = uploadNewPrescriptionActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        UploadNewPrescriptionActivity uploadNewPrescriptionActivity = this.activity;
        Intrinsics.checkNotNullParameter(uploadNewPrescriptionActivity, "this$0");
        // Only a press (ACTION_DOWN) forwards a click to the upload area
        if (motionEvent.getAction() != 0) {
            // Moves, lifts and other actions are not consumed and go on to the view's default
            // handling.
            return false;
        }
        UploadPrescriptionBinding uploadPrescriptionBinding = uploadNewPrescriptionActivity.binding;
        if (uploadPrescriptionBinding != null) {
            uploadPrescriptionBinding.uploadArea.performClick();
            // Returning true marks the press as handled.
            return true;
        }
        // An unset binding throws out of onTouch; nothing here catches it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
