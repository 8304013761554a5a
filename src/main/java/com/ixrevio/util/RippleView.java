/*
 * Draws two stroked circles that grow from the view's center and fade out, repeating until they
 * are stopped. Each RippleCircle owns a radius animator and an alpha animator that play together.
 * Both animators call back into the view, which invalidates itself so that onDraw reads their
 * current values.
 */
package com.ixrevio.util;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public class RippleView extends View implements ValueAnimator.AnimatorUpdateListener {

    public ArrayList<RippleCircle> ripples = new ArrayList<>();

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor no circles are added, so onDraw draws nothing.
        if (!isInEditMode()) {
            ripples = new ArrayList<>();

            ripples.add(new RippleCircle(Color.parseColor("#2FA829"), 0, this));
            // This ring starts 500 ms after the first, half of the 2000 ms cycle, so the two rings
            // stay staggered.
            ripples.add(new RippleCircle(Color.WHITE, 500, this));
        }
    }

    public void startAnimation() {
        setVisibility(VISIBLE);
        for (RippleCircle rc : ripples) {
            rc.animatorSet.start();
        }
    }

    public void stopAnimation() {
        for (RippleCircle rc : ripples) {
            rc.animatorSet.cancel();
        }
        setVisibility(GONE);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // All four animators call this, so one frame may request several redraws.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The division is done on integers before the conversion to float; for example, a width of
        // 101 gives 50.0.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        float maxRadius = getWidth() / 2;

        for (RippleCircle rc : ripples) {
            Paint paint = rc.paint;
            float alpha = (Float) rc.alphaAnimator.getAnimatedValue();
            // The alpha fraction runs from 1.0 to 0.0 and is scaled to a paint alpha from 255 to
            // 0; for example, 0.5 gives 127.
            paint.setAlpha((int) (alpha * 255));
            // The radius fraction runs from 0 to 1 of half the width; for example, 0.5 at a width
            // of 200 gives a radius of 50.
            float radius = (Float) rc.radiusAnimator.getAnimatedValue() * maxRadius;
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    public static final class RippleCircle {
        public final ValueAnimator radiusAnimator;
        public final ValueAnimator alphaAnimator;
        public final AnimatorSet animatorSet;
        public final Paint paint;

        public RippleCircle(int color, long waitTime, RippleView view) {
            radiusAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            radiusAnimator.setDuration(2000);
            radiusAnimator.setRepeatCount(ValueAnimator.INFINITE);
            radiusAnimator.addUpdateListener(view);
            radiusAnimator.setInterpolator(new DecelerateInterpolator());

            alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            alphaAnimator.setDuration(2000);
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.addUpdateListener(view);
            alphaAnimator.setInterpolator(new DecelerateInterpolator());

            animatorSet = new AnimatorSet();
            animatorSet.playTogether(radiusAnimator, alphaAnimator);
            // The delay applies once, when the set starts; the infinite repeats are not delayed
            // again, so the offset between the rings persists.
            animatorSet.setStartDelay(waitTime);

            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setAlpha(255);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(4.0f);
        }
    }
}
