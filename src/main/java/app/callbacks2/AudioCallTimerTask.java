package app.callbacks2;

import android.app.Activity;

import app.ui.callbacks.DispatchRunnable3;

import com.ixrevio.ui.AudioCallActivity;

import java.util.TimerTask;

/**
 * Timer task that posts a UI update for the audio call activity.
 */
public final class AudioCallTimerTask extends TimerTask {
    public final AudioCallActivity activity;

    public AudioCallTimerTask(AudioCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        activity.runOnUiThread(new DispatchRunnable3(activity, 21));
    }
}
