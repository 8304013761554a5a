// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (card stack view, not served): a
// RecyclerView laid out by CardStackLayoutManager, which swipes its top card away.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private float interceptX;
    private float interceptY;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void setLayoutManager(LayoutManager manager) {
        if (!(manager instanceof CardStackLayoutManager)) {
            throw new IllegalArgumentException("CardStackView must be set CardStackLayoutManager.");
        }
        super.setLayoutManager(manager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof CardStackLayoutManager && ((CardStackLayoutManager) manager).onTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof CardStackLayoutManager)) {
            return super.onInterceptTouchEvent(event);
        }
        // a tap stays with the card's own views; a drag past the touch slop moves the card
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            interceptX = event.getX();
            interceptY = event.getY();
            ((CardStackLayoutManager) manager).onTouch(event);
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            return Math.abs(event.getX() - interceptX) > slop || Math.abs(event.getY() - interceptY) > slop;
        }
        return false;
    }

    /** Swipes the top card out towards the first allowed direction. */
    public void swipe() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) manager).swipeTop();
        }
    }

    /** Brings the last swiped card back on top. */
    public void rewind() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) manager).rewindTop();
        }
    }
}
