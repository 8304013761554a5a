package app.audio.player;

import android.media.MediaPlayer;

/** The audio a screen plays; its play button toggles between playing and paused. */
public final class AudioPlayer {
    private final MediaPlayer mediaPlayer;

    public AudioPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /** Pauses while playing, otherwise starts or resumes. */
    public void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }
}
