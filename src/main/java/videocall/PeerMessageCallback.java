/*
 * Result callback for sending an RTM message to one peer. Success logs the peer ID and runs the
 * caller's success function; failure runs the failure function and then logs the error. Both
 * functions run in coroutines launched in the activity's lifecycle scope on the main dispatcher,
 * so they execute on the UI thread and do not run once that scope is cancelled.
 */
package videocall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public final class PeerMessageCallback implements ResultCallback<Void> {
    public final String peerId;
    public final IxrevioCallActivity activity;
    public final Function0<Unit> onSuccessCallback;
    public final Function0<Unit> onFailureCallback;

    public PeerMessageCallback(String peerId, IxrevioCallActivity activity,
                               Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        this.peerId = peerId;
        this.activity = activity;
        this.onSuccessCallback = onSuccess;
        this.onFailureCallback = onFailure;
    }

    @Override
    public final void onSuccess(Void responseInfo) {
        Timber.w("sendMessageToPeer(): onSuccess | ".concat(peerId));
        LifecycleCoroutineScope lifecycleScope =
                LifecycleOwnerKt.getLifecycleScope(activity);
        // The success function is handed to the main thread instead of running on whatever thread
        // delivered this result.
        BuildersKt.launch(
                lifecycleScope,
                Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new PeerSendSuccessAction(onSuccessCallback, null)
        );
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        LifecycleCoroutineScope lifecycleScope =
                LifecycleOwnerKt.getLifecycleScope(activity);
        // The failure function is launched before any logging, so it runs whether or not errorInfo
        // is null.
        BuildersKt.launch(
                lifecycleScope,
                Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new PeerSendFailureAction(onFailureCallback, null)
        );
        Timber.w("sendMessageToPeer(): onFailure errorInfo " + errorInfo);
        // The error code and description are logged only when errorInfo is non-null.
        if (errorInfo != null) {
            Timber.w("sendMessageToPeer(): errorCode: "
                    + errorInfo.getErrorCode()
                    + ", errorDescription: "
                    + errorInfo.getErrorDescription());
        }
        if (errorInfo != null) {
            errorInfo.getErrorCode();
        }
    }
}
