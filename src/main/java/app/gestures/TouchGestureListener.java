package app.gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that its subclasses pair with a GestureDetector over a GestureListener. It
 * consumes no touch itself, so a view keeps its own handling.
 */
public class TouchGestureListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Gesture callbacks of one TouchGestureListener; a detector only reports the gestures after a
     * down event that this accepts.
     */
    public static final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public final TouchGestureListener owner;

        public GestureListener(TouchGestureListener owner) {
            this.owner = owner;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }
    }
}
