/*
 * Inflates or wraps the voice call layout and resolves its twelve child views, failing fast when
 * any is absent. Both inflate overloads end in bind, which looks the ids up one by one in a fixed
 * order and throws on the first that is missing, so a returned binding has every looked-up field
 * non-null. The root is taken as the FrameLayout itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of the voice call screen (layout activity_audio_call): the doctor, the connecting state, the call's duration and the controls. */
public final class AudioCallBinding {
    /**
     * Public and final, and the class implements no ViewBinding, so callers may read rootView
     * directly or through getRoot.
     */
    public final FrameLayout rootView;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView secondStatusText;
    public final LinearLayout connectingView;
    public final ProgressBar connectingIndicator;
    public final TextView durationText;
    public final TextView secondaryDurationText;
    public final LinearLayout callControls;
    public final ImageView muteButton;
    public final ImageView ivSpeaker;
    public final ImageView endCallButton;

    /**
     * Private: instances come only from bind, after all twelve lookups have succeeded.
     */
    private AudioCallBinding(FrameLayout rootView, ImageView avatarImage, TextView nameText, TextView statusText, TextView secondStatusText, LinearLayout connectingView, ProgressBar connectingIndicator, TextView durationText, TextView secondaryDurationText, LinearLayout callControls, ImageView muteButton, ImageView ivSpeaker, ImageView endCallButton) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.secondStatusText = secondStatusText;
        this.connectingView = connectingView;
        this.connectingIndicator = connectingIndicator;
        this.durationText = durationText;
        this.secondaryDurationText = secondaryDurationText;
        this.callControls = callControls;
        this.muteButton = muteButton;
        this.ivSpeaker = ivSpeaker;
        this.endCallButton = endCallButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static AudioCallBinding inflate(LayoutInflater inflater) {
        // No parent means the inflater gives the root no layout params; the caller places it, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    public static AudioCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets layout params for that
        // parent; addView then attaches it when asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_audio_call, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AudioCallBinding bind(View view) {
        // ViewBindings.findChildViewById searches the root's children, not the root itself, and
        // returns null when nothing matches; each null is turned into an exception below.
        ImageView avatarImage = ViewBindings.findChildViewById(view, R.id.audio_call_avatar);
        if (avatarImage == null) {
            // The message ends with the full resource name from getResourceName, in
            // package:id/entry form, so a missing audio_call_avatar names that id; only the first
            // missing view is ever reported.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_avatar)));
        }
        TextView nameText = ViewBindings.findChildViewById(view, R.id.audio_call_name);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_name)));
        }
        TextView statusText = ViewBindings.findChildViewById(view, R.id.audio_call_status);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_status)));
        }
        // audio_call_status_detail backs secondStatusText: field names and ids differ here, so
        // match by id when editing the layout.
        TextView secondStatusText = ViewBindings.findChildViewById(view, R.id.audio_call_status_detail);
        if (secondStatusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_status_detail)));
        }
        LinearLayout connectingView = ViewBindings.findChildViewById(view, R.id.audio_call_connecting);
        if (connectingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_connecting)));
        }
        ProgressBar connectingIndicator = ViewBindings.findChildViewById(view, R.id.audio_call_connecting_indicator);
        if (connectingIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_connecting_indicator)));
        }
        TextView durationText = ViewBindings.findChildViewById(view, R.id.audio_call_duration);
        if (durationText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_duration)));
        }
        // audio_call_duration_small backs secondaryDurationText; the screen has two duration
        // texts, and each is required.
        TextView secondaryDurationText = ViewBindings.findChildViewById(view, R.id.audio_call_duration_small);
        if (secondaryDurationText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_duration_small)));
        }
        LinearLayout callControls = ViewBindings.findChildViewById(view, R.id.audio_call_controls);
        if (callControls == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_controls)));
        }
        ImageView muteButton = ViewBindings.findChildViewById(view, R.id.audio_call_mute);
        if (muteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_mute)));
        }
        ImageView ivSpeaker = ViewBindings.findChildViewById(view, R.id.audio_call_speaker);
        if (ivSpeaker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_speaker)));
        }
        // endCallButton is checked last; since checks run in order, a layout lacking both the mute
        // and end views reports only audio_call_mute.
        ImageView endCallButton = ViewBindings.findChildViewById(view, R.id.audio_call_end);
        if (endCallButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.audio_call_end)));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException after all lookups
        // have passed; arguments go in the constructor's order, where two TextViews swapped would
        // still compile.
        return new AudioCallBinding((FrameLayout) view, avatarImage, nameText, statusText, secondStatusText, connectingView, connectingIndicator, durationText, secondaryDurationText, callControls, muteButton, ivSpeaker, endCallButton);
    }
}
