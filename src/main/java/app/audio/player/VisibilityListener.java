/*
 * Callbacks that report something was hidden or shown.
 */
package app.audio.player;

public interface VisibilityListener {
    void onHide();

    void onShow();
}
