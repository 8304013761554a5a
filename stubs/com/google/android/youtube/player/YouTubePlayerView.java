// Stand-in for com.google.android.youtube.player.YouTubePlayerView (YouTube Android Player API,
// not served). The player is a Google service on the device, which is not here: the view draws a
// plain black box, and initialize answers SERVICE_MISSING.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    /** The activity the view was attached to by d(Activity). */
    private Activity host;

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

    /**
     * The library's own (obfuscated) step that ties the view to the activity hosting it, called by
     * a screen once the view is in its content. With no player service, the view only keeps its
     * host.
     */
    public void d(Activity activity) {
        this.host = activity;
    }
}
