package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.youtube.player.YouTubePlayerView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class FullScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final YouTubePlayerView youTubePlayerView;

    public FullScreenBinding(ConstraintLayout rootView, YouTubePlayerView youTubePlayerView) {
        this.rootView = rootView;
        this.youTubePlayerView = youTubePlayerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
