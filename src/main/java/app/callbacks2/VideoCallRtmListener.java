/*
 * Listens to RTM client events for a video call activity. Connection state codes are logged, and
 * the connected (3) and reconnecting (4) codes also launch coroutines in the activity's lifecycle
 * scope on the main dispatcher: one clears the reconnecting state, the other shows the waiting
 * overlay. Received messages with a non-null message and sender go to the activity on the UI
 * thread, while peer status and token expiry are only logged.
 */
package app.callbacks2;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.ixrevio.ui.VideoCallActivity;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.Map;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public final class VideoCallRtmListener implements RtmClientListener {
    public final VideoCallActivity activity;

    public VideoCallRtmListener(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onConnectionStateChanged(int i, int i2) {
        Timber.d("onConnectionStateChanged: state " + i + ", reason " + i2);
        final VideoCallActivity videoCallActivity = this.activity;
        // Codes match the log labels: 1 disconnected, 2 connecting, 3 connected, 4 reconnecting, 5
        // failed; any other code produces only the first log line.
        if (i == 1) {
            Timber.d("Agora Call Disconnected");
        } else if (i == 2) {
            Timber.d("Agora Call Connecting");
        } else if (i != 3) {
            if (i != 4) {
                if (i == 5) {
                    Timber.d("Agora Call Failed");
                }
            } else {
                Timber.d("Agora Call Reconnecting");
                // The lifecycle scope cancels the coroutine if the activity is destroyed first,
                // and Dispatchers.getMain keeps the view work on the UI thread.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(videoCallActivity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The continuation is null here because launch supplies one through create.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnReconnectingCoroutine(videoCallActivity, null));
            }
        } else {
            Timber.d("Agora Call Connected");
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(videoCallActivity);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnConnectedCoroutine(videoCallActivity, null));
        }
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        new MessageReceivedLogger(rtmMessage, peerId);
        VideoCallActivity videoCallActivity = this.activity;
        // A null message or peer id drops the event; otherwise runOnUiThread moves handling onto
        // the UI thread from whatever thread the SDK calls on.
        if (rtmMessage != null && peerId != null) {
            videoCallActivity.runOnUiThread(() -> videoCallActivity.receivedMessageFromPeer(rtmMessage, peerId));
        }
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        // Beyond this log line, a change in peer status has no effect here.
        Timber.d("onPeersOnlineStatusChanged: peersStatus " + map);
        VideoCallActivity videoCallActivity = this.activity;
        if (!videoCallActivity.isFinishing()) {
            videoCallActivity.isDestroyed();
        }
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onTokenExpired() {
        // Beyond this log line, token expiry changes no state here.
        Timber.d("onTokenExpired");
        VideoCallActivity videoCallActivity = this.activity;
        if (!videoCallActivity.isFinishing()) {
            videoCallActivity.isDestroyed();
        }
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onTokenPrivilegeWillExpire() {
    }
}
