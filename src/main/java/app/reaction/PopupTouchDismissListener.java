/*
 * Touch listener that dismisses the popup held in slot 0 of a one-element array when the touch is
 * lifted.
 */
package app.reaction;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.ixrevio.util.reaction.MyReactButton;

public final class PopupTouchDismissListener implements View.OnTouchListener {

    /**
     * Slot 0 is read at touch time, so a popup stored there after construction is still found; an
     * empty slot is skipped.
     */
    public final PopupWindow[] popupWindows;

    public PopupTouchDismissListener(PopupWindow[] popupWindows) {
        this.popupWindows = popupWindows;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int marker = MyReactButton.INIT_MARKER;
        if(event.getAction() == MotionEvent.ACTION_UP){
            var popup = popupWindows[0];
            if(popup != null)
                popup.dismiss();
        }
        // Returning false leaves the event unconsumed for other handlers.
        return false;
    }
}
