/*
 * Receives Agora RTM client events for an audio call screen and turns two connection states into
 * UI work: state 3 launches AudioCallConnectedSuspend and state 4 launches
 * AudioCallReconnectSuspend. Both run in the activity's lifecycle scope on the main dispatcher, so
 * they are cancelled with that scope. States 1, 2 and 5 are only logged. An incoming message with
 * both a message and a peer id is handed to the activity through a DispatchRunnable on the UI
 * thread.
 */
package app.callbacks2;

import app.dispatch.DispatchRunnable;

import com.ixrevio.ui.AudioCallActivity;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.Map;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * RTM listener for audio call activity.
 *
 * Logs RTM connection state changes and passes incoming messages to the activity.
 */
public final class AudioCallRtmListener implements RtmClientListener {
    /**
     * Activity that supplies the lifecycle scope, UI thread and finishing checks the callbacks
     * use.
     */
    public final AudioCallActivity activity;

    public AudioCallRtmListener(AudioCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        // Logged before branching, so every state and reason, including values no branch handles,
        // leaves a trace.
        Timber.d("onConnectionStateChanged: state " + state + ", reason " + reason);
        // States: 1 disconnected, 2 connecting, 3 connected, 4 reconnecting, 5 failed
        if (state == 3) {
            Timber.d("Agora Call Connected");
            // Launching on the main dispatcher puts the view changes on the UI thread, whatever
            // thread this callback runs on.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioCallConnectedSuspend(this.activity, null));
        } else if (state == 1) {
            Timber.d("Agora Call Disconnected");
        } else if (state == 2) {
            Timber.d("Agora Call Connecting");
        } else if (state == 4) {
            Timber.d("Agora Call Reconnecting");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioCallReconnectSuspend(this.activity, null));
        } else if (state == 5) {
            Timber.d("Agora Call Failed");
        }
    }

    @Override
    public final void onMessageReceived(RtmMessage message, String peerId) {
        new MessageReceivedLog(message, peerId);
        int resid = AudioCallActivity.DEFAULT_VALUE;
        AudioCallActivity audioCallActivity = this.activity;
        // A null message or peer id stops here and nothing reaches the activity; runOnUiThread
        // runs the task at once when already on the UI thread, otherwise it posts it.
        if (message != null && peerId != null) {
            audioCallActivity.runOnUiThread(new DispatchRunnable(audioCallActivity, peerId, message, 4));
        }
    }

    @Override
    public final void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
        Timber.d("onPeersOnlineStatusChanged: peersStatus " + peersStatus);
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
        }
    }

    @Override
    public final void onTokenExpired() {
        Timber.d("onTokenExpired");
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
        }
    }

    @Override
    public final void onTokenPrivilegeWillExpire() {
    }
}
