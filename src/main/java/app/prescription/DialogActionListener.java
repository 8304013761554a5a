package app.prescription;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

/**
 * kind decides how target is cast: 0 needs a PatientPrescriptionActivity, anything else a
 * VideoCallActivity. A mismatched pair throws ClassCastException. Facebook's DeviceAuthDialog case
 * (kind 1) that R8 merged in stands in DialogActionListenerLibraryCases.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                int defaultRequestCode = PatientPrescriptionActivity.DEFAULT_CODE;
                ComponentActivity activity = (PatientPrescriptionActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                int defaultCode = VideoCallActivity.DEFAULT_CODE;
                Context context = (VideoCallActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Opens the system app-details settings screen for this app's own package name.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.getPackageName(), null)));
                return;
            }
        }
    }
}
