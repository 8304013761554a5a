/*
 * Switches the video call screen from the call-status display to live video for a given remote
 * user id. It hides the status layout, cancels the busy job and, for calls not marked incoming,
 * accepts the call. While no timer exists it starts the call clock, avatar load and ongoing-call
 * record. Finally it binds the remote user's stream to the remote surface view.
 */
package app.callbacks2;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.SurfaceView;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import app.concurrent.CoroutineLauncher;
import app.ui.binding.VideoCallBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.App;
import com.ixrevio.ui.VideoCallActivity;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import java.util.Timer;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class VideoCallSetupTask implements Runnable {
    public final VideoCallActivity activity;
    /**
     * Remote user id whose stream is attached to the remote view at the end of run.
     */
    public final int uid;

    public VideoCallSetupTask(VideoCallActivity videoCallActivity, int i) {
        this.activity = videoCallActivity;
        this.uid = i;
    }

    @Override
    public final void run() {
        VideoCallActivity videoCallActivity = activity;
        int i = uid;
        int i2 = VideoCallActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
        VideoCallBinding videoCallBinding = videoCallActivity.binding;
        // binding is a lateinit property; reading it before it is set throws
        // UninitializedPropertyAccessException instead of yielding null.
        if (videoCallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the status layout also stops taking up space.
        videoCallBinding.callStatusLayout.setVisibility(8);
        Job job = videoCallActivity.busyJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the reference after cancelling leaves no stale job for later code to cancel
        // again.
        videoCallActivity.busyJob = null;
        // For calls not flagged incoming: state Incoming launches UserJoinedSuspendAction on the
        // default dispatcher and then accepts; state Outgoing only accepts; any other state does
        // neither.
        if (!videoCallActivity.isIncomingCall) {
            VideoCallActivity.CallState state = videoCallActivity.state;
            if (Intrinsics.areEqual(state, VideoCallActivity.CallState.Incoming.INSTANCE)) {
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(videoCallActivity), Dispatchers.getDefault(), null, new VideoCallActivity.UserJoinedSuspendAction(videoCallActivity, null), 2);
                videoCallActivity.acceptCall();
            } else if (Intrinsics.areEqual(state, VideoCallActivity.CallState.Outgoing.INSTANCE)) {
                videoCallActivity.acceptCall();
            }
        }
        // This block runs only while no timer exists, so a second run does not restart the clock,
        // avatar load or ongoing-call record.
        if (videoCallActivity.timer == null) {
            Timer timer2 = videoCallActivity.timer;
            if (timer2 != null) {
                try {
                    timer2.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // elapsedRealtime is a monotonic start time for the ongoing-call record, while
            // callStartTime holds wall-clock time and is also passed to the bitmap target.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            videoCallActivity.callStartTime = System.currentTimeMillis();
            // DiskCacheStrategy.ALL caches both the source image and the transformed result;
            // CallBitmapTarget receives the loaded bitmap.
            RequestBuilder<Bitmap> requestBuilder = (RequestBuilder) Glide.with(videoCallActivity).asBitmap().load(videoCallActivity.doctorAbout.getProfileImage()).diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(new CallBitmapTarget(videoCallActivity, videoCallActivity.callStartTime));
            App app2 = videoCallActivity.getApp();
            String name = videoCallActivity.doctorAbout.getName();
            app2.onOngoingCallReceived(new App.OngoingCall.AnonymousOngoingCall(elapsedRealtime, name, true));
            videoCallActivity.timer = new Timer();
            VideoCallRefreshTask videoCallRefreshTask = new VideoCallRefreshTask(videoCallActivity);
            Timer timer3 = videoCallActivity.timer;
            if (timer3 != null) {
                // Runs VideoCallRefreshTask at once and then every 1000 ms on the Timer's own
                // background thread.
                timer3.scheduleAtFixedRate(videoCallRefreshTask, 0, 1000);
            }
        }
        VideoCallBinding videoCallBinding2 = videoCallActivity.binding;
        if (videoCallBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SurfaceView) videoCallBinding2.remoteVideoView).setZOrderMediaOverlay(true);
        RtcEngine rtcEngine = videoCallActivity.rtcEngine();
        VideoCallBinding videoCallBinding3 = videoCallActivity.binding;
        if (videoCallBinding3 != null) {
            // VideoCanvas binds the surface view to the remote uid; the 2 is its render mode
            // argument.
            rtcEngine.setupRemoteVideo(new VideoCanvas((SurfaceView) videoCallBinding3.remoteVideoView, 2, i));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
