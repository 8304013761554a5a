/*
 * Handles taps on items in the video call's view list. Single and long taps are ignored. A double
 * tap logs the view, position and current view mode, then returns the activity to its default
 * video layout.
 */
package app.callbacks2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixrevio.agora.layout.RecyclerItemClickListener;
import com.ixrevio.ui.VideoCallActivity;
import logging.Logger2;

public final class VideoItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final VideoCallActivity activity;

    public VideoItemClickListener(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onItemDoubleClick(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i2 = VideoCallActivity.INITIAL_STATE;
        VideoCallActivity videoCallActivity = activity;
        videoCallActivity.getClass();
        Logger2.LogTree logTree = Logger2.tree;
        // Read only for the log line; the switch below happens whatever mode is current.
        int i3 = videoCallActivity.videoViewMode;
        logTree.debug("onItemDoubleClick small " + view + " " + i + " " + i3);
        videoCallActivity.switchToDefaultVideoView();
    }

    @Override
    public final void onItemLongClick(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
