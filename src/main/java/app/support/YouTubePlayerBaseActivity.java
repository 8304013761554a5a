package app.support;

import android.content.Intent;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class YouTubePlayerBaseActivity extends h6.b_2 {
    public abstract YouTubePlayerView getPlayerView();

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 1 reaches the player view, with this activity as argument.
        if (i == 1) {
            getPlayerView().d(this);
        }
    }
}
