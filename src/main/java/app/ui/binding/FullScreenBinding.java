package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.youtube.player.YouTubePlayerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the full-screen player (layout full_screen): its root and the player view. */
public final class FullScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final YouTubePlayerView playerView;

    public FullScreenBinding(ConstraintLayout root, YouTubePlayerView playerView) {
        this.root = root;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
