/*
 * Polls a reel's player every 500 ms on the handler it is given, copies playback progress as a
 * percentage onto the holder's seek bar, and calls the adapter's change listener near the end of
 * the reel. Each run reads the player and binding from the holder again, so it follows whatever
 * player the adapter has bound or released.
 */
package app.dispatch;

import com.google.android.exoplayer2.ExoPlayer;

import android.os.Handler;

public final class ProgressPoller implements Runnable {

    public final ReelAdapter.ReelHolder holder;

    public final ReelAdapter adapter;

    public final Handler handler;

    public ProgressPoller(ReelAdapter.ReelHolder reelHolder, ReelAdapter reelAdapter, Handler handler) {
        this.holder = reelHolder;
        this.adapter = reelAdapter;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ReelAdapter.ReelHolder reelHolder = this.holder;
        // Progress is read only while the player is playing. Otherwise the poller just reposts.
        if (reelHolder.player != null && reelHolder.player.isPlaying()) {
            ExoPlayer positionPlayer = reelHolder.player;
            Integer duration = null;
            Integer position;
            if (positionPlayer != null) {
                position = (int) positionPlayer.getCurrentPosition();
            } else {
                position = null;
            }
            ExoPlayer durationPlayer = reelHolder.player;
            if (durationPlayer != null) {
                duration = (int) durationPlayer.getDuration();
            }
            if (duration != null && position != null && duration.intValue() > 0) {
                int progress = 100;
                // Integer division truncates: position 4950 ms of a 5000 ms duration gives 495000
                // / 5000 = 99, and any percent above 100 is capped at 100.
                int percent = position * 100 / duration.intValue();
                if (percent <= 100) {
                    progress = percent;
                }
                reelHolder.binding.seekBar.setProgress(progress);
                // Reports the reel as watched once it is nearly finished
                if (progress >= 99) {
                    // This fires again on each later poll while progress stays at 99 or above.
                    this.adapter.changeListener.invoke(reelHolder.getAbsoluteAdapterPosition());
                }
            }
        }
        // Reposts on every run, whether or not the player was playing.
        this.handler.postDelayed(this, 500L);
    }
}
