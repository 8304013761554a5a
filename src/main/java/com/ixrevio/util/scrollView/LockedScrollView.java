/*
 * A ScrollView that turns down every ACTION_DOWN event, both when deciding whether to take a
 * gesture from its children and when handling touches itself; all other events go to the normal
 * ScrollView handling.
 */
package com.ixrevio.util.scrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public final class LockedScrollView extends ScrollView {
    public LockedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false on the down event leaves the touch to the children instead of this view
        // claiming it at the start.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Refusing the down event tells the framework this view does not want the gesture, so the
        // later events of that touch are not delivered here.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }
}
