/*
 * Receives the stages of a swipe gesture (start, progress per direction, cancel or end) and
 * selection changes for an item at a position with its view.
 */
package app.swipe;

import android.view.View;

public interface SwipeListener {

    /**
     * Ignores every callback; it can stand in wherever no listener is wanted.
     */
    SwipeListener NONE = new SwipeListener() {
        @Override
        public void onSwipeStart() {

        }

        @Override
        public void onSwipeProgress(SwipeDirection direction, float progress) {

        }

        @Override
        public void onSwipeCancel() {

        }

        @Override
        public void onItemSelected(int pos, View view) {

        }

        @Override
        public void onItemDeselected(int pos, View view) {

        }

        @Override
        public void onSwipeEnd(SwipeDirection direction) {

        }
    };

    void onSwipeStart();

    void onSwipeProgress(SwipeDirection direction, float progress);

    void onSwipeCancel();

    void onItemSelected(int pos, View view);

    void onItemDeselected(int pos, View view);

    void onSwipeEnd(SwipeDirection direction);
}
