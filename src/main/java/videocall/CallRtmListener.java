/*
 * Receives Agora RTM client events for the call activity. Every connection change is logged.
 * Entering the connected state launches HideCallStatusAction, and entering the reconnecting state
 * launches ReconnectCallAction; both run on the main dispatcher in the activity's lifecycle scope.
 * A peer message with a non-null message and sender is passed to CallEventRunnable on the UI
 * thread. The token and peer-status callbacks only log.
 */
package videocall;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public final class CallRtmListener implements RtmClientListener {
    public final IxrevioCallActivity activity;

    public CallRtmListener(IxrevioCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        Timber.d("onConnectionStateChanged: state " + state + ", reason " + reason);
        // Connection states: 1 disconnected, 2 connecting, 3 connected, 4 reconnecting, 5 failed.
        switch (state) {
            case 3:
                Timber.d("Agora Call Connected");
                // The lifecycle scope cancels the coroutine when the activity is destroyed, and
                // the main dispatcher is needed because the action changes views.
                LifecycleCoroutineScope lifecycleScope =
                        LifecycleOwnerKt.getLifecycleScope(activity);
                BuildersKt.launch(
                        lifecycleScope,
                        Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new HideCallStatusAction(activity, null)
                );
                break;
            case 2:
                Timber.d("Agora Call Connecting");
                break;
            case 1:
                Timber.d("Agora Call Disconnected");
                break;
            case 4:
                Timber.d("Agora Call Reconnecting");
                LifecycleCoroutineScope lifecycleScope2 =
                        LifecycleOwnerKt.getLifecycleScope(activity);
                // Reconnection starts from the reconnecting state (4); the failed state (5) is
                // only logged.
                BuildersKt.launch(
                        lifecycleScope2,
                        Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ReconnectCallAction(activity, null)
                );
                break;
            case 5:
                Timber.d("Agora Call Failed");
                break;
        }
    }

    @Override
    public final void onTokenPrivilegeWillExpire() {
    }

    @Override
    public final void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
        Timber.d("onPeersOnlineStatusChanged: peersStatus " + peersStatus);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
        }
    }

    @Override
    public final void onTokenExpired() {
        Timber.d("onTokenExpired");
        if (!activity.isFinishing() && !activity.isDestroyed()) {
        }
    }

    @Override
    public final void onMessageReceived(final RtmMessage message,
                                        final String peerId) {
        new LogMessageReceivedAction(message, peerId);
        // Both values are checked here because CallEventRunnable receives them unchanged and runs
        // later on the UI thread.
        if (message != null && peerId != null) {
            // runOnUiThread posts the runnable to the main thread, or runs it at once if the
            // caller is already on that thread.
            activity.runOnUiThread(
                    new CallEventRunnable(activity, peerId, message, 0)
            );
        }
    }
}
