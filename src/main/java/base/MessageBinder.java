package base;

/** A row whose play button follows the playback of its audio message. */
public interface MessageBinder {
    void showPlayButton();

    void showPauseButton();
}
