/*
 * Immutable color description of space, range, transfer and a float scale, with value equality
 * over all four fields; DEFAULT has scale 1.0 and zero for the rest.
 */
package app.shared;

import L3.h_2;

public final class ColorInfo implements h_2 {
    public static final ColorInfo DEFAULT = new ColorInfo(1.0f, 0, 0, 0);
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final float scale;

    /**
     * Takes scale first, unlike the field order, so callers pass (scale, space, range, transfer).
     */
    public ColorInfo(float scale, int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorInfo)) {
            return false;
        }
        ColorInfo colorInfo = (ColorInfo) obj;
        if (this.colorSpace == colorInfo.colorSpace && this.colorRange == colorInfo.colorRange && this.colorTransfer == colorInfo.colorTransfer && this.scale == colorInfo.scale) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 from a seed of 217, and uses the float's raw bits so
        // the scale contributes its exact bit pattern.
        return ((((((217 + this.colorSpace) * 31) + this.colorRange) * 31) + this.colorTransfer) * 31) + Float.floatToRawIntBits(this.scale);
    }
}
