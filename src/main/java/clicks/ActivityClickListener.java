package clicks;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Written from its callers: the back arrow of the older lab screens and the attachment screens.
 * kind 1 is AddLabReportActivity, 2 LabActivity, 3 ViewLabReportActivity, 7 AddAttachmentActivity,
 * 8 ViewAttachmentActivity, 9 PrescriptionActivity (its binding's handler, the back arrow); each
 * goes back as the system back key does.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
    }
}
