/*
 * Callbacks for a confirmation, a cancellation, and an error carrying a string.
 */
package app.audio.player;

public interface ErrorListener {
    void onConfirm();

    void onCancel();

    void onError(String str);
}
