/*
 * Callbacks for an action, given an int and a string, and for a dismissal.
 */
package app.audio.player;

public interface DismissListener {
    void onActionPerformed(int i, String str);

    void onDismiss();
}
