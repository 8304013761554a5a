package app.chat.base;

/** A row whose play button follows the playback of its audio message. */
public interface AudioPlaybackView {
    void showPauseIcon();

    void showPlayIcon();
}
