/*
 * Timer task that, each time it fires, posts a DispatchRunnable2 built from the activity and 8 to
 * the activity's UI thread, since TimerTask runs on the timer's background thread.
 */
package videocall;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import app.ui.callbacks.DispatchRunnable2;

import java.util.TimerTask;

public final class UiRefreshTimerTask extends TimerTask {
    public final IxrevioCallActivity activity;

    public UiRefreshTimerTask(IxrevioCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new DispatchRunnable2(activity, 8));
    }
}
