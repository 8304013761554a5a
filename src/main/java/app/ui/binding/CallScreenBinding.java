/*
 * Builds and holds the views of the call screen. Either inflate overload creates the
 * activity_ixrevio_call tree and passes it to bind. bind looks up sixteen child views by id, stops
 * at the first one that is missing, and hands the views and the root to the private constructor.
 * Because the constructor is private, bind is the only path to an instance, so each looked-up
 * field is non-null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of the call screen (layout activity_ixrevio_call): remote and local video, the connecting status, the call timer and the controls. */
public final class CallScreenBinding {
    /**
     * The layout root, also returned by getRoot; bind casts the passed view to FrameLayout, so a
     * layout with another root type throws ClassCastException there.
     */
    public final FrameLayout rootView;
    public final FrameLayout clRemoteMainView;
    public final FrameLayout clLocalView;
    public final SurfaceView localVideoView;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout statusView;
    public final ProgressBar connectingView;
    public final TextView callStatusText;
    public final TextView timerText;
    public final TextView tvRequestingVideo;
    /**
     * Holds the LinearLayout found under call_controls, not an image view like the buttons that
     * follow.
     */
    public final LinearLayout controlButton;
    public final ImageView muteButton;
    public final ImageView videoButton;
    public final ImageView switchCameraButton;
    public final ImageView speakerButton;
    public final ImageView endCallButton;

    /**
     * Parameters follow the field order; six are ImageViews and four are TextViews, so a swapped
     * pair of the same type compiles and wires the wrong view.
     */
    private CallScreenBinding(FrameLayout rootView, FrameLayout clRemoteMainView, FrameLayout clLocalView, SurfaceView localVideoView, ImageView avatarImage, TextView nameText, LinearLayout statusView, ProgressBar connectingView, TextView callStatusText, TextView timerText, TextView tvRequestingVideo, LinearLayout controlButton, ImageView muteButton, ImageView videoButton, ImageView switchCameraButton, ImageView speakerButton, ImageView endCallButton) {
        this.rootView = rootView;
        this.clRemoteMainView = clRemoteMainView;
        this.clLocalView = clLocalView;
        this.localVideoView = localVideoView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusView = statusView;
        this.connectingView = connectingView;
        this.callStatusText = callStatusText;
        this.timerText = timerText;
        this.tvRequestingVideo = tvRequestingVideo;
        this.controlButton = controlButton;
        this.muteButton = muteButton;
        this.videoButton = videoButton;
        this.switchCameraButton = switchCameraButton;
        this.speakerButton = speakerButton;
        this.endCallButton = endCallButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Form for callers with no parent: nothing is attached, and with a null parent the inflater
     * has no parent to resolve the root's layout_ attributes against.
     */
    public static CallScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CallScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the inflated root rather than the
        // parent; bind needs that root to find the children and to cast it to FrameLayout.
        View view = inflater.inflate(R.layout.activity_ixrevio_call, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws a NullPointerException here.
            parent.addView(view);
        }
        // Both inflate overloads end here, so the id checks in bind apply however the view was
        // created.
        return bind(view);
    }

    /**
     * Each lookup searches only the views below the given one. The lookups run in field order and
     * the first missing id throws, so the message names just that one view even if several are
     * absent.
     */
    public static CallScreenBinding bind(View view) {
        FrameLayout clRemoteMainView = ViewBindings.findChildViewById(view, R.id.call_remote_main);
        if (clRemoteMainView == null) {
            // The message ends with the full resource name from getResourceName, in the form
            // package:id/entry, so the missing view can be found in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_remote_main)));
        }
        FrameLayout clLocalView = ViewBindings.findChildViewById(view, R.id.call_local_container);
        if (clLocalView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_local_container)));
        }
        SurfaceView localVideoView = ViewBindings.findChildViewById(view, R.id.call_local_video);
        if (localVideoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_local_video)));
        }
        ImageView avatarImage = ViewBindings.findChildViewById(view, R.id.call_avatar);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_avatar)));
        }
        TextView nameText = ViewBindings.findChildViewById(view, R.id.call_name);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_name)));
        }
        LinearLayout statusView = ViewBindings.findChildViewById(view, R.id.call_status_view);
        if (statusView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_status_view)));
        }
        ProgressBar connectingView = ViewBindings.findChildViewById(view, R.id.call_connecting);
        if (connectingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_connecting)));
        }
        TextView callStatusText = ViewBindings.findChildViewById(view, R.id.call_status_text);
        if (callStatusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_status_text)));
        }
        TextView timerText = ViewBindings.findChildViewById(view, R.id.call_timer);
        if (timerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_timer)));
        }
        TextView tvRequestingVideo = ViewBindings.findChildViewById(view, R.id.call_requesting_video);
        if (tvRequestingVideo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_requesting_video)));
        }
        LinearLayout controlButton = ViewBindings.findChildViewById(view, R.id.call_controls);
        if (controlButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_controls)));
        }
        ImageView muteButton = ViewBindings.findChildViewById(view, R.id.call_mute);
        if (muteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_mute)));
        }
        ImageView videoButton = ViewBindings.findChildViewById(view, R.id.call_video);
        if (videoButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_video)));
        }
        ImageView switchCameraButton = ViewBindings.findChildViewById(view, R.id.call_switch_camera);
        if (switchCameraButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_switch_camera)));
        }
        ImageView speakerButton = ViewBindings.findChildViewById(view, R.id.call_speaker);
        if (speakerButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_speaker)));
        }
        ImageView endCallButton = ViewBindings.findChildViewById(view, R.id.call_end);
        if (endCallButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call_end)));
        }
        // Reached only after all sixteen lookups succeed; the root cast comes last, so a wrong
        // root type surfaces only once every child has been found.
        return new CallScreenBinding((FrameLayout) view, clRemoteMainView, clLocalView, localVideoView, avatarImage, nameText, statusView, connectingView, callStatusText, timerText, tvRequestingVideo, controlButton, muteButton, videoButton, switchCameraButton, speakerButton, endCallButton);
    }
}
