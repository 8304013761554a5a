/*
 * Defines the shapes an item can take: two stateless singletons, a drawable-backed shape with
 * value equality, and a marker type. DrawableShape works out an aspect ratio from the drawable's
 * intrinsic size once, at construction. Its equals, hashCode and toString use the drawable and the
 * two flags but leave that ratio out.
 */
package app.physics;


import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public interface Shape {

    public static final class DefaultShape implements Shape {
        public static final DefaultShape INSTANCE = new DefaultShape();
    }

    public static final class DrawableShape implements Shape {
        public final Drawable drawable;
        public final boolean tint;
        public final boolean applyAlpha;
        public final float aspectRatio;

        /**
         * The ratio is height over width: a drawable 40 wide and 20 high gives 20 / 40 = 0.5.
         */
        public DrawableShape(Drawable drawable, boolean tint, boolean applyAlpha) {
            this.drawable = drawable;
            this.tint = tint;
            this.applyAlpha = applyAlpha;
            // 1 when the drawable has no intrinsic size, 0 when only one side is known
            this.aspectRatio = drawable.getIntrinsicHeight() == -1 && drawable.getIntrinsicWidth() == -1 ? 1.0f
                    : drawable.getIntrinsicHeight() != -1 && drawable.getIntrinsicWidth() != -1
                    ? (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth() : 0.0f;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DrawableShape)) {
                return false;
            }
            DrawableShape drawableShape = (DrawableShape) other;
            // Drawables are compared through their own equals, so shapes wrapping distinct but
            // equal drawables are equal.
            if (!Intrinsics.areEqual(this.drawable, drawableShape.drawable) || this.tint != drawableShape.tint || this.applyAlpha != drawableShape.applyAlpha) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The hash covers the same fields as equals, in the same order: with drawable hash h,
            // tint true and applyAlpha false it is (h * 31 + 1) * 31 + 0.
            int iHashCode = this.drawable.hashCode() * 31;
            int tintBit = this.tint ? 1 : 0;
            int i4 = (iHashCode + tintBit) * 31;
            int alphaBit = this.applyAlpha ? 1 : 0;
            return i4 + alphaBit;
        }

        @Override // java.lang.Object
        public String toString() {
            return new StringBuilder("DrawableShape(drawable=").append(this.drawable)
                    .append(", tint=").append(this.tint).append(", applyAlpha=").append(this.applyAlpha).append(')').toString();
        }
    }

    public static final class EmptyShape implements Shape {
        public static final EmptyShape INSTANCE = new EmptyShape();
        /**
         * One shared RectF for all users; it is mutable, so it stays empty only as long as no
         * caller writes to it.
         */
        public static final RectF bounds = new RectF();
    }

    /**
     * It has no fields and does not override equals, so each instance equals only itself.
     */
    public static final class ShapeMarker implements Shape {
    }
}
