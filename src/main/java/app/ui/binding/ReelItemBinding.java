/*
 * Holds the views of one video row: a StyledPlayerView for playback, a seek bar, a pause icon, an
 * avatar, and username, description, like and comment texts. Every view comes in through the
 * constructor. Nothing here finds views or drives the player, so playback and seek bar updates
 * belong to the code that holds this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * View binding of reel_item: the views ReelAdapter looks up and keeps.
 */
public final class ReelItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView avatarView;
    public final ImageView pauseIcon;
    public final SeekBar seekBar;
    public final TextView commentsText;
    public final TextView likesText;
    public final TextView usernameText;
    public final TextView descriptionText;
    /**
     * StyledPlayerView only displays; a player must be set on it before anything plays.
     */
    public final StyledPlayerView playerView;

    public ReelItemBinding(RelativeLayout root, ImageView avatarView, ImageView pauseIcon, SeekBar seekBar,
            TextView commentsText, TextView likesText, TextView usernameText, TextView descriptionText,
            StyledPlayerView playerView) {
        this.root = root;
        this.avatarView = avatarView;
        this.pauseIcon = pauseIcon;
        this.seekBar = seekBar;
        this.commentsText = commentsText;
        this.likesText = likesText;
        this.usernameText = usernameText;
        this.descriptionText = descriptionText;
        this.playerView = playerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
