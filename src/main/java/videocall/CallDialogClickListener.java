/*
 * One dialog click listener shared by several screens, where kind decides both the type of the
 * stored owner and the action taken. Kind 0 closes the call activity with a cancelled result, kind
 * 1 asks for the microphone permission, kind 2 starts a logout from the settings screen, and any
 * other kind closes the insurance payment screen with an OK result.
 */
package videocall;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

import app.auth.AuthViewModel;
import app.auth.LogoutCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.home.LogoutResultHandler;
import app.home.SettingsFragment;
import app.support.CommonUtilsKt;

import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

public final class CallDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object activity;

    /**
     * The owner is kept as Object and cast in onClick, so it must match kind: a wrong pairing
     * fails with ClassCastException at click time, not here.
     */
    public CallDialogClickListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.activity;
        switch (kind) {
            case 0:
                int i2 = IxrevioCallActivity.INIT_MARKER;
                IxrevioCallActivity callActivity = (IxrevioCallActivity) obj;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.setResult(0);
                callActivity.finish();
                return;
            case 1:
                int i3 = AudioCallActivity.DEFAULT_VALUE;
                AudioCallActivity audioCallActivity = (AudioCallActivity) obj;
                Intrinsics.checkNotNullParameter(audioCallActivity, "this$0");
                // The permission result reaches the audio call activity under request code 1384,
                // which its result handler has to match.
                ActivityCompat.requestPermissions(audioCallActivity, new String[]{"android.permission.RECORD_AUDIO"}, 1384);
                return;
            case 2:
                SettingsFragment fragment = (SettingsFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The loading indicator is shown first, and the logout coroutine runs as LiveData
                // observed with the fragment as lifecycle owner, so LogoutResultHandler only gets
                // results while the fragment is active.
                CommonUtilsKt.showFragmentLoading(fragment);
                LiveData liveData = CommonUtilsKt.liveDataFrom((Function1<Continuation, Object>) continuation -> LogoutCoroutineKt.logoutCoroutine(continuation));
                LogoutResultHandler resultHandler = new LogoutResultHandler(fragment);
                liveData.observe(fragment, new app.ui.callbacks3.FunctionObserver(resultHandler));
                return;
            default:
                ClaimInsurancePayViaActivity claimActivity = (ClaimInsurancePayViaActivity) obj;
                Intrinsics.checkNotNullParameter(claimActivity, "this$0");
                claimActivity.setResult(-1);
                claimActivity.finish();
                return;
        }
    }
}
