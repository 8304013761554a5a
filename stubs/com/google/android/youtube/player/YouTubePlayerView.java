// Stand-in for com.google.android.youtube.player.YouTubePlayerView (YouTube Android Player API,
// not served). The player is a Google service on the device, which is not here: the view draws a
// plain black box, and initialize answers SERVICE_MISSING.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (listener != null) {
            post(() -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
        }
    }
}
