/*
 * Holds the react button it was built for. Its dismiss callback only reads a static marker from
 * MyReactButton and changes no state.
 */
package app.reaction;

import android.content.DialogInterface;

import com.ixrevio.util.reaction.MyReactButton;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {

    public final MyReactButton reactButton;

    public PopupDismissListener(MyReactButton reactButton) {
        this.reactButton = reactButton;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing else happens when the reaction dialog is dismissed.
        int marker = MyReactButton.INIT_MARKER;
    }
}
