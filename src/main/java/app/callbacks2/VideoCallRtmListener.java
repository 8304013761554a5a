package app.callbacks2;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.ixrevio.ui.VideoCallActivity;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.Map;
import timber.log.Timber;

/**
 * Receives RTM client events for one VideoCallActivity. Connection changes drive the waiting
 * overlay, and peer messages are forwarded to the activity.
 */
public final class VideoCallRtmListener implements RtmClientListener {
    public final VideoCallActivity activity;

    public VideoCallRtmListener(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onConnectionStateChanged(int i, int i2) {
        Timber.d("onConnectionStateChanged: state " + i + ", reason " + i2);
        final VideoCallActivity videoCallActivity = this.activity;
        // The log text maps the states: 1 disconnected, 2 connecting, 3 connected, 4 reconnecting,
        // 5 failed. Only 3 and 4 start work. Other values are just logged.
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
                // Reconnecting launches a coroutine on the activity's lifecycle scope to show the
                // waiting overlay.
                LifecycleCoroutineScopeImpl scope = Ad.a_2.y(videoCallActivity);
                pc.c_2 dispatcher = ic.Q_2.a;
                C1.c_2.o(scope, nc.q_2.a, null, new OnReconnectingCoroutine(videoCallActivity, null), 2);
            }
        } else {
            Timber.d("Agora Call Connected");
            LifecycleCoroutineScopeImpl scope = Ad.a_2.y(videoCallActivity);
            pc.c_2 dispatcher = ic.Q_2.a;
            // Connected launches the coroutine that hides the overlay and clears busyJob.
            C1.c_2.o(scope, nc.q_2.a, null, new OnConnectedCoroutine(videoCallActivity, null), 2);
        }
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        new MessageReceivedLogger(rtmMessage, peerId);
        VideoCallActivity videoCallActivity = this.activity;
        // A message is dropped when the message or the peer id is null. Otherwise it is handled on
        // the UI thread.
        if (rtmMessage != null && peerId != null) {
            videoCallActivity.runOnUiThread(() -> videoCallActivity.receivedMessageFromPeer(rtmMessage, peerId));
        }
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        Timber.d("onPeersOnlineStatusChanged: peersStatus " + map);
        VideoCallActivity videoCallActivity = this.activity;
        if (!videoCallActivity.isFinishing()) {
            videoCallActivity.isDestroyed();
        }
    }

    @Override // io.agora.rtm.RtmClientListener
    public final void onTokenExpired() {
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
