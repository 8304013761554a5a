/*
 * Animates a ZoomageView's image matrix by adding fractions of fixed translation and scale deltas
 * to a start matrix on each frame.
 */
package ui.zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

public final class MatrixAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Matrix startMatrix;
    public final float transX;
    public final float transY;
    public final float scaleX;
    public final float scaleY;
    public final ZoomageView zoomView;
    public final float[] tempValues;
    public final Matrix tempMatrix;

    public MatrixAnimationListener(ZoomageView zoomView, Matrix startMatrix, float transX, float transY, float scaleX, float scaleY) {
        this.zoomView = zoomView;
        this.startMatrix = startMatrix;
        this.transX = transX;
        this.transY = transY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Scratch matrix and value array reused every frame; the initial copy of the image matrix
        // is overwritten on the first update.
        this.tempMatrix = new Matrix(zoomView.getImageMatrix());
        this.tempValues = new float[9];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (float) valueAnimator.getAnimatedValue();
        // Restarting from startMatrix each frame keeps the deltas from adding up: with start scale
        // 1, scaleX 0.5 and value 0.4, index 0 becomes 1.2. Indices 2 and 5 hold x and y
        // translation, 0 and 4 x and y scale.
        tempMatrix.set(startMatrix);
        tempMatrix.getValues(tempValues);
        tempValues[2] += transX * floatValue;
        tempValues[5] += transY * floatValue;
        tempValues[0] += scaleX * floatValue;
        tempValues[4] += scaleY * floatValue;
        tempMatrix.setValues(tempValues);
        zoomView.setImageMatrix(tempMatrix);
    }
}
