/*
 * Turns an inflated video call layout into one object whose final fields hold typed references to
 * its views, so callers avoid repeated lookups. Both inflate overloads end in bind. bind looks up
 * each required child by id, stops with a NullPointerException at the first one that is absent,
 * and only then calls the private constructor. An instance therefore exists only when every listed
 * view was found, and no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of the older video call screen (layout activity_video_call): the remote video, the local preview, the small video list and the call controls. */
public final class VideoCallBinding {
    /**
     * The view handed to bind, cast to FrameLayout. Inflating or binding a layout whose root is
     * not a FrameLayout fails with ClassCastException at the end of bind.
     */
    public final FrameLayout rootView;
    /**
     * Bound to the view with id video_call_remote. The field name and the id differ, so anyone
     * searching the layout for this view must use the id.
     */
    public final FrameLayout chatView;
    public final FrameLayout localVideoView;
    /**
     * Typed as RecyclerView, so the layout element under video_call_small_list must be a
     * RecyclerView or a subclass of it.
     */
    public final RecyclerView smallVideoList;
    public final AppCompatImageView back;
    public final AppCompatImageView pip;
    public final TextView username;
    public final TextView sessionId;
    public final TextView connectionStatus;
    public final TextView timerView;
    public final LinearLayout reconnecting;
    public final LinearLayout videoControlsLayout;
    public final LinearLayout localVideoControls;
    public final AppCompatImageView mute;
    public final AppCompatImageView videoCtrl;
    public final AppCompatImageView switchCameraButton;
    public final AppCompatImageView endVideoCall;

    /**
     * Private, so bind is the only path that creates an instance, and it passes values in the same
     * order as the field list.
     */
    private VideoCallBinding(FrameLayout rootView, FrameLayout chatView, FrameLayout localVideoView, RecyclerView smallVideoList, AppCompatImageView back, AppCompatImageView pip, TextView username, TextView sessionId, TextView connectionStatus, TextView timerView, LinearLayout reconnecting, LinearLayout videoControlsLayout, LinearLayout localVideoControls, AppCompatImageView mute, AppCompatImageView videoCtrl, AppCompatImageView switchCameraButton, AppCompatImageView endVideoCall) {
        this.rootView = rootView;
        this.chatView = chatView;
        this.localVideoView = localVideoView;
        this.smallVideoList = smallVideoList;
        this.back = back;
        this.pip = pip;
        this.username = username;
        this.sessionId = sessionId;
        this.connectionStatus = connectionStatus;
        this.timerView = timerView;
        this.reconnecting = reconnecting;
        this.videoControlsLayout = videoControlsLayout;
        this.localVideoControls = localVideoControls;
        this.mute = mute;
        this.videoCtrl = videoCtrl;
        this.switchCameraButton = switchCameraButton;
        this.endVideoCall = endVideoCall;
    }

    /**
     * Returns the stored root itself, the same object that was passed to bind.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching. The returned root is not added to any view, so the
     * caller must place it, for example with setContentView.
     */
    public static VideoCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws. When it is false,
     * parent may be null.
     */
    public static VideoCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, even when attaching. With true, LayoutInflater
        // would return the parent instead of the layout root, and bind would then search and cast
        // the wrong view.
        View view = inflater.inflate(R.layout.activity_video_call, parent, false);
        if (attachToParent) {
            // Added only after inflation. The view already carries layout params generated from
            // parent, so it is sized as the layout declares.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The view may come from any source, such as an already inflated activity_video_call.
     * ViewBindings.findChildViewById searches its descendants by id, and the cast to each field's
     * type happens on assignment.
     */
    public static VideoCallBinding bind(View view) {
        // Checks run in field order, so when several ids are missing, only the first one in this
        // sequence is reported.
        FrameLayout chatView = ViewBindings.findChildViewById(view, R.id.video_call_remote);
        if (chatView == null) {
            // getResourceName gives the full "package:type/entry" name of the missing id, which
            // makes the message point at the exact layout element.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_remote)));
        }
        FrameLayout localVideoView = ViewBindings.findChildViewById(view, R.id.video_call_local);
        if (localVideoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_local)));
        }
        RecyclerView smallVideoList = ViewBindings.findChildViewById(view, R.id.video_call_small_list);
        if (smallVideoList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_small_list)));
        }
        AppCompatImageView back = ViewBindings.findChildViewById(view, R.id.video_call_back);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_back)));
        }
        AppCompatImageView pip = ViewBindings.findChildViewById(view, R.id.video_call_pip);
        if (pip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_pip)));
        }
        TextView username = ViewBindings.findChildViewById(view, R.id.video_call_name);
        if (username == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_name)));
        }
        TextView sessionId = ViewBindings.findChildViewById(view, R.id.video_call_session);
        if (sessionId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_session)));
        }
        TextView connectionStatus = ViewBindings.findChildViewById(view, R.id.video_call_status);
        if (connectionStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_status)));
        }
        TextView timerView = ViewBindings.findChildViewById(view, R.id.video_call_timer);
        if (timerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_timer)));
        }
        LinearLayout reconnecting = ViewBindings.findChildViewById(view, R.id.video_call_reconnecting);
        if (reconnecting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_reconnecting)));
        }
        LinearLayout videoControlsLayout = ViewBindings.findChildViewById(view, R.id.video_call_controls);
        if (videoControlsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_controls)));
        }
        LinearLayout localVideoControls = ViewBindings.findChildViewById(view, R.id.video_call_local_controls);
        if (localVideoControls == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_local_controls)));
        }
        AppCompatImageView mute = ViewBindings.findChildViewById(view, R.id.video_call_mute);
        if (mute == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_mute)));
        }
        // videoCtrl is bound to the video_call_video id; the field and the id use different names.
        AppCompatImageView videoCtrl = ViewBindings.findChildViewById(view, R.id.video_call_video);
        if (videoCtrl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_video)));
        }
        AppCompatImageView switchCameraButton = ViewBindings.findChildViewById(view, R.id.video_call_switch_camera);
        if (switchCameraButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_switch_camera)));
        }
        AppCompatImageView endVideoCall = ViewBindings.findChildViewById(view, R.id.video_call_end);
        if (endVideoCall == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_call_end)));
        }
        // Reached only when all sixteen child lookups succeeded. A root that is not a FrameLayout
        // still fails here with ClassCastException.
        return new VideoCallBinding((FrameLayout) view, chatView, localVideoView, smallVideoList, back, pip, username, sessionId, connectionStatus, timerView, reconnecting, videoControlsLayout, localVideoControls, mute, videoCtrl, switchCameraButton, endVideoCall);
    }
}
