/*
 * Describes a size preset by on-screen size in dp, a mass and a fixed mass variance of 0.2. There
 * are three presets, and equality covers all three fields. The constructor refuses a zero mass.
 */
package app.physics;


public final class Size {
    /**
     * SMALL passes defaults 4, and 4 & 2 is 0, so its mass stays 4; LARGE keeps 6 the same way.
     */
    public static final Size SMALL = new Size(4.0f, 6, 4);
    /**
     * MEDIUM passes mass 0 with defaults 6; 6 & 2 is 2, so mass becomes 5 and the zero check
     * passes.
     */
    public static final Size MEDIUM = new Size(0.0f, 8, 6);
    public static final Size LARGE = new Size(6.0f, 10, 4);
    public final int sizeInDp;
    public final float mass;
    public final float massVariance;

    // Bit 2 of defaults replaces the given mass with 5.
    public Size(float mass, int sizeInDp, int defaults) {
        if ((defaults & 2) != 0) {
            mass = 5.0f;
        }
        this.sizeInDp = sizeInDp;
        this.mass = mass;
        this.massVariance = 0.2f;
        // The check runs after the substitution, so mass 0 gets through only when bit 2 is set; a
        // NaN mass also passes, since NaN == 0 is false.
        if (mass == 0.0f) {
            throw new IllegalArgumentException(("mass=" + mass + " must be != 0").toString());
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size size = (Size) other;
        if (this.sizeInDp != size.sizeInDp || Float.compare(this.mass, size.mass) != 0 || Float.compare(this.massVariance, size.massVariance) != 0) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Float.floatToIntBits(this.massVariance) + ((this.sizeInDp * 31 + Float.floatToIntBits(this.mass)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Size(sizeInDp=" + this.sizeInDp + ", mass=" + this.mass + ", massVariance=" + this.massVariance + ")";
    }
}
