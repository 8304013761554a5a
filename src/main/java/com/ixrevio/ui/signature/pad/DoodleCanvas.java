/*
 * A freehand drawing view. Touch events extend one Path, onDraw strokes it with a fixed paint, and
 * getSignature crops the drawing into a bitmap. Nothing in this class clears the path, so it only
 * grows.
 */
package com.ixrevio.ui.signature.pad;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class DoodleCanvas extends View {
    /**
     * One rectangle is reused for every bounds computation; it is refreshed on each touch release
     * and again in getSignature.
     */
    public final RectF bounds;
    public final Paint paint;
    public final Path path;

    public DoodleCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.paint = new Paint();
        this.bounds = new RectF();
        this.paint.setColor(ContextCompat.getColor(context, 2131100929));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.BEVEL);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setAntiAlias(true);
        // Rounds the corners along the path with radius 100, smoothing the straight segments
        // between touch samples.
        this.paint.setPathEffect(new CornerPathEffect(100.0f));
        this.path = new Path();
    }

    // Renders the drawn path into a bitmap cropped to its bounds, padded by the stroke width.
    public final Bitmap getSignature() {
        Path path = this.path;
        // An untouched pad yields null instead of a bitmap, so callers must handle null.
        if (path.isEmpty()) {
            return null;
        }
        RectF rectF = this.bounds;
        path.computeBounds(rectF, true);
        Paint paint = this.paint;
        // With stroke width 10 and bounds left 50.7 and right 150.2, left becomes 50 - 10 = 40 and
        // the width becomes (150 + 10) - 40 = 120.
        int strokeWidth = (int) paint.getStrokeWidth();
        int rectLeft = (int) rectF.left;
        int left = rectLeft - strokeWidth;
        int top = ((int) rectF.top) - strokeWidth;
        Bitmap bitmap = Bitmap.createBitmap((((int) rectF.right) + strokeWidth) - left, (((int) rectF.bottom) + strokeWidth) - top, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // Shifts drawing by (-left, -top), so a point at x = 40 in view coordinates lands on the
        // bitmap's left edge.
        canvas.translate(left * (-1), top * (-1));
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawColor(0);
        canvas.drawPath(this.path, this.paint);
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        Path path = this.path;
        // Actions 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP. Down starts a new
        // subpath, move extends it and up records its bounds; any other action changes nothing.
        if (action == 0) {
            path.moveTo(event.getX(), event.getY());
            invalidate();
        } else if (action != 1) {
            if (action == 2) {
                path.lineTo(event.getX(), event.getY());
                invalidate();
            }
        } else {
            path.computeBounds(this.bounds, true);
            invalidate();
        }
        // Returning true for every event, including ACTION_DOWN, keeps the rest of each gesture
        // coming to this view.
        return true;
    }
}
