// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (card stack view, not
// served): lays the adapter's items out as a stack, the top card in front and up to visibleCount
// cards shown, each lower one shifted and scaled; a horizontal or vertical drag past the
// threshold swipes the top card away and tells the listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.internal.CardStackSetting;
import com.yuyakaido.android.cardstackview.internal.CardStackState;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private final CardStackSetting setting = new CardStackSetting();
    private final CardStackState state = new CardStackState();
    private float downX;
    private float downY;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State rvState) {
        detachAndScrapAttachedViews(recycler);
        int count = rvState.getItemCount();
        if (state.topPosition > count) {
            state.topPosition = count;
        }
        int parentTop = getPaddingTop();
        int parentLeft = getPaddingLeft();
        int parentRight = getWidth() - getPaddingRight();
        int parentBottom = getHeight() - getPaddingBottom();
        int last = Math.min(count, state.topPosition + setting.visibleCount) - 1;
        // lowest card first, so that the top card is drawn over the others
        for (int position = last; position >= state.topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, parentLeft, parentTop, parentRight, parentBottom);
            int depth = position - state.topPosition;
            float shift = setting.translationInterval * context.getResources().getDisplayMetrics().density * depth;
            child.setTranslationX(0f);
            child.setTranslationY(0f);
            child.setRotation(0f);
            switch (setting.stackFrom) {
                // The corner values shift the lower cards only vertically here. The library also
                // shifts them sideways towards the named side.
                case Top: case TopAndLeft: case TopAndRight:
                    child.setTranslationY(-shift);
                    break;
                case Bottom: case BottomAndLeft: case BottomAndRight:
                    child.setTranslationY(shift);
                    break;
                case Left:
                    child.setTranslationX(-shift);
                    break;
                case Right:
                    child.setTranslationX(shift);
                    break;
                default:
                    break;
            }
            float scale = (float) Math.pow(setting.scaleInterval, depth);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        View top = getTopView();
        if (top != null && listener != null) {
            listener.onCardAppeared(top, state.topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return setting.swipeableMethod.canSwipe() && setting.canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return setting.swipeableMethod.canSwipe() && setting.canScrollVertical;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            state.topPosition = position;
            requestLayout();
        }
    }

    /** Follows a drag of the top card; returns whether the event was used. */
    boolean onTouch(MotionEvent event) {
        View top = getTopView();
        if (top == null || !setting.swipeableMethod.canSwipeManually()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                state.dx = setting.canScrollHorizontal ? (int) (event.getX() - downX) : 0;
                state.dy = setting.canScrollVertical ? (int) (event.getY() - downY) : 0;
                top.setTranslationX(state.dx);
                top.setTranslationY(state.dy);
                top.setRotation(setting.maxDegree * state.dx / Math.max(1, getWidth()));
                if (listener != null) {
                    listener.onCardDragging(getDirection(), getRatio());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Direction direction = getDirection();
                if (getRatio() >= setting.swipeThreshold && setting.directions.contains(direction)) {
                    // A card past the threshold leaves at once, with no animation. The library
                    // animates the card off screen before it calls onCardSwiped.
                    swiped(top, direction);
                } else {
                    state.dx = 0;
                    state.dy = 0;
                    top.setTranslationX(0f);
                    top.setTranslationY(0f);
                    top.setRotation(0f);
                    if (listener != null) {
                        listener.onCardCanceled();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    void swipeTop() {
        View top = getTopView();
        if (top != null && setting.swipeableMethod.canSwipeAutomatically() && !setting.directions.isEmpty()) {
            // This swipes at once towards the first allowed direction, which is Left for the
            // default HORIZONTAL list. The library animates the card out towards the direction in
            // its swipe animation setting, which is Right by default.
            swiped(top, setting.directions.get(0));
        }
    }

    /**
     * The previous card comes back on top at once, and onCardRewound is called right away. The
     * library animates the card back onto the stack.
     */
    void rewindTop() {
        if (state.topPosition > 0) {
            state.topPosition--;
            requestLayout();
            if (listener != null) {
                listener.onCardRewound();
            }
        }
    }

    private void swiped(View top, Direction direction) {
        int position = state.topPosition;
        state.dx = 0;
        state.dy = 0;
        state.topPosition++;
        if (listener != null) {
            listener.onCardDisappeared(top, position);
            listener.onCardSwiped(direction);
        }
        requestLayout();
    }

    private Direction getDirection() {
        if (Math.abs(state.dx) >= Math.abs(state.dy)) {
            return state.dx < 0 ? Direction.Left : Direction.Right;
        }
        return state.dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float getRatio() {
        float ratioX = Math.abs(state.dx) / (getWidth() / 2.0f + 1f);
        float ratioY = Math.abs(state.dy) / (getHeight() / 2.0f + 1f);
        return Math.min(Math.max(ratioX, ratioY), 1.0f);
    }

    public View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == state.topPosition) {
                return child;
            }
        }
        return null;
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public void setTopPosition(int topPosition) {
        state.topPosition = topPosition;
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public CardStackSetting getCardStackSetting() {
        return setting;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public void setStackFrom(StackFrom stackFrom) {
        setting.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        setting.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0.0f) {
            throw new IllegalArgumentException("TranslationInterval must be greater than or equal 0.0f");
        }
        setting.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        if (scaleInterval < 0.0f) {
            throw new IllegalArgumentException("ScaleInterval must be greater than or equal 0.0f.");
        }
        setting.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        if (swipeThreshold < 0.0f || 1.0f < swipeThreshold) {
            throw new IllegalArgumentException("SwipeThreshold must be 0.0f to 1.0f.");
        }
        setting.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        if (maxDegree < -360.0f || 360.0f < maxDegree) {
            throw new IllegalArgumentException("MaxDegree must be -360.0f to 360.0f");
        }
        setting.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        setting.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        setting.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        setting.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        setting.swipeableMethod = swipeableMethod;
    }

    /**
     * This stub stores the interpolator but never reads it and has no overlay views. In the
     * library, the interpolator drives the alpha of the overlays as a card is dragged.
     */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        setting.overlayInterpolator = overlayInterpolator;
    }
}
