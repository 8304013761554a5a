package app.support;

import android.content.Intent;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;

import com.ixrevio.R;

public abstract class YouTubePlayerBaseActivity extends YouTubeBaseActivity {
    public abstract YouTubePlayerView getPlayerView();

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 1 (the player's recovery dialog) reaches the player view, which is
        // initialized again.
        if (i == 1) {
            getPlayerView().initialize(getString(R.string.youtube_developer_key), null);
        }
    }
}
