/*
 * A TimerTask for the video call activity. A Timer calls run on its own background thread, so run
 * posts ViewActionRunnable (kind 21) through runOnUiThread. Android views may only be touched on
 * the main thread.
 */
package app.callbacks2;

import android.app.Activity;

import app.ui.callbacks2.ViewActionRunnable;
import com.ixrevio.ui.VideoCallActivity;

import java.util.TimerTask;

public final class VideoCallRefreshTask extends TimerTask {

    public final VideoCallActivity activity;

    public VideoCallRefreshTask(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        activity.runOnUiThread(new ViewActionRunnable(activity, 21));
    }
}
